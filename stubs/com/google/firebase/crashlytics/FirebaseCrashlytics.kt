// Stand-in for Firebase Crashlytics (not available here): keeps logged lines in memory so tests can read them.
package com.google.firebase.crashlytics

import java.util.Collections

class FirebaseCrashlytics private constructor() {

    private val logged: MutableList<String> = Collections.synchronizedList(mutableListOf())

    val lines: List<String> = Collections.unmodifiableList(logged)

    fun log(message: String) {
        logged.add(message)
    }

    companion object {
        private val shared by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
