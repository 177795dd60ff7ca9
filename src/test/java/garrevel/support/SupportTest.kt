/*
 * Tests the support helpers through Robolectric's captured log. ToegleLogger writes to the
 * Garrevel tag only when the application is debuggable and splits long messages into pieces of at
 * most 3000 characters. It reports errors other than ToegleException to Crashlytics. Ids made in a
 * burst by UniqueIdGenerator are distinct, and PermissionHelper.isAllGranted needs a non-empty
 * array in which every grant is given.
 */
package garrevel.support

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager.PERMISSION_DENIED as DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED as GRANTED
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavevio.garrevel.constant.ToegleException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SupportTest {

    /**
     * Only the message text is compared, not the level or the throwable.
     */
    private fun logs() = ShadowLog.getLogsForTag("Garrevel").map { it.msg }

    @Test
    fun silentOutsideDebugMode() {
        ToegleLogger.debug("d")
        ToegleLogger.error(RuntimeException("e"))
        assertEquals(emptyList<String>(), logs())
    }

    @Test
    fun longMessageIn3000CharChunks() {
        // Marking the app debuggable turns logging on for this test only; silentOutsideDebugMode
        // depends on the default flags leaving it off.
        RuntimeEnvironment.getApplication().applicationInfo.flags = ApplicationInfo.FLAG_DEBUGGABLE
        ToegleLogger.debug("a".repeat(7000))
        val chunks = logs()
        // 7000 characters give pieces of 3000, 3000 and 1000. Only the last piece is bounded
        // loosely, and the joined text only has to end with the 7000 characters, so a prefix
        // before the message passes.
        assertEquals(listOf(3000, 3000), chunks.dropLast(1).map { it.length })
        assertTrue(chunks.last().length <= 3000)
        assertTrue(chunks.joinToString("").endsWith("a".repeat(7000)))
    }

    @Test
    fun errorReportsToCrashlyticsButNotToegleException() {
        val lines = FirebaseCrashlytics.getInstance().lines
        val n = lines.size
        ToegleLogger.error(RuntimeException("boom"))
        ToegleLogger.error(ToegleException())
        // ToegleException must add no line after boom's, so the last recorded line still contains
        // boom.
        assertTrue(lines.size > n && lines.last().contains("boom"))
    }

    @Test
    fun idsMadeTogetherDiffer() {
        assertEquals(100, List(100) { UniqueIdGenerator.createUniqueId() }.toSet().size)
    }

    @Test
    fun grantResults() {
        // An empty array counts as not all granted, as does any array with a single denial.
        val results = listOf(intArrayOf(), intArrayOf(GRANTED, DENIED), intArrayOf(GRANTED, GRANTED))
        assertEquals(listOf(false, false, true), results.map(PermissionHelper::isAllGranted))
    }
}
