package app.tls.socket

/**
 * Google Play services' security provider ships its own copy of Conscrypt in this package.
 */
object ProviderAdapter {
    fun providerFactory(): DelegatingSocketAdapter.SocketAdapterFactory =
        AndroidSocketProvider.factory("com.google.android.gms.org.conscrypt")
}
