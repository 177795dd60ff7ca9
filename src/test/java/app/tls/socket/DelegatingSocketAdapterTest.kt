/*
 * Checks that DelegatingSocketAdapter skips a PlatformSocket, then creates its delegate once for
 * the first TestSocket and reuses it for the next, using a factory that counts create calls.
 */
package app.tls.socket

import com.android.org.conscrypt.PlatformSocket
import com.google.android.gms.org.conscrypt.TestSocket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.net.ssl.SSLSocket

@RunWith(RobolectricTestRunner::class)
class DelegatingSocketAdapterTest {

    @Test
    fun delegateCreatedOnce() {
        val real = ProviderAdapter.providerFactory()
        var creates = 0
        val adapter = DelegatingSocketAdapter(object : DelegatingSocketAdapter.SocketAdapterFactory by real {
            override fun create(sslSocket: SSLSocket) = real.create(sslSocket).also { creates++ }
        })
        adapter.configureTls(PlatformSocket(), null, listOf())
        assertEquals(0, creates)
        val second = TestSocket()
        adapter.configureTls(TestSocket(), null, listOf())
        adapter.configureTls(second, null, listOf())
        assertEquals(1, creates)
        // The second socket recorded true from setUseSessionTickets and 0 as the ALPN byte length;
        // the null hostname must leave no entry.
        assertEquals(listOf(true, 0), second.calls)
    }
}
