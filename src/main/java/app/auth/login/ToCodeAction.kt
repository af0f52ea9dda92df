/*
 * Navigation directions for action_to_code that fill the five keys CodeFragmentArgs.fromBundle
 * requires: mode, flow and code come from the constructor, and data and token are always written
 * as null. Writing the null keys matters because fromBundle rejects an absent data or token key
 * but accepts a null value. Equality, hashing and toString cover only mode, flow and code, since
 * the fixed nulls can never differ.
 */
package app.auth.login

import com.pelvevan.app.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.screens.auth.multiselect.login.CodeMode
import com.pelvevan.app.screens.auth.multiselect.login.FlowMode
import com.pelvevan.domain.models.auth.DokobitReceivePin
import java.io.Serializable

/**
 * mode is narrowed to NewCodeMode, but it is stored and type-checked as a CodeMode.
 */
class ToCodeAction(
    val mode: CodeMode.NewCodeMode,
    val flow: FlowMode,
    val code: String
) : NavDirections {
    override val actionId: Int = R.id.action_to_code
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on CodeMode, not on the NewCodeMode subtype, and Parcelable takes
            // precedence over Serializable.
            if (Parcelable::class.java.isAssignableFrom(CodeMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(CodeMode::class.java)) {
                    throw UnsupportedOperationException(
                        CodeMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                result.putSerializable("mode", this.mode as Serializable)
            }

            if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {
                result.putParcelable("flow", this.flow as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {
                    throw UnsupportedOperationException(
                        FlowMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                result.putSerializable("flow", this.flow as Serializable)
            }

            // The type check on DokobitReceivePin still runs even though only null is written, so
            // an unsupported type fails here.
            if (Parcelable::class.java.isAssignableFrom(DokobitReceivePin::class.java)) {
                result.putParcelable("data", null as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(DokobitReceivePin::class.java)) {
                    throw UnsupportedOperationException(
                        DokobitReceivePin::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                result.putSerializable("data", null as Serializable?)
            }

            result.putString("code", this.code)
            // An explicit null token keeps the key present, which satisfies fromBundle's
            // containsKey check.
            result.putString("token", null as String?)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToCodeAction) return false

        if (mode != other.mode) return false
        if (flow != other.flow) return false
        // These comparisons stand in for the data and token fields, which are null on both sides
        // and so never decide the result.
        if (null != null) return false
        if (code != other.code) return false
        if (null != null) return false

        return true
    }

    override fun hashCode(): Int {
        // data and token are always null and contribute 0
        var result = mode.hashCode()
        result = 31 * result + flow.hashCode()
        result = (31 * result) + 0
        result = 31 * result + code.hashCode()
        return (31 * result) + 0
    }

    override fun toString(): String {
        return "ToCode(mode=$mode, flow=$flow, data=${null}, code=$code, token=${null})"
    }
}
