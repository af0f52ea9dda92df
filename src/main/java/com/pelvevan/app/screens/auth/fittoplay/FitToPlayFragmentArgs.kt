package com.pelvevan.app.screens.auth.fittoplay

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pelvevan.domain.models.auth.LoginData

/**
 * Navigation arguments of the fit-to-play screen: the login to finish once the player accepts (the 2FA
 * screen's action passes none), and whether it came from a biometric login.
 */
data class FitToPlayFragmentArgs(
    val loginData: LoginData?,
    val isBiometrics: Boolean,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("loginData", loginData)
        putBoolean("isBiometrics", isBiometrics)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FitToPlayFragmentArgs {
            bundle.classLoader = FitToPlayFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val loginData = bundle.getParcelable<LoginData>("loginData")
            require(bundle.containsKey("isBiometrics")) { "Required argument \"isBiometrics\" is missing." }
            return FitToPlayFragmentArgs(loginData, bundle.getBoolean("isBiometrics"))
        }
    }
}
