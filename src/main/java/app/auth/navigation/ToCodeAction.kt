/*
 * Navigation directions for the to_code action, carrying a CodeMode, a SignDocuments flow and a
 * code string. The arguments getter builds a new Bundle on each access. It stores each typed value
 * as Parcelable or Serializable according to what its class implements, and it also writes the
 * keys "data" and "token" with null values. hashCode and toString are overridden to account for
 * those two always-null arguments.
 */
package app.auth.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.multiselect.login.CodeMode
import com.pelvevan.app.screens.auth.multiselect.login.FlowMode
import com.pelvevan.domain.models.auth.DokobitReceivePin
import java.io.Serializable

data class ToCodeAction(
    val mode: CodeMode,
    val flow: FlowMode.SignDocuments,
    val code: String
) : NavDirections {

    override val arguments: Bundle
        get() {

            return Bundle().apply {

                // The test is on the declared class CodeMode, not on the runtime value, and the
                // Serializable cast in the next branch relies on that test having passed.
                if (Parcelable::class.java.isAssignableFrom(CodeMode::class.java)) {

                    putParcelable("mode", this@ToCodeAction.mode)

                } else if (Serializable::class.java.isAssignableFrom(CodeMode::class.java)) {

                    putSerializable("mode", this@ToCodeAction.mode as Serializable)

                } else {
                    throw UnsupportedOperationException(CodeMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The test uses the parent type FlowMode, although the stored value is its
                // SignDocuments subtype.
                if (Parcelable::class.java.isAssignableFrom(FlowMode::class.java)) {

                    putParcelable("flow", this@ToCodeAction.flow as Parcelable)

                } else if (Serializable::class.java.isAssignableFrom(FlowMode::class.java)) {

                    putSerializable("flow", this@ToCodeAction.flow as Serializable)

                } else {
                    throw UnsupportedOperationException(FlowMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The "data" key is always written as null. This branch only chooses which put
                // method records that null, and it throws if DokobitReceivePin supports neither
                // interface.
                if (Parcelable::class.java.isAssignableFrom(DokobitReceivePin::class.java)) {

                    putParcelable("data", null)

                } else if (Serializable::class.java.isAssignableFrom(DokobitReceivePin::class.java)) {

                    putSerializable("data", null)

                } else {
                    throw UnsupportedOperationException(DokobitReceivePin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }


                putString("code", this@ToCodeAction.code)

                // Writing a null String still creates the "token" key in the bundle.
                putString("token", null)
            }
        }

    @get:IdRes
    override val actionId: Int
        get() = R.id.to_code

    // data and token are always null and add nothing to the hash
    override fun hashCode(): Int {
        // The data and token steps add 0. For example, with mode hash 1, flow hash 2 and code hash
        // 3, the result goes 1, then 33, then 1023, then 31716, and 983196 is returned.
        var result = mode.hashCode()
        result = 31 * result + flow.hashCode()
        result = 31 * result
        result = 31 * result + code.hashCode()
        return 31 * result
    }

    override fun toString(): String {
        // The label is ToCode rather than the class name, and data and token always print as null.
        return "ToCode(mode=$mode, flow=$flow, data=null, code=$code, token=null)"
    }
}
