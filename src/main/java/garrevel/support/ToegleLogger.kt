/*
 * Writes debug, warning and error messages to Logcat under the tag Garrevel, but only while the
 * debug-mode setting is on. Each public call adds the thread name and the caller's stack frames.
 * logInternal then builds the text, appends any stack trace and passes it to printLog in chunks.
 * error also reports throwables to CrashLogger in either mode, and any exception raised while
 * logging is swallowed.
 */
package garrevel.support

import android.util.Log
import app.util.CrashLogger
import com.quavevio.garrevel.constant.ToegleException
import pref.Pref

object ToegleLogger {

    /**
     * Synchronized so that the chunks of one long message are not interleaved with output from
     * another call to this logger.
     */
    @Synchronized
    private fun logInternal(
        tag: String,
        className: String,
        msg: String,
        type: Int,
        tr: Throwable?
    ) {
        try {
            // Outside debug mode the minimum is ASSERT, which is above every level that printLog
            // handles, so nothing is printed.
            if (type < getMinLevel()) return

            val builder = StringBuilder()
            if (className.isNotBlank()) {
                builder.append("[").append(className).append("] ")
            }
            builder.append(msg)
            if (tr != null) {
                builder.append("\n").append(Log.getStackTraceString(tr))
            }

            // Long messages are printed in chunks of 3000 characters
            if (builder.length > 3000) {
                val length = builder.length
                var from = 0
                while (from < length) {
                    // For a 7000-character message, the chunks are 0–3000, 3000–6000 and
                    // 6000–7000.
                    val atMost = if (from + 3000 < length) {
                        from + 3000
                    } else {
                        length
                    }
                    printLog(tag, builder.substring(from, atMost), type)
                    from = atMost
                }
            } else {
                printLog(tag, builder.toString(), type)
            }
        } catch (e: Exception) {
        }
    }

    private fun printLog(tag: String, msg: String, type: Int) {
        // Any other level, such as ASSERT, prints nothing.
        when (type) {
            Log.ERROR -> Log.e(tag, msg)
            Log.WARN -> Log.w(tag, msg)
            Log.INFO -> Log.i(tag, msg)
            Log.DEBUG -> Log.d(tag, msg)
            Log.VERBOSE -> Log.v(tag, msg)
        }
    }

    fun debug(msg: Any? = "") {
        if (!Pref.settings().isDebugMode) return

        logInternal(
            "Garrevel",
            getThreadName(),
            "${getCallerLocation()} $msg",
            Log.DEBUG, null
        )
    }

    fun error(tr: Throwable?) {
        // Reporting to CrashLogger happens even outside debug mode, and ToegleException is left
        // out.
        if (tr != null && tr !is ToegleException) {
            CrashLogger.logError(getCallerLocation(), tr)
        }
        if (!Pref.settings().isDebugMode) return

        logInternal(
            "Garrevel",
            getThreadName(),
            getCallerLocation(),
            Log.ERROR, tr
        )
    }

    fun warning(msg: Any?, tr: Throwable?) {
        if (!Pref.settings().isDebugMode) return

        logInternal(
            "Garrevel",
            getThreadName(),
            "${getCallerLocation()} $msg",
            Log.WARN, tr
        )
    }

    fun warnThrowable(tr: Throwable?) {
        // The empty message leaves only the caller location and the stack trace in the output.
        warning("", tr)
    }

    private fun getMinLevel(): Int {
        return if (Pref.settings().isDebugMode) Log.VERBOSE else Log.ASSERT
    }

    // Skips the logger's own frames and joins the next three caller frames
    private fun getCallerLocation(): String {
        return Thread.currentThread().stackTrace
            .drop(4).take(3)
            .joinToString { "$it\n" }
    }

    private fun getThreadName(): String {
        return Thread.currentThread().name
    }
}
