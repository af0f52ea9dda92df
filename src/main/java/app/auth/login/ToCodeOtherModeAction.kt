/*
 * Navigation directions that, like ToCodeAction, go through action_to_code with the keys mode,
 * flow, data, code and token, but require a ResendCodeMode. Data and token are always written as
 * null so the keys exist for CodeFragmentArgs.fromBundle, which rejects absent keys yet accepts
 * null for those two. Equality, hashing and toString consider only mode, flow and code, and
 * toString uses the same ToCode label as ToCodeAction.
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
 * Only the mode parameter type differs from ToCodeAction; the Bundle it builds is otherwise laid
 * out the same.
 */
class ToCodeOtherModeAction(
    val mode: CodeMode.ResendCodeMode,
    val flow: FlowMode,
    val code: String
) : NavDirections {
    override val actionId: Int = R.id.action_to_code
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The decision is based on the parent CodeMode, so the ResendCodeMode value is written
            // as Parcelable when CodeMode implements it, otherwise as Serializable.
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

            // DokobitReceivePin must still be Parcelable or Serializable even though the value
            // written is always null; otherwise the getter throws.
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
            // Writing null instead of skipping the key keeps token present for the receiving
            // containsKey check.
            result.putString("token", null as String?)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToCodeOtherModeAction) return false

        if (mode != other.mode) return false
        if (flow != other.flow) return false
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
