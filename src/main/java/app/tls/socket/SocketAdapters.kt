/*
 * Fits OkHttp's TLS hooks onto Android's public SSLSockets API. It claims only sockets that API
 * supports, turns on session tickets and writes the ALPN list into the socket's SSLParameters. It
 * also reads back the negotiated protocol.
 */
package app.tls.socket

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import tls.AndroidPlatform

/**
 * Uses the platform's own android.net.ssl.SSLSockets API, available from Android 10 (API 29).
 */
@SuppressLint("NewApi")
class SocketAdapters : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(sslSocket)

    override fun isSupported(): Boolean = AndroidPlatform.isAndroidSupported

    /**
     * An empty protocol means none was negotiated.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        sslSocket.applicationProtocol?.takeIf { it.isNotEmpty() }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmWildcard Protocol>
    ) {
        SSLSockets.setUseSessionTickets(sslSocket, true)
        // The socket hands out a copy of its parameters, so the edited copy must be set back for
        // the ALPN list to take effect.
        val parameters = sslSocket.sslParameters
        parameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
        sslSocket.sslParameters = parameters
    }

    companion object {
        /**
         * Returns null rather than an adapter when the platform check fails, so callers can leave
         * this adapter out.
         */
        fun buildIfSupported(): SocketAdapter? = if (AndroidPlatform.isAndroidSupported) SocketAdapters() else null
    }
}
