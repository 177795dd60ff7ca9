/*
 * Signs in with Google and then with Firebase using the Google ID token. signIn reports an
 * existing Google-linked Firebase user at once, or starts the Google sign-in activity. The host
 * passes that activity's result to handleSignInResult, which exchanges the token for a Firebase
 * credential. Every outcome goes to the callback set through setOnSignInListener, with null for
 * any failure. If no callback is set, outcomes are silently ignored. signOut clears the Firebase
 * session, the Google session and the app preferences.
 */
package app.login

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.auth.SignInScopes
import app.ui.getProviderIds
import app.util.AppPreferences
import com.quavevio.garrevel.R
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import android.content.Intent
import garrevel.support.ToegleLogger

class GoogleAuthController(private val mActivity: AppCompatActivity) : GoogleApiClient.OnConnectionFailedListener {

	private val auth: FirebaseAuth
	/**
	 * Nullable and always called with ?., so results are dropped until setOnSignInListener sets
	 * it.
	 */
	private var callback: ((FirebaseUser?) -> Unit)? = null
	private val mGoogleApiClient: GoogleApiClient

	init {
		// Configure Google Sign In
		val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
				.requestIdToken(mActivity.getString(R.string.default_web_client_id))
				.requestEmail()
				.requestScopes(SignInScopes.scope)
				.build()
		// enableAutoManage ties connect and disconnect to mActivity's lifecycle and sends
		// connection failures to onConnectionFailed.
		mGoogleApiClient = GoogleApiClient.Builder(mActivity)
				.enableAutoManage(mActivity, this)
				.addApi(Auth.GOOGLE_SIGN_IN_API, gso)
				.build()

		auth = FirebaseAuth.getInstance()
	}

	private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
		ToegleLogger.debug("firebaseAuthWithGoogle: ${acct.id}")

		// Only the ID token is used; the access token argument is null.
		val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
		auth.signInWithCredential(credential)
				.addOnCompleteListener(mActivity) { onSignInComplete(it) }
	}

	private fun onSignInComplete(task: Task<AuthResult>) {
		if (task.isSuccessful) {
			// Sign in success, update UI with the signed-in user's information
			ToegleLogger.debug("signInWithCredential:success")
			val user = auth.currentUser
			callback?.invoke(user)
		} else {
			// If sign in fails, display a message to the user.
			ToegleLogger.warning("signInWithCredential:failure", task.exception)
			Toast.makeText(mActivity, "Authentication failed.", Toast.LENGTH_SHORT).show()
			callback?.invoke(null)
		}
	}

	fun handleSignInResult(data: Intent?) {
		val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)
		val isSucceded = result?.isSuccess
		if (isSucceded!!) {
			// Google Sign In was successful, authenticate with Firebase
			val account = result.signInAccount
			// A successful result with no account is still reported as null.
			if (account != null)
				firebaseAuthWithGoogle(account)
			else
				callback?.invoke(null)
		} else {
			// Google Sign In failed, update UI appropriately
			callback?.invoke(null)
		}
	}

	fun signIn(requestCode: Int) {
		val user = auth.currentUser
		// A null user or a missing provider list gives null, which the `== true` check treats as
		// not signed in.
		val isSignedIn = user?.getProviderIds()?.contains(GoogleAuthProvider.PROVIDER_ID)
		if (isSignedIn == true) {
			callback?.invoke(user)
		} else if (!mGoogleApiClient.isConnected) {
			mGoogleApiClient.disconnect()
			callback?.invoke(null)
		} else {
			val signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient)
			// The caller's onActivityResult gets requestCode back and should then call
			// handleSignInResult with the data.
			mActivity.startActivityForResult(signInIntent, requestCode)
		}
	}

	fun signOut() {
		// Does nothing when no Firebase user is signed in; preferences are cleared only in the
		// signed-in case.
		if (auth.currentUser != null) {
			// Firebase and Google sign out
			auth.signOut()
			// Google sign-out needs a connected client; otherwise only the Firebase session is
			// ended.
			if (mGoogleApiClient.isConnected) {
				Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback { onSignOutComplete(it) }
			}
			AppPreferences.clearAll()
		}
	}

	/**
	 * Only shows a toast; the sign-in callback is not invoked here.
	 */
	override fun onConnectionFailed(connectionResult: ConnectionResult) {
		ToegleLogger.debug("onConnectionFailed:" + connectionResult)
		Toast.makeText(mActivity, "Google Play Services error.", Toast.LENGTH_SHORT).show()
	}

	// Nothing to do once the Google sign out completes
	private fun onSignOutComplete(status: Status) {
	}

	fun disconnectGoogleClient() {
		mGoogleApiClient.disconnect()
	}

	/**
	 * Passing null removes the listener.
	 */
	fun setOnSignInListener(function: ((FirebaseUser?) -> Unit)?) {
		callback = function
	}
}
