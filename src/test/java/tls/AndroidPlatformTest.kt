package tls

import com.android.org.conscrypt.PlatformSocket
import com.google.android.gms.org.conscrypt.TestSocket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AndroidPlatformTest {

    @Test
    fun firstMatchingAdapterOnly() {
        val platform = AndroidPlatform()
        val gms = TestSocket()
        platform.configureTlsExtensions(gms, "h.io", listOf())
        assertEquals(listOf(true, "h.io", 0), gms.calls)
        assertEquals("h2", platform.getSelectedProtocol(gms))
        // Also a TestSocket, the first adapter's delegate class: still configured once.
        val android = PlatformSocket()
        platform.configureTlsExtensions(android, null, listOf())
        assertEquals(listOf(true, 0), android.calls)
    }
}
