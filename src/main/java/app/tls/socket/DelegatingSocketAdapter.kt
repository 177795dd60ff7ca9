/*
 * Wraps a SocketAdapterFactory and builds the real adapter only when it first sees a socket the
 * factory accepts, then forwards TLS configuration and protocol lookups to that adapter. The
 * delegate is a single field guarded by the instance lock, so each wrapper creates it at most
 * once.
 */
package app.tls.socket

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

class DelegatingSocketAdapter(
    private val factory: SocketAdapterFactory
) : SocketAdapter {

    interface SocketAdapterFactory {

        fun matchesSocket(sslSocket: SSLSocket): Boolean

        fun create(sslSocket: SSLSocket): SocketAdapter
    }

    private var delegate: SocketAdapter? = null

    // Created for the first matching socket and reused afterwards
    @Synchronized
    private fun delegateFor(sslSocket: SSLSocket): SocketAdapter? {
        // Once set, the delegate is reused for every later socket without asking the factory
        // again.
        if (delegate == null && factory.matchesSocket(sslSocket)) {
            delegate = factory.create(sslSocket)
        }
        return delegate
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = factory.matchesSocket(sslSocket)

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmWildcard Protocol>
    ) {
        val socketAdapter = delegateFor(sslSocket)
        // Until a matching socket has been seen, configuration is skipped and getSelectedProtocol
        // returns null.
        if (socketAdapter != null)
            socketAdapter.configureTls(sslSocket, hostname, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val socketAdapter = delegateFor(sslSocket)
        return socketAdapter?.getSelectedProtocol(sslSocket)
    }

    override fun isSupported(): Boolean = true
}
