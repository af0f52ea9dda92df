// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck), which no registry serves.
// It keeps the provider factory that the app installs at start-up; it attests nothing and calls no
// server.
package com.google.firebase.appcheck

class FirebaseAppCheck private constructor() {

    /** The factory installed last, or null before any install. */
    var providerFactory: AppCheckProviderFactory? = null
        private set

    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
        providerFactory = factory
    }

    companion object {
        private val shared by lazy { FirebaseAppCheck() }

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = shared
    }
}
