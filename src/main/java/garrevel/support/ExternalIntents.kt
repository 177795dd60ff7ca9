/*
 * Builds intents that lead out of the app, to a package's page in the store app or to the system's
 * wireless settings.
 */
package garrevel.support

import android.content.Intent
import android.net.Uri
import android.provider.Settings

object ExternalIntents {

    /**
     * The store page of the given package.
     */
    fun marketIntent(packageName: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))

    /**
     * Carries only the settings action and no data, so the system resolves it to its wireless and
     * network settings screen.
     */
    fun networkSettingsIntent() = Intent(Settings.ACTION_WIRELESS_SETTINGS)
}
