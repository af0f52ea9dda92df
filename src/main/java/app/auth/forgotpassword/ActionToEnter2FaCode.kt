/*
 * Packs the arguments for navigating from the forgot password screen to the 2FA code screen into a
 * Bundle under fixed string keys. The two object arguments go in as Parcelable or Serializable,
 * depending on which interface their class implements, and the three simple values go in directly.
 */
package app.auth.forgotpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.enter2faCode.FlowType
import com.pelvevan.app.screens.auth.enter2faCode.SuccessAction
import java.io.Serializable

/**
 * Navigation action from the forgot password screen to the 2FA code screen.
 */
data class ActionForgotPasswordFragmentToEnter2FaCodeFragment(
    val flowType: FlowType,
    val successAction: SuccessAction,
    val login: String?,
    val password: String? = null,
    val showClose: Boolean = true,
) : NavDirections {
    /**
     * Resource id of the navigation action that the NavController follows with these arguments.
     */
    override val actionId: Int
        get() = R.id.action_forgotPasswordFragment_to_enter2FaCodeFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made against the declared class, so every call takes the same branch,
            // and Parcelable is chosen when a type implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(FlowType::class.java)) {
                result.putParcelable("flowType", this.flowType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
                result.putSerializable("flowType", this.flowType as Serializable)
            } else {
                // Reached only when FlowType implements neither interface, so building the
                // arguments fails instead of leaving the value out.
                throw UnsupportedOperationException(FlowType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(SuccessAction::class.java)) {
                result.putParcelable("successAction", this.successAction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SuccessAction::class.java)) {
                result.putSerializable("successAction", this.successAction as Serializable)
            } else {
                throw UnsupportedOperationException(SuccessAction::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Strings are stored even when null, so the keys are always present; password defaults
            // to null and showClose to true.
            result.putString("login", this.login)
            result.putString("password", this.password)
            result.putBoolean("showClose", this.showClose)
            return result
        }
}
