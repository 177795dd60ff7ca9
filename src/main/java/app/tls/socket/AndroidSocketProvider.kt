package app.tls.socket

import java.lang.reflect.Method
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

/**
 * Configures the sockets of one security provider's socket class through reflection, for
 * providers such as the platform's own Conscrypt copy that expose no public API.
 */
open class AndroidSocketProvider(private val sslSocketClass: Class<in SSLSocket>) : SocketAdapter {
    private val setUseSessionTickets: Method =
        sslSocketClass.getMethod("setUseSessionTickets", Boolean::class.javaPrimitiveType)
    private val setHostname = sslSocketClass.getMethod("setHostname", String::class.java)
    private val getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol")
    private val setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", ByteArray::class.java)

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocketClass.isInstance(sslSocket)

    override fun isSupported(): Boolean = true

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmWildcard Protocol>
    ) {
        if (!matchesSocket(sslSocket)) return
        setUseSessionTickets.invoke(sslSocket, true)
        // SNI is only set for a host name.
        if (hostname != null) setHostname.invoke(sslSocket, hostname)
        setAlpnProtocols.invoke(sslSocket, Platform.concatLengthPrefixed(protocols))
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        if (!matchesSocket(sslSocket)) return null
        val alpnResult = getAlpnSelectedProtocol.invoke(sslSocket) as ByteArray?
        return alpnResult?.toString(Charsets.UTF_8)
    }

    companion object {
        /**
         * Matches sockets whose class lives in the package; the adapter is made for the first
         * such socket's class.
         */
        fun factory(packageName: String = "com.android.org.conscrypt"): DelegatingSocketAdapter.SocketAdapterFactory =
            object : DelegatingSocketAdapter.SocketAdapterFactory {
                override fun matchesSocket(sslSocket: SSLSocket): Boolean =
                    sslSocket.javaClass.name.startsWith("$packageName.")

                override fun create(sslSocket: SSLSocket): SocketAdapter =
                    AndroidSocketProvider(sslSocket.javaClass)
            }
    }
}
