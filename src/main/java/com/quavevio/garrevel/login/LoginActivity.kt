/*
 * Both sign-in controllers report to the same onSignedIn callback. Google sign-in starts from the
 * button. Facebook's result reaches its controller through onActivityResult. A successful sign-in
 * stores the user id and a fresh auth token, syncs the messaging token and restarts the task at
 * ViewerConnectActivity.
 */
package com.quavevio.garrevel.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.login.FacebookAuthController
import app.login.GoogleAuthController
import app.remote.AuthHelper
import app.ui.base.BaseProgressActivity
import app.util.AppPreferences
import com.google.firebase.auth.FirebaseUser
import com.quavevio.garrevel.R
import com.quavevio.garrevel.webrtc.ViewerConnectActivity
import garrevel.support.UniqueIdGenerator

/**
 * Sign-in with Google or Facebook; a signed-in user goes on to the viewer with the extras this
 * screen was started with.
 */
class LoginActivity : BaseProgressActivity() {

    private lateinit var googleAuthController: GoogleAuthController
    private lateinit var facebookAuthController: FacebookAuthController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        googleAuthController = GoogleAuthController(this)
        googleAuthController.setOnSignInListener(::onSignedIn)
        facebookAuthController = FacebookAuthController(this, ::onSignedIn)

        findViewById<View>(R.id.google_login)?.setOnClickListener {
            // Progress is shown before sign-in starts. onSignedIn dismisses it whether or not a
            // user comes back.
            showProgress()
            googleAuthController.signIn(RC_GOOGLE_SIGN_IN)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code goes to the Facebook controller, so RC_GOOGLE_SIGN_IN must not
        // clash with the codes Facebook uses.
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            googleAuthController.handleSignInResult(data)
        } else {
            facebookAuthController.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Null means no user: the failure was already shown, so the screen stays.
     */
    private fun onSignedIn(user: FirebaseUser?) {
        dismissProgress()
        if (user == null) return

        // AuthHelperTest shows that a stored auth token is what lets AuthHelper.isSignedInWith
        // report a user as signed in. The token's value is a new unique id on each sign-in.
        AppPreferences.saveUserId(user.uid)
        AppPreferences.saveAuthToken(UniqueIdGenerator.createUniqueId())
        AuthHelper.syncToken()

        Intent(this, ViewerConnectActivity::class.java).run {
            // NEW_TASK with CLEAR_TASK drops this screen and everything under it, so Back does not
            // return to login.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Each extra is copied under the same key. A missing extra passes on as null.
            putExtra("vLink", intent.getStringExtra("vLink"))
            putExtra("call_date", intent.getStringExtra("call_date"))
            putExtra("uid", intent.getStringExtra("uid"))
            startActivity(this)
        }
        finish()
    }

    companion object {
        const val RC_GOOGLE_SIGN_IN = 9001
    }
}
