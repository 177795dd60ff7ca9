// Stand-in for Google Sign-In's options (a sign-in service, not available here): keeps what the app requested.
package com.google.android.gms.auth.api.signin

import com.google.android.gms.common.api.Scope

class GoogleSignInOptions private constructor(
    val serverClientId: String?,
    val isIdTokenRequested: Boolean,
    val isEmailRequested: Boolean,
    val scopes: List<Scope>
) {

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN: GoogleSignInOptions = GoogleSignInOptions(null, false, false, listOf(Scope("profile")))
    }

    class Builder(options: GoogleSignInOptions) {
        private var serverClientId: String? = options.serverClientId
        private var idTokenRequested: Boolean = options.isIdTokenRequested
        private var emailRequested: Boolean = options.isEmailRequested
        private val scopes = ArrayList(options.scopes)

        fun requestIdToken(serverClientId: String): Builder {
            this.serverClientId = serverClientId
            idTokenRequested = true
            return this
        }

        fun requestEmail(): Builder {
            emailRequested = true
            return this
        }

        fun requestScopes(scope: Scope, vararg scopes: Scope): Builder {
            for (s in listOf(scope) + scopes) {
                if (s !in this.scopes) this.scopes.add(s)
            }
            return this
        }

        fun build(): GoogleSignInOptions =
            GoogleSignInOptions(serverClientId, idTokenRequested, emailRequested, scopes.toList())
    }
}
