/*
 * Publishes the running Application as a global instance, then starts crash logging.
 */
package com.quavevio.garrevel

import android.app.Application
import app.util.CrashLogger

class GarrevelApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        CrashLogger.init()
    }

    companion object {
        /**
         * lateinit, so reading it before onCreate runs throws.
         */
        lateinit var instance: GarrevelApplication
            private set
    }
}
