// Stand-in for Firebase Auth's UserInfo (not available here).
package com.google.firebase.auth

interface UserInfo {
    val uid: String
    val providerId: String
    val email: String?
}
