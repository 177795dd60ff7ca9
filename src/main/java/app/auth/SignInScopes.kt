package app.auth

import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope

object SignInScopes {
    /**
     * Requested with Google sign-in beside the ID token and email.
     */
    val scope = Scope(Scopes.PROFILE)
}
