// Stand-in for Firebase Realtime Database's DatabaseReference (see FirebaseDatabase.kt): a path whose
// read completes at once with an empty snapshot, since the stand-in keeps no data.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(private val path: String) {

    fun get(): Task<DataSnapshot> = Tasks.forResult(DataSnapshot(path.substringAfterLast('/'), null, emptyList()))
}
