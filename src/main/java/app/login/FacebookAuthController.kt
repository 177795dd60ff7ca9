/*
 * Connects the Facebook Login button to Firebase Authentication. init asks for email and
 * public_profile and registers a callback. On success the access token becomes a Firebase
 * credential and the signed-in FirebaseUser goes to the listener. Cancel, error or a failed
 * Firebase sign-in passes null instead. The host activity must forward onActivityResult here,
 * because that is how the CallbackManager receives the login result.
 */
package app.login

import android.content.Intent
import android.util.Log
import android.widget.Toast
import app.ui.base.BaseProgressActivity
import app.ui.base.ViewIds
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

/**
 * init looks the button up by ViewIds.facebookLogin, so the activity's content view must be set
 * before this is built.
 */
class FacebookAuthController(
		private val mActivity: BaseProgressActivity,
		private val mListener: (user: FirebaseUser?) -> Unit) {

	private val TAG: String = "FacebookAuthController"

	// [START declare_auth]
	private val auth: FirebaseAuth = FirebaseAuth.getInstance()
	/**
	 * The same manager is registered on the button and fed in onActivityResult; that is how the
	 * login result reaches the callback.
	 */
	private val callbackManager: CallbackManager = CallbackManager.Factory.create()

	// [END declare_auth]

	init {
		// [START initialize_fblogin]
		// Initialize Facebook Login button
		mActivity.findViewById<LoginButton>(ViewIds.facebookLogin).setReadPermissions("email", "public_profile")
		mActivity.findViewById<LoginButton>(ViewIds.facebookLogin).registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
			override fun onSuccess(loginResult: LoginResult) {
				Log.d(TAG, "facebook:onSuccess:" + loginResult)
				handleAccessToken(loginResult.accessToken)
			}

			override fun onCancel() {
				Log.d(TAG, "facebook:onCancel")
				mListener.invoke(null)
			}

			override fun onError(exception: FacebookException) {
				Log.d(TAG, "facebook:onError", exception)
				mListener.invoke(null)
			}
		})
		// [END initialize_fblogin]
	}

	private fun handleAccessToken(token: AccessToken) {
		firebaseAuthWithFacebook(token)
	}

	private fun firebaseAuthWithFacebook(token: AccessToken) {
		Log.d(TAG, "firebaseAuthWithGoogle:" + token)
		val credential = FacebookAuthProvider.getCredential(token.token)
		// The listener is tied to mActivity, so it is dropped if the activity stops before sign-in
		// completes.
		auth.signInWithCredential(credential)
				.addOnCompleteListener(mActivity) { task -> onSignInComplete(task) }
	}

	private fun onSignInComplete(task: Task<AuthResult>) {
		if (task.isSuccessful) {
			Log.d(TAG, "signInWithCredential:success")
			// After a successful sign-in, currentUser is the account that was just authenticated.
			val user = auth.currentUser
			mListener.invoke(user)
		} else {
			Log.w(TAG, "signInWithCredential:failure", task.exception)
			Toast.makeText(mActivity, "Authentication failed.",
					Toast.LENGTH_SHORT).show()
			mListener.invoke(null)
		}
	}

	/**
	 * Must be called from the host activity's onActivityResult, or none of the callback methods
	 * run.
	 */
	fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Pass the activity result back to the Facebook SDK
		callbackManager.onActivityResult(requestCode, resultCode, data)
	}
}
