package app.tls.socket

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

/**
 * Cleans a server's certificate chain with the platform's X509TrustManagerExtensions, which
 * returns the chain that the trust manager verified.
 */
class TrustManagerCleanerFactory(
    private val extensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

    @Suppress("UNCHECKED_CAST")
    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        try {
            return extensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (e: CertificateException) {
            throw SSLPeerUnverifiedException(e.message).apply { initCause(e) }
        }
    }

    companion object {
        /**
         * Null when the platform does not support this trust manager.
         */
        fun buildIfSupported(trustManager: X509TrustManager): CertificateChainCleaner? = try {
            TrustManagerCleanerFactory(X509TrustManagerExtensions(trustManager))
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
