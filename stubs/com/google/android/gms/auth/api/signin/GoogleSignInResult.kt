// Stand-in for Google Sign-In's result (a sign-in service, not available here): a status and, on success, the account.
package com.google.android.gms.auth.api.signin

import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.Status

class GoogleSignInResult(private val mStatus: Status, val signInAccount: GoogleSignInAccount?) : Result {

    override fun getStatus(): Status = mStatus

    val isSuccess: Boolean
        get() = mStatus.isSuccess && signInAccount != null
}
