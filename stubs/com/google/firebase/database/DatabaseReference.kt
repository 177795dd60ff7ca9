// Stand-in for Firebase Realtime Database's DatabaseReference (not available here): a path in the in-memory tree that can be written.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class DatabaseReference internal constructor(database: FirebaseDatabase, path: List<String>) :
    Query(database, path, null, false, null) {

    fun interface CompletionListener {
        fun onComplete(error: DatabaseError?, ref: DatabaseReference)
    }

    val key: String?
        get() = path.lastOrNull()

    fun child(path: String): DatabaseReference =
        DatabaseReference(database, this.path + FirebaseDatabase.splitPath(path))

    fun setValue(value: Any?): Task<Void> {
        val source = TaskCompletionSource<Void>()
        // A denied write leaves the tree untouched; real Firebase applies it locally at once, then
        // reverts it when the server refuses.
        val error = database.write(path, value)
        database.post {
            if (error == null) {
                source.setResult(null)
            } else {
                source.setException(error.toException())
            }
        }
        return source.task
    }

    fun setValue(value: Any?, listener: CompletionListener?) {
        val error = database.write(path, value)
        database.post { listener?.onComplete(error, this) }
    }
}
