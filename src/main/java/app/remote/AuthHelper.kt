/*
 * Treats a user as signed in only when a stored auth token and a Firebase user both exist, and
 * copies the device's messaging token to users/<uid>/token in the Realtime Database.
 */
package app.remote

import android.annotation.SuppressLint
import garrevel.support.ToegleLogger
import app.ui.getProviderIds
import app.ui.subscribeSingleOnIoObserveOnMain
import app.util.AppPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.google.android.gms.tasks.Tasks
import io.reactivex.rxjava3.core.Single

object AuthHelper {

    enum class AuthMethod {
        SPLASH,
        LOGIN_GOOGLE,
        LOGIN_FACEBOOK
    }

    /**
     * SPLASH accepts any provider; a null provider list makes the login checks false through the
     * == true comparison.
     */
    fun isSignedInWith(method: AuthMethod): Boolean {
        if (AppPreferences.getAuthToken() == null) return false

        val firebaseUser = currentUser() ?: return false
        return when (method) {
            AuthMethod.SPLASH -> true
            AuthMethod.LOGIN_GOOGLE -> firebaseUser.getProviderIds()?.contains("google.com") == true
            AuthMethod.LOGIN_FACEBOOK -> firebaseUser.getProviderIds()?.contains("facebook.com") == true
        }
    }

    @SuppressLint("CheckResult")
    fun syncToken() {
        val user = currentUser() ?: return
        // Tasks.await blocks the subscribing thread; anything it throws reaches onError through
        // Single.create.
        val token = Single.create<String> { it.onSuccess(Tasks.await(FirebaseMessaging.getInstance().token)) }
            .subscribeSingleOnIoObserveOnMain()
            .doOnSuccess { id ->
                FirebaseDatabase.getInstance().reference
                    .child("users").child(user.uid).child("token")
                    .setValue(id)
            }
        // Errors, including a failed token fetch, are only logged, and the returned Disposable is
        // not kept.
        token.subscribeBy(onError = ToegleLogger::error)
    }

    fun currentUser(): FirebaseUser? = FirebaseAuth.getInstance().currentUser

    fun clearSession() {
        AppPreferences.clearAll()
    }
}
