/*
 * Sends errors to Firebase Crashlytics as log lines, the optional extra message first and then the
 * throwable's toString(); with DEBUG fixed at true, this happens on every call.
 */
package app.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashLogger {
    private val DEBUG = true
    fun init() {
    }

    fun logError(extraLog: String?, e: Throwable) {
        if (DEBUG) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            extraLog?.let { crashlytics.log(it) }
            crashlytics.log(e.toString())
        }
    }
}
