// Stand-in for Firebase Auth's FirebaseUser (not available here): a plain signed-in user.
package com.google.firebase.auth

class FirebaseUser(override val uid: String, override val email: String?, val providerData: List<UserInfo>) : UserInfo {
    override val providerId = "firebase"
}
