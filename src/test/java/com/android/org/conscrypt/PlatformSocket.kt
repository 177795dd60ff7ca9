package com.android.org.conscrypt

/** The platform's Conscrypt socket (also a Play services TestSocket). */
class PlatformSocket : com.google.android.gms.org.conscrypt.TestSocket()
