// Stand-in for Google Sign-In's account (a sign-in service, not available here): the signed-in user's id, ID token and email.
package com.google.android.gms.auth.api.signin

class GoogleSignInAccount(val id: String?, val idToken: String?, val email: String?) {

    override fun toString(): String = "GoogleSignInAccount(id=$id, email=$email)"
}
