// Stand-in for Firebase Realtime Database (not available here): an in-memory tree loaded from stubs/firebase-database.json.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.InputStreamReader

class FirebaseDatabase private constructor() {

    private class Registration(val query: Query, val listener: ValueEventListener, var last: Any?) {
        @Volatile
        var active = true
    }

    private val lock = Any()
    private var root: MutableMap<String, Any?> = LinkedHashMap()
    private val registrations = mutableListOf<Registration>()
    private val denied = mutableListOf<List<String>>()
    private val main = Handler(Looper.getMainLooper())

    val reference: DatabaseReference = DatabaseReference(this, emptyList())

    init {
        root = loadStartingData()
    }

    // Test hook: reloads the starting data from the JSON file and drops all listeners and denials.
    fun reset() {
        synchronized(lock) {
            root = loadStartingData()
            for (registration in registrations) {
                registration.active = false
            }
            registrations.clear()
            denied.clear()
        }
    }

    // Test hook: every read and write at or under this path fails with PERMISSION_DENIED.
    fun deny(path: String) {
        val segments = splitPath(path)
        synchronized(lock) {
            denied.add(segments)
            val cancelled = registrations.filter { isDenied(it.query.path) }
            registrations.removeAll(cancelled)
            for (registration in cancelled) {
                registration.active = false
                post { registration.listener.onCancelled(permissionDenied()) }
            }
        }
    }

    internal fun addListener(query: Query, listener: ValueEventListener, once: Boolean) {
        synchronized(lock) {
            if (isDenied(query.path)) {
                post { listener.onCancelled(permissionDenied()) }
                return
            }
            val value = read(query)
            val snapshot = DataSnapshot(query.path.lastOrNull(), value)
            if (once) {
                post { listener.onDataChange(snapshot) }
            } else {
                val registration = Registration(query, listener, value)
                registrations.add(registration)
                post {
                    if (registration.active) {
                        registration.listener.onDataChange(snapshot)
                    }
                }
            }
        }
    }

    internal fun removeListener(listener: ValueEventListener) {
        synchronized(lock) {
            // This matches the listener on every query, not only the one removeEventListener was
            // called on; real Firebase removes it from that query alone.
            val removed = registrations.filter { it.listener === listener }
            registrations.removeAll(removed)
            for (registration in removed) {
                registration.active = false
            }
        }
    }

    // Writes the value and posts events for every listener whose data changed; returns the error, if any.
    internal fun write(path: List<String>, value: Any?): DatabaseError? {
        val data = toData(value)
        synchronized(lock) {
            if (isDenied(path)) {
                return permissionDenied()
            }
            if (path.isEmpty()) {
                @Suppress("UNCHECKED_CAST")
                root = if (data is Map<*, *>) data as MutableMap<String, Any?> else LinkedHashMap()
            } else {
                var node = root
                for (segment in path.dropLast(1)) {
                    val next = node[segment]
                    @Suppress("UNCHECKED_CAST")
                    node = if (next is MutableMap<*, *>) {
                        next as MutableMap<String, Any?>
                    } else {
                        val created = LinkedHashMap<String, Any?>()
                        node[segment] = created
                        created
                    }
                }
                // Empty maps, and parents left empty by a removal, stay in the tree and still
                // exist; real Firebase keeps no empty nodes.
                if (data == null) {
                    node.remove(path.last())
                } else {
                    node[path.last()] = data
                }
            }
            for (registration in registrations) {
                val now = read(registration.query)
                if (now != registration.last) {
                    registration.last = now
                    val snapshot = DataSnapshot(registration.query.path.lastOrNull(), now)
                    post {
                        if (registration.active) {
                            registration.listener.onDataChange(snapshot)
                        }
                    }
                }
            }
        }
        return null
    }

    internal fun post(action: () -> Unit) {
        main.post { action() }
    }

    // Returns a deep copy of the query's current value (filtered when the query has equalTo).
    private fun read(query: Query): Any? {
        val value = valueAt(root, query.path)
        if (!query.filtered) {
            return copy(value)
        }
        if (value !is Map<*, *>) {
            return null
        }
        val childPath = query.orderBy?.let { splitPath(it) }
        val result = LinkedHashMap<String, Any?>()
        // Matching children keep insertion order here; real Firebase returns ties on the compared
        // value sorted by key.
        for ((key, child) in value) {
            // Without orderByChild this compares the key; real Firebase falls back to priority
            // order there.
            val compared = if (childPath == null) key else valueAt(child, childPath)
            if (compared == query.filterValue) {
                result[key as String] = copy(child)
            }
        }
        return if (result.isEmpty()) null else result
    }

    private fun isDenied(path: List<String>): Boolean =
        denied.any { path.size >= it.size && path.subList(0, it.size) == it }

    private fun permissionDenied() =
        DatabaseError(DatabaseError.PERMISSION_DENIED, "Permission denied")

    private fun loadStartingData(): MutableMap<String, Any?> {
        val stream = FirebaseDatabase::class.java.getResourceAsStream("/firebase-database.json")
            ?: return LinkedHashMap()
        val element = InputStreamReader(stream, Charsets.UTF_8).use { JsonParser.parseReader(it) }
        @Suppress("UNCHECKED_CAST")
        return (fromJson(element) as? MutableMap<String, Any?>) ?: LinkedHashMap()
    }

    companion object {
        private val shared by lazy { FirebaseDatabase() }

        internal val gson = Gson()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = shared

        internal fun splitPath(path: String): List<String> = path.split("/").filter { it.isNotEmpty() }

        internal fun valueAt(start: Any?, path: List<String>): Any? {
            var node = start
            for (segment in path) {
                node = (node as? Map<*, *>)?.get(segment) ?: return null
            }
            return node
        }

        internal fun copy(value: Any?): Any? {
            if (value !is Map<*, *>) {
                return value
            }
            val result = LinkedHashMap<String, Any?>()
            for ((key, child) in value) {
                result[key as String] = copy(child)
            }
            return result
        }

        // Converts a written value to tree data: String, Long, Double, Boolean or Map.
        internal fun toData(value: Any?): Any? = when (value) {
            null -> null
            is String -> value
            is Boolean -> value
            is Float, is Double -> (value as Number).toDouble()
            is Number -> value.toLong()
            is Map<*, *> -> {
                val result = LinkedHashMap<String, Any?>()
                for ((key, child) in value) {
                    val data = toData(child)
                    if (data != null) {
                        result[key.toString()] = data
                    }
                }
                result
            }
            else -> fromJson(gson.toJsonTree(value))
        }

        // JSON numbers without a fraction become Long, others Double; objects become Maps; arrays are ignored.
        internal fun fromJson(element: JsonElement): Any? {
            if (element.isJsonObject) {
                val result = LinkedHashMap<String, Any?>()
                for ((key, child) in element.asJsonObject.entrySet()) {
                    val data = fromJson(child)
                    if (data != null) {
                        result[key] = data
                    }
                }
                return result
            }
            if (!element.isJsonPrimitive) {
                return null
            }
            val primitive = element.asJsonPrimitive
            return when {
                primitive.isBoolean -> primitive.asBoolean
                primitive.isNumber -> {
                    val text = primitive.asString
                    if (text.contains('.') || text.contains('e') || text.contains('E')) primitive.asDouble else primitive.asLong
                }
                else -> primitive.asString
            }
        }
    }
}
