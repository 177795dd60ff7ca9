package pref

import android.content.pm.ApplicationInfo
import com.quavevio.garrevel.GarrevelApplication

/**
 * The app's settings; debug mode is the app's debuggable flag.
 */
object Pref {

    class Settings(val isDebugMode: Boolean)

    fun settings() = Settings(
        GarrevelApplication.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    )
}
