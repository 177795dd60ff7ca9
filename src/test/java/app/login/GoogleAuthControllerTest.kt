/*
 * Checks GoogleAuthController on a LoginActivity built by Robolectric. signIn reports an already
 * signed-in Google user straight to the listener, and starts the sign-in activity for a user of
 * any other provider. signOut clears both the current user and the stored preferences.
 */
package app.login

import app.util.AppPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserInfo
import com.google.firebase.database.FirebaseDatabase
import com.quavevio.garrevel.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoogleAuthControllerTest {
    private val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    private val controller = GoogleAuthController(activity)
    private val results = mutableListOf<FirebaseUser?>()

    /**
     * A user with one provider entry; the provider id decides which case signIn takes.
     */
    private fun user(provider: String) = FirebaseUser("u1", null, listOf(object : UserInfo {
        override val uid = "u1"
        override val providerId = provider
        override val email: String? = null
    }))

    @Before
    fun setUp() {
        FirebaseDatabase.getInstance().reset()
        FirebaseAuth.getInstance().currentUser = null
        AppPreferences.clearAll()
        // Records every callback, so the size of results shows whether signIn reported a user or
        // only started an activity.
        controller.setOnSignInListener { results.add(it) }
    }

    @Test
    fun signInWithGoogleUserCallsBackAtOnceOthersStartSignIn() {
        val google = user("google.com")
        FirebaseAuth.getInstance().currentUser = google
        controller.signIn(7)
        assertEquals(listOf(google), results)
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        FirebaseAuth.getInstance().currentUser = user("facebook.com")
        controller.signIn(7)
        // The started activity carries the request code given to signIn. results stays at one
        // entry, so the listener was not called for the Facebook user.
        assertEquals(7, shadowOf(activity).nextStartedActivityForResult.requestCode)
        assertEquals(1, results.size)
    }

    @Test
    fun signOutSignsOutAndClearsPreferences() {
        FirebaseAuth.getInstance().currentUser = user("google.com")
        AppPreferences.saveAuthToken("t")
        controller.signOut()
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(AppPreferences.getAuthToken())
    }
}
