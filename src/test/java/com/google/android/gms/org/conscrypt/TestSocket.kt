/*
 * Gives the adapter tests an SSLSocket that never connects. The abstract members return empty
 * arrays, false, true or null, and the three extra setters append to calls in the order they are
 * invoked.
 */
package com.google.android.gms.org.conscrypt

import javax.net.ssl.HandshakeCompletedListener
import javax.net.ssl.SSLSocket

/** Play services' Conscrypt socket; records AndroidSocketProvider's calls. */
open class TestSocket : SSLSocket() {
    /**
     * Entries are mixed: a Boolean for session tickets, a String for the hostname and an Int for
     * the ALPN length, so tests compare against lists such as listOf(true, 0).
     */
    val calls = mutableListOf<Any>()
    fun setUseSessionTickets(on: Boolean) { calls += on }
    fun setHostname(host: String) { calls += host }
    /**
     * Only the array's length is kept, so tests see the ALPN size, not its content.
     */
    fun setAlpnProtocols(alpn: ByteArray) { calls += alpn.size }
    /**
     * Reports h2 as the negotiated protocol whatever was set.
     */
    fun getAlpnSelectedProtocol() = "h2".toByteArray()
    override fun getSupportedCipherSuites() = arrayOf<String>()
    override fun getEnabledCipherSuites() = arrayOf<String>()
    override fun setEnabledCipherSuites(a: Array<String>) {}
    override fun getSupportedProtocols() = arrayOf<String>()
    override fun getEnabledProtocols() = arrayOf<String>()
    override fun setEnabledProtocols(a: Array<String>) {}
    override fun getSession() = null
    override fun addHandshakeCompletedListener(l: HandshakeCompletedListener) {}
    override fun removeHandshakeCompletedListener(l: HandshakeCompletedListener) {}
    override fun startHandshake() {}
    override fun setUseClientMode(b: Boolean) {}
    override fun getUseClientMode() = true
    override fun setNeedClientAuth(b: Boolean) {}
    override fun getNeedClientAuth() = false
    override fun setWantClientAuth(b: Boolean) {}
    override fun getWantClientAuth() = false
    override fun setEnableSessionCreation(b: Boolean) {}
    override fun getEnableSessionCreation() = true
}
