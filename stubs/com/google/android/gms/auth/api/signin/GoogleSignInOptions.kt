// Stand-in for Google Sign-In's options (a sign-in service, not available here): the sign-in stand-in needs no options, so nothing is kept.
package com.google.android.gms.auth.api.signin

import com.google.android.gms.common.api.Scope

class GoogleSignInOptions private constructor() {

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN: GoogleSignInOptions = GoogleSignInOptions()
    }

    class Builder(options: GoogleSignInOptions) {

        fun requestIdToken(serverClientId: String): Builder = this

        fun requestEmail(): Builder = this

        fun requestScopes(scope: Scope, vararg scopes: Scope): Builder = this

        fun build(): GoogleSignInOptions = GoogleSignInOptions()
    }
}
