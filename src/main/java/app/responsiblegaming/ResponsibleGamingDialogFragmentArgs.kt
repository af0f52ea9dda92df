package app.responsiblegaming

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType
import com.pelvevan.domain.models.auth.LoginData

/**
 * Navigation arguments of the responsible-gaming dialog, under the keys its directions write
 * (loginData, isBiometrics, type): the login to finish, whether it was biometric, and the dialog's
 * kind, DEFAULT when absent.
 */
data class ResponsibleGamingDialogFragmentArgs(
    val loginData: LoginData?,
    val isBiometrics: Boolean,
    val type: ResponsibleGamingDialogType = ResponsibleGamingDialogType.DEFAULT,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ResponsibleGamingDialogFragmentArgs {
            bundle.classLoader = ResponsibleGamingDialogFragmentArgs::class.java.classLoader
            require(bundle.containsKey("loginData")) { "Required argument \"loginData\" is missing." }
            require(bundle.containsKey("isBiometrics")) { "Required argument \"isBiometrics\" is missing." }
            return ResponsibleGamingDialogFragmentArgs(
                bundle.get("loginData") as LoginData?,
                bundle.getBoolean("isBiometrics"),
                bundle.get("type") as ResponsibleGamingDialogType? ?: ResponsibleGamingDialogType.DEFAULT,
            )
        }
    }
}
