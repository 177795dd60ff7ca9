// Stand-in for Google Sign-In's Auth entry point (a sign-in service, not available here): gives the sign-in API and its options token.
package com.google.android.gms.auth.api

import com.google.android.gms.auth.api.signin.DefaultGoogleSignInApi
import com.google.android.gms.auth.api.signin.GoogleSignInApi
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Api

object Auth {
    @JvmField
    val GOOGLE_SIGN_IN_API: Api<GoogleSignInOptions> = Api("Auth.GOOGLE_SIGN_IN_API")

    @JvmField
    val GoogleSignInApi: GoogleSignInApi = DefaultGoogleSignInApi()
}
