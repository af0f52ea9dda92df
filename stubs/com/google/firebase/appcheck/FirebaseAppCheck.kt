// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck), which no registry serves.
// It takes the provider factory that the app installs at start-up; it attests nothing and calls no
// server, so it keeps none.
package com.google.firebase.appcheck

class FirebaseAppCheck private constructor() {

    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
    }

    companion object {
        private val shared by lazy { FirebaseAppCheck() }

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = shared
    }
}
