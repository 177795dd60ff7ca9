// Stand-in for Google Sign-In's API (a sign-in service, not available here): no sign-in screen; the result is read from the result Intent's extras.
package com.google.android.gms.auth.api.signin

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status

interface GoogleSignInApi {

    fun getSignInIntent(client: GoogleApiClient): Intent

    fun getSignInResultFromIntent(data: Intent): GoogleSignInResult?

    fun signOut(client: GoogleApiClient): PendingResult<Status>

    companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
        const val EXTRA_ID = "com.google.android.gms.auth.EXTRA_ID"
        const val EXTRA_ID_TOKEN = "com.google.android.gms.auth.EXTRA_ID_TOKEN"
        const val EXTRA_EMAIL = "com.google.android.gms.auth.EXTRA_EMAIL"
        // Optional Int: the status code of a failed result; SIGN_IN_CANCELLED when absent.
        const val EXTRA_STATUS_CODE = "com.google.android.gms.auth.EXTRA_STATUS_CODE"
        const val SIGN_IN_CANCELLED = 12501
    }
}

internal class DefaultGoogleSignInApi : GoogleSignInApi {

    override fun getSignInIntent(client: GoogleApiClient): Intent =
        Intent(GoogleSignInApi.ACTION_SIGN_IN).setPackage(client.context.packageName)

    override fun getSignInResultFromIntent(data: Intent): GoogleSignInResult? {
        val idToken = data.getStringExtra(GoogleSignInApi.EXTRA_ID_TOKEN)
        if (idToken.isNullOrBlank()) {
            val code = data.getIntExtra(GoogleSignInApi.EXTRA_STATUS_CODE, GoogleSignInApi.SIGN_IN_CANCELLED)
            return GoogleSignInResult(Status(if (code == CommonStatusCodes.SUCCESS) CommonStatusCodes.ERROR else code), null)
        }
        val account = GoogleSignInAccount(data.getStringExtra(GoogleSignInApi.EXTRA_ID), idToken, data.getStringExtra(GoogleSignInApi.EXTRA_EMAIL))
        return GoogleSignInResult(Status(CommonStatusCodes.SUCCESS), account)
    }

    /**
     * Sign-out here clears nothing and always reports SUCCESS, posted to the main looper so the
     * callback never runs inside setResultCallback; the real PendingResult also offers await and
     * cancel, which this one lacks.
     */
    override fun signOut(client: GoogleApiClient): PendingResult<Status> = object : PendingResult<Status>() {
        override fun setResultCallback(callback: ResultCallback<Status>) {
            Handler(Looper.getMainLooper()).post { callback.onResult(Status(CommonStatusCodes.SUCCESS)) }
        }
    }
}
