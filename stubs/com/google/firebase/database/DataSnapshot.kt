// Stand-in for Firebase Realtime Database's DataSnapshot (see FirebaseDatabase.kt): the key and value
// read at a path, and the snapshots below it.
package com.google.firebase.database

class DataSnapshot internal constructor(
    val key: String?,
    val value: Any?,
    val children: Iterable<DataSnapshot>,
) {
    /** The snapshot at [path] below this one; an empty one when nothing is there. */
    fun child(path: String): DataSnapshot =
        children.firstOrNull { it.key == path } ?: DataSnapshot(path.substringAfterLast('/'), null, emptyList())
}
