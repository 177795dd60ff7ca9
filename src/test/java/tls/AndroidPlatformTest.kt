/*
 * Tests AndroidPlatform's TLS setup. configureTlsExtensions hands a socket to the first adapter
 * that accepts it, and the test sockets record the calls made on them. getSelectedProtocol reads
 * the chosen protocol back. On a real Conscrypt socket, OkHttp's protocol list is set as the ALPN
 * list in the same order.
 */
package tls

import com.android.org.conscrypt.PlatformSocket
import com.google.android.gms.org.conscrypt.TestSocket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt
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
        // With host h.io the recorded calls are true, the host and 0, in that order.
        assertEquals(listOf(true, "h.io", 0), gms.calls)
        assertEquals("h2", platform.getSelectedProtocol(gms))
        // Also a TestSocket, the first adapter's delegate class: still configured once.
        val android = PlatformSocket()
        // A null host leaves the host call out, so only true and 0 are recorded.
        platform.configureTlsExtensions(android, null, listOf())
        assertEquals(listOf(true, 0), android.calls)
    }

    @Test
    fun conscryptSocketGetsAlpnProtocols() {
        val context = SSLContext.getInstance("TLS", Conscrypt.newProvider())
        context.init(null, null, null)
        val socket = context.socketFactory.createSocket() as SSLSocket
        AndroidPlatform().configureTlsExtensions(socket, "h.io", listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
        // The order given, HTTP_2 before HTTP_1_1, is kept on the socket as h2 then http/1.1.
        assertEquals(listOf("h2", "http/1.1"), Conscrypt.getApplicationProtocols(socket).toList())
    }
}
