package forgotpassword

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pelvevan.domain.models.ChangePasswordFlow

/**
 * Navigation arguments of the password-reset success screen, as ToResetPasswordSuccessDirections
 * puts them: the e-mail the reset mail went to and the flow it came from.
 */
data class ForgotPasswordArgs(
    val email: String,
    val flow: ChangePasswordFlow,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordArgs {
            bundle.classLoader = ForgotPasswordArgs::class.java.classLoader
            val email = requireNotNull(bundle.getString("email")) { "Argument \"email\" is marked as non-null but was passed a null value." }
            @Suppress("DEPRECATION")
            val flow = bundle.getSerializable("flow") as ChangePasswordFlow?
            return ForgotPasswordArgs(email, requireNotNull(flow) { "Argument \"flow\" is marked as non-null but was passed a null value." })
        }
    }
}
