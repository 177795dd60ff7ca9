/*
 * Adapts SSL sockets that Conscrypt reports as its own for OkHttp-style TLS setup. Before the
 * handshake it turns on session tickets and sets the ALPN protocols, and afterwards it reads back
 * the negotiated protocol; any other socket is left untouched and yields null. The companion keeps
 * a single factory instance, which DelegatingSocketAdapter uses to build this adapter lazily.
 */
package app.tls.socket

import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import okhttp3.Protocol

class ConscryptSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmWildcard Protocol>
    ) {
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            // The peer chooses from this list, which OkHttp's Platform helper builds by turning
            // the Protocol values into ALPN name strings.
            Conscrypt.setApplicationProtocols(
                sslSocket,
                Platform.alpnProtocolNames(protocols).toTypedArray()
            )
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (matchesSocket(sslSocket))
            Conscrypt.getApplicationProtocol(sslSocket)
        else
            null
    }

    override fun isSupported(): Boolean = ConscryptPlatform.isSupported

    companion object {
        private val factory: DelegatingSocketAdapter.SocketAdapterFactory =
            object : DelegatingSocketAdapter.SocketAdapterFactory {
                // Requires Conscrypt platform support as well as a Conscrypt socket, so a
                // delegating wrapper builds no delegate where Conscrypt is unavailable.
                override fun matchesSocket(sslSocket: SSLSocket): Boolean =
                    ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)

                override fun create(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
            }

        @JvmStatic
        fun factory() = factory
    }
}
