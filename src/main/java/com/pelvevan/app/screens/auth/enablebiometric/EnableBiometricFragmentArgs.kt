/*
 * Carries the required LoginData between screens as a Parcelable under the "loginData" key.
 * toBundle writes it, and fromBundle reads it back into a new instance.
 */
package com.pelvevan.app.screens.auth.enablebiometric

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pelvevan.domain.models.auth.LoginData

/**
 * Navigation arguments of the enable-biometric screen: the login whose data is stored for
 * biometric log-in. Required.
 */
data class EnableBiometricFragmentArgs(
    val loginData: LoginData,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("loginData", loginData)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnableBiometricFragmentArgs {
            // Setting the class loader first lets the bundle rebuild LoginData from its parcel.
            bundle.classLoader = EnableBiometricFragmentArgs::class.java.classLoader
            // A missing or null value throws IllegalArgumentException, so no instance is ever
            // built without a login.
            @Suppress("DEPRECATION")
            val loginData = bundle.getParcelable<LoginData>("loginData")
                ?: throw IllegalArgumentException("Required argument \"loginData\" is missing or null.")
            return EnableBiometricFragmentArgs(loginData)
        }
    }
}
