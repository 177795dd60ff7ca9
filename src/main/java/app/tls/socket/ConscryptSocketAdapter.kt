package app.tls.socket

import tls.d_2
import tls.h_2
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import ta.b0_2

class ConscryptSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmWildcard b0_2>
    ) {
        // The delegate is reused for every socket, so non-Conscrypt sockets are skipped here and
        // left untouched.
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(
                sslSocket,
                h_2.c.b(protocols).toTypedArray()
            )
        }
    }

    /**
     * Null for sockets that are not Conscrypt sockets.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (matchesSocket(sslSocket))
            Conscrypt.getApplicationProtocol(sslSocket)
        else
            null
    }

    override fun isSupported(): Boolean = d_2.f.c()

    companion object {
        private val factory: DelegatingSocketAdapter.SocketAdapterFactory =
            object : DelegatingSocketAdapter.SocketAdapterFactory {
                // Also requires the check that isSupported uses, so no adapter is created where
                // isSupported would report false.
                override fun matchesSocket(sslSocket: SSLSocket): Boolean =
                    d_2.f.c() && Conscrypt.isConscrypt(sslSocket)

                override fun create(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
            }

        @JvmStatic
        fun factory() = factory
    }
}
