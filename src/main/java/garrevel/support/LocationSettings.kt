/*
 * Builds, without starting it, an intent for the location source settings.
 */
package garrevel.support

import android.content.Intent
import android.provider.Settings

object LocationSettings {

    /**
     * The system's location settings.
     */
    fun intent() = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
}
