/*
 * Contract for per-platform TLS socket helpers: recognise a socket, configure its TLS and ALPN,
 * and report the negotiated protocol.
 */
package app.tls.socket

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

interface SocketAdapter {

    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    fun isSupported(): Boolean

    fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmWildcard Protocol>
    )
}
