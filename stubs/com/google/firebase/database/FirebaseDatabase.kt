// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry
// serves. It holds only what the app calls at start-up: the shared instance and its persistence
// setting. It keeps no data and reaches no server.
package com.google.firebase.database

class FirebaseDatabase private constructor() {

    /** Whether data is kept on disk between runs; the stand-in only records the choice. */
    var isPersistenceEnabled: Boolean = true
        private set

    fun setPersistenceEnabled(enabled: Boolean) {
        isPersistenceEnabled = enabled
    }

    companion object {
        private val shared by lazy { FirebaseDatabase() }

        @JvmStatic
        fun getInstance(): FirebaseDatabase = shared
    }
}
