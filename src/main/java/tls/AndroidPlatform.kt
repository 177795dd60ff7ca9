/*
 * Adapts OkHttp's Platform to Android Q and newer. At construction it builds an ordered list of
 * socket adapters and keeps only the supported ones. For each TLS call, the first adapter that
 * matches the socket does the work: configuring extensions and reporting the negotiated protocol.
 * Certificate chain cleaning and cleartext policy go to a trust-manager factory and to
 * NetworkSecurityPolicy.
 */
package tls

import android.annotation.SuppressLint
import android.os.Build
import android.security.NetworkSecurityPolicy

import app.tls.socket.AndroidSocketProvider
import app.tls.socket.ConscryptSocketAdapter
import app.tls.socket.DelegatingSocketAdapter
import app.tls.socket.ProviderAdapter
import app.tls.socket.SocketAdapters
import app.tls.socket.TrustManagerCleanerFactory
import okhttp3.internal.platform.Platform

import okhttp3.internal.tls.CertificateChainCleaner

import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

import okhttp3.Protocol

/**
 * [Platform] for Android API level 29 and newer. TLS work is handed to the first supported
 * socket adapter that matches the socket.
 */
class AndroidPlatform : Platform() {
    /**
     * listOfNotNull drops a null result from SocketAdapters.buildIfSupported. Order is kept, so
     * earlier adapters take priority on every lookup.
     */
    private val socketAdapters = listOfNotNull(
        SocketAdapters.buildIfSupported(),
        DelegatingSocketAdapter(ProviderAdapter.providerFactory()),
        DelegatingSocketAdapter(ConscryptSocketAdapter.factory()),
        DelegatingSocketAdapter(AndroidSocketProvider.factory())
    ).asSequence().filter { it.isSupported() }.toList()

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
        // Falls back to the base Platform cleaner when the factory returns null.
        return TrustManagerCleanerFactory.buildIfSupported(trustManager) ?: super.buildCertificateChainCleaner(trustManager)
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Only the first matching adapter configures the socket. If none match, no TLS extensions
        // are set.
        for (config in socketAdapters.asSequence()) {
            if (config.matchesSocket(sslSocket)) {
                config.configureTls(sslSocket, hostname, protocols)
                return
            }
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        socketAdapters.asSequence().forEach {
            if (it.matchesSocket(sslSocket)) {
                return it.getSelectedProtocol(sslSocket)
            }
        }

        // This is reached when no adapter matches the socket.
        return null
    }

    /**
     * The API check is suppressed; buildIfSupported only creates this platform on Q and newer.
     */
    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    companion object {
        /**
         * Evaluated once, when the companion is first used.
         */
        private val hasSupport = Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        /** Attempt to match the host runtime to a capable Platform implementation.  */
        fun buildIfSupported(): Platform? {
            // Callers get null instead of an instance when not on Android Q or newer.
            return if (isAndroidSupported) AndroidPlatform() else null
        }

        val isAndroidSupported get() = hasSupport
    }
}
