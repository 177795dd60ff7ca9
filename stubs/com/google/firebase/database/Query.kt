// Stand-in for Firebase Realtime Database's Query (not available here): listens to a node of the in-memory tree, optionally filtered by equalTo.
package com.google.firebase.database

open class Query internal constructor(
    internal val database: FirebaseDatabase,
    internal val path: List<String>,
    internal val orderBy: String?,
    internal val filtered: Boolean,
    internal val filterValue: String?
) {

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.addListener(this, listener, false)
        return listener
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        database.addListener(this, listener, true)
    }

    fun removeEventListener(listener: ValueEventListener) {
        database.removeListener(listener)
    }

    fun orderByChild(path: String): Query = Query(database, this.path, path, filtered, filterValue)

    fun equalTo(value: String?): Query = Query(database, path, orderBy, true, value)
}
