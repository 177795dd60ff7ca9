// Stand-in for Firebase Realtime Database's DatabaseError and DatabaseException (not available here).
package com.google.firebase.database

class DatabaseError(val code: Int, val message: String) {

    fun toException(): DatabaseException = DatabaseException("Firebase Database error: $message")

    companion object {
        const val PERMISSION_DENIED = -3
    }
}

class DatabaseException(message: String) : RuntimeException(message)
