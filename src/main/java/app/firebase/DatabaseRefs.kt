/*
 * Builds database references from the default FirebaseDatabase root: two top-level values, plus
 * three children under each user's node, keyed by uid.
 */
package app.firebase

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

/**
 * The database paths the streams read; per-user values live under users/<uid>/.
 */
object DatabaseRefs {

    /**
     * A getter, so every call asks FirebaseDatabase.getInstance() again instead of keeping a
     * reference.
     */
    private val root: DatabaseReference
        get() = FirebaseDatabase.getInstance().reference

    fun serverTimeOffsetRef() = root.child("server_time_offset")

    fun stringValueRef() = root.child("string_value")

    fun onStateRef(uid: String) = root.child("users").child(uid).child("on_state")

    fun connectedStateRef(uid: String) = root.child("users").child(uid).child("connected_state")

    fun locationRef(uid: String) = root.child("users").child(uid).child("location")
}
