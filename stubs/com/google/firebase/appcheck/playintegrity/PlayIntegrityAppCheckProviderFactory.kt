// Stand-in for the Play Integrity provider of Firebase App Check
// (com.google.firebase:firebase-appcheck-playintegrity), which no registry serves. A device
// attestation service is not rebuilt: this is only the factory object that the app installs.
package com.google.firebase.appcheck.playintegrity

import com.google.firebase.appcheck.AppCheckProviderFactory

class PlayIntegrityAppCheckProviderFactory private constructor() : AppCheckProviderFactory {

    companion object {
        private val shared = PlayIntegrityAppCheckProviderFactory()

        @JvmStatic
        fun getInstance(): PlayIntegrityAppCheckProviderFactory = shared
    }
}
