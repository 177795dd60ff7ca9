/*
 * Tests LoginActivity's Google and Facebook sign-in paths by replaying provider results through
 * Robolectric. setUp resets the database, auth and preferences, then starts the activity with
 * viewer extras. signIn clicks a provider button, checks the request code of the started activity
 * and feeds back a result. Success must sign in, record the method, forward the extras to
 * ViewerConnectActivity and finish. Failure must leave no user and keep the activity open.
 */
package com.quavevio.garrevel.login

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import app.login.createLoginIntent
import app.remote.AuthHelper
import app.remote.AuthHelper.AuthMethod
import app.util.AppPreferences
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignInApi
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.quavevio.garrevel.R
import com.quavevio.garrevel.webrtc.ViewerConnectActivity
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private lateinit var activity: LoginActivity

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        FirebaseDatabase.getInstance().reset()
        FirebaseAuth.getInstance().currentUser = null
        AppPreferences.clearAll()
        // These three extras are what a successful sign-in must pass on unchanged.
        val intent = RuntimeEnvironment.getApplication().createLoginIntent()
            .putExtra("vLink", "link").putExtra("call_date", "d").putExtra("uid", "c1")
        activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun signIn(button: Int, requestCode: Int, resultCode: Int, result: Intent) {
        activity.findViewById<View>(button).performClick()
        // nextStartedActivityForResult removes the entry it returns, so repeated signIn calls each
        // see their own launch.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(requestCode, started.requestCode)
        shadowOf(activity).receiveResult(started.intent, resultCode, result)
        // Idling lets the main-thread work triggered by the result run before the assertions.
        shadowOf(getMainLooper()).idle()
    }

    private fun assertSignedInAs(provider: String, token: String, method: AuthMethod) {
        // The expected uid is a name-based (type 3) UUID of provider:token. For Google that is the
        // bytes of google.com:gtok, so a different token or provider gives a different uid.
        val uid = UUID.nameUUIDFromBytes("$provider:$token".toByteArray()).toString()
        assertEquals(uid, FirebaseAuth.getInstance().currentUser!!.uid)
        assertTrue(AuthHelper.isSignedInWith(method))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ViewerConnectActivity::class.java.name, started.component!!.className)
        // The extras keep their names: vLink, call_date and uid arrive as link, d and c1.
        assertEquals(listOf("link", "d", "c1"), listOf("vLink", "call_date", "uid").map { started.getStringExtra(it) })
        assertTrue(activity.isFinishing)
    }

    private fun assertSignedOut() {
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun googleResultSignsInAndOpensViewer() {
        signIn(R.id.google_login, LoginActivity.RC_GOOGLE_SIGN_IN, Activity.RESULT_OK, Intent()
            .putExtra(GoogleSignInApi.EXTRA_ID, "g1").putExtra(GoogleSignInApi.EXTRA_ID_TOKEN, "gtok"))
        assertSignedInAs("google.com", "gtok", AuthMethod.LOGIN_GOOGLE)
    }

    @Test
    fun googleResultWithoutIdTokenStaysSignedOut() {
        // Without EXTRA_ID_TOKEN, the account id alone must not sign in.
        signIn(R.id.google_login, LoginActivity.RC_GOOGLE_SIGN_IN, Activity.RESULT_OK, Intent().putExtra(GoogleSignInApi.EXTRA_ID, "g1"))
        assertSignedOut()
    }

    @Test
    fun facebookResultSignsInAndOpensViewer() {
        signIn(R.id.facebookLogin, LoginButton.REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra(LoginButton.EXTRA_ACCESS_TOKEN, "ftok"))
        assertSignedInAs("facebook.com", "ftok", AuthMethod.LOGIN_FACEBOOK)
    }

    @Test
    fun facebookCancelAndErrorStaySignedOut() {
        // Both signIn calls run on the same activity. The first returns RESULT_CANCELED and the
        // second returns RESULT_OK carrying EXTRA_ERROR, and neither may sign in.
        signIn(R.id.facebookLogin, LoginButton.REQUEST_CODE, Activity.RESULT_CANCELED, Intent())
        assertSignedOut()
        signIn(R.id.facebookLogin, LoginButton.REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra(LoginButton.EXTRA_ERROR, "denied"))
        assertSignedOut()
    }
}
