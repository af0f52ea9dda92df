// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry
// serves. It holds only what the app calls: the shared instance, its persistence setting and
// references to read. It keeps no data and reaches no server, so every read finds nothing.
package com.google.firebase.database

class FirebaseDatabase private constructor() {

    /** Whether data is kept on disk between runs; the stand-in keeps no data either way. */
    fun setPersistenceEnabled(enabled: Boolean) {
    }

    fun getReference(path: String): DatabaseReference = DatabaseReference(path)

    companion object {
        private val shared by lazy { FirebaseDatabase() }

        @JvmStatic
        fun getInstance(): FirebaseDatabase = shared
    }
}
