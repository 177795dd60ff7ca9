// Stand-in for Firebase Realtime Database's DataSnapshot (not available here): a copied value of one node of the in-memory tree.
package com.google.firebase.database

class DataSnapshot internal constructor(val key: String?, val value: Any?) {

    val childrenCount: Long
        get() = (value as? Map<*, *>)?.size?.toLong() ?: 0L

    val children: Iterable<DataSnapshot>
        get() = (value as? Map<*, *>)?.map { DataSnapshot(it.key as String, it.value) } ?: emptyList()

    fun exists(): Boolean = value != null

    fun <T> getValue(clazz: Class<T>): T? {
        if (value == null) {
            return null
        }
        val gson = FirebaseDatabase.gson
        return gson.fromJson(gson.toJsonTree(value), clazz)
    }
}
