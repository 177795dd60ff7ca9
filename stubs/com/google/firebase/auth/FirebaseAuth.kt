// Stand-in for Firebase Auth (not available here): signs in locally, no server; results arrive on the main thread.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.UUID

interface AuthResult {
    val user: FirebaseUser?
}

class FirebaseAuthException(message: String) : Exception(message)

class FirebaseAuth private constructor() {

    private class ProviderInfo(override val uid: String, override val providerId: String, override val email: String?) : UserInfo

    private class Result(override val user: FirebaseUser?) : AuthResult

    // Public setter: tests put a user here directly.
    var currentUser: FirebaseUser? = null

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val source = TaskCompletionSource<AuthResult>()
        Handler(Looper.getMainLooper()).post {
            val token = credential.token
            if (token.isNullOrBlank()) {
                source.setException(FirebaseAuthException("Invalid credential for ${credential.provider}"))
            } else {
                // The uid here is made from the token, so a new token for the same account gives a
                // new uid; real Firebase keeps one uid per account.
                val uid = UUID.nameUUIDFromBytes("${credential.provider}:$token".toByteArray()).toString()
                val user = FirebaseUser(uid, null, listOf(ProviderInfo(uid, credential.provider, null)))
                currentUser = user
                source.setResult(Result(user))
            }
        }
        return source.task
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}
