/*
 * Covers three parts of AuthHelper: isSignedInWith for each auth method, syncing the messaging
 * token into the database, and clearSession. Each test starts with an empty database, no user and
 * cleared preferences, and RxJava hooks are reset afterwards.
 */
package app.remote

import android.os.Looper
import app.remote.AuthHelper.AuthMethod.SPLASH
import app.ui.observeChildren
import app.util.AppPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserInfo
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.quavevio.garrevel.firebase.data.BasicUserInfo
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AuthHelperTest {

    private val auth = FirebaseAuth.getInstance()

    private fun signIn(provider: String) {
        auth.currentUser = FirebaseUser("u1", "me@x", listOf(object : UserInfo {
            override val uid = "u1"
            override val providerId = provider
            override val email = "me@x"
        }))
    }

    /**
     * One result per AuthMethod, in declaration order, for the current user.
     */
    private fun signedIn() = AuthHelper.AuthMethod.values().map(AuthHelper::isSignedInWith)

    @Before
    fun setUp() {
        FirebaseDatabase.getInstance().reset()
        auth.currentUser = null
        AppPreferences.clearAll()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun isSignedInWithNeedsStoredTokenAndProvider() {
        signIn("google.com")
        // A signed-in user is not enough: without a stored auth token every method reports false.
        assertEquals(listOf(false, false, false), signedIn())

        AppPreferences.saveAuthToken("t")
        // With a token, the first method accepts either provider, while the second and third each
        // accept just one of them.
        assertEquals(listOf(true, true, false), signedIn())
        signIn("facebook.com")
        assertEquals(listOf(true, false, true), signedIn())
    }

    @Test
    fun syncTokenStoresMessagingTokenUnderUser() {
        val io = Executors.newSingleThreadExecutor()
        // io work runs on its own single thread here, so the test can wait for it.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(io) }
        signIn("google.com")

        AuthHelper.syncToken()
        // Waiting on an empty task proves that every earlier io task has finished, because the
        // single thread runs tasks in order.
        io.submit {}.get()
        // Then flushes the database callbacks that the work queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        val users = FirebaseDatabase.getInstance().reference.child("users").observeChildren(BasicUserInfo::class.java).test()
        shadowOf(Looper.getMainLooper()).idle()
        io.shutdown()

        // The first emission holds the users. Its first user's token must equal the messaging
        // token.
        assertEquals(FirebaseMessaging.getInstance().token.result, users.values()[0].getOrThrow()[0].token)
    }

    @Test
    fun clearSessionSignsOutButKeepsInvitationLink() {
        signIn("google.com")
        AppPreferences.saveAuthToken("t")
        AppPreferences.saveLastChannelId("link")

        AuthHelper.clearSession()

        // With the stored token gone, the user counts as signed out.
        assertEquals(false, AuthHelper.isSignedInWith(SPLASH))
        // The last channel id survives clearSession.
        assertEquals("link", AppPreferences.getLastChannelId())
    }
}
