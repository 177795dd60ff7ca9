/*
 * Checks that clearAll resets the auth token to null and CCTV mode to false, yet keeps the last
 * channel id.
 */
package app.util

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {

    @Test
    fun clearAllKeepsLastChannelId() {
        AppPreferences.saveLastChannelId("ch-1")
        AppPreferences.saveAuthToken("tok")
        AppPreferences.setCctvMode(true)
        AppPreferences.clearAll()
        assertEquals("ch-1", AppPreferences.getLastChannelId())
        assertNull(AppPreferences.getAuthToken())
        assertFalse(AppPreferences.isCctvMode())
    }
}
