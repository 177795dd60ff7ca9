/*
 * Tests SplashActivity's start-up routing. Two tests write or deny the server_time_offset node: a
 * value above the threshold or a failed read shows a dialog whose confirm opens the store or
 * wireless settings and finishes. Otherwise a body extra routes at once to the viewer or to login.
 * Without one, routing waits 3000 ms and depends on first run and sign-in. Leaving early cancels
 * routing, and a dynamic link's uid is saved.
 */
package com.quavevio.garrevel.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.provider.Settings
import android.view.View
import app.util.AppPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.quavevio.garrevel.R
import com.quavevio.garrevel.login.LoginActivity
import com.quavevio.garrevel.webrtc.ViewerConnectActivity
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = FirebaseDatabase.getInstance()
    private val user = FirebaseUser("u1", null, emptyList())

    @Before
    fun setUp() {
        // Set before any launch so that IO-scheduled reads complete on the calling thread during
        // setup and idle.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        db.reset()
        FirebaseAuth.getInstance().currentUser = null
        AppPreferences.clearAll()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    // The manifest's launcher, as AppStartTest starts it.
    private fun launch(extra: Intent.() -> Unit = {}): Activity {
        // The caller's lambda runs on the launcher intent, so tests add extras or data before the
        // activity is built.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply(extra)
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // Idling after setup delivers the database read and any immediate routing before the
        // caller checks.
        return Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(getMainLooper()).idle() }
    }

    private fun confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_confirm).performClick()
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun newerServerValueForcesUpdateFromStore() {
        // This is one above the value the push test marks as the threshold, so the update dialog
        // must appear.
        db.reference.child("server_time_offset").setValue(1_625_001_901L)
        val activity = launch()
        confirmDialog()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("market://details?id=com.quavevio.garrevel"), started.data)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedReadOffersNetworkSettings() {
        // deny makes the read fail, which must lead to a dialog whose confirm opens wireless
        // settings.
        db.deny("server_time_offset")
        val activity = launch()
        confirmDialog()
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pushBodyGoesToViewerWhenSignedInElseLogin() {
        // The threshold itself is not newer.
        db.reference.child("server_time_offset").setValue(1_625_001_900L)
        for ((signedIn, target) in listOf(true to ViewerConnectActivity::class.java, false to LoginActivity::class.java)) {
            FirebaseAuth.getInstance().currentUser = if (signedIn) user else null
            // There is no idleFor here, because with a body extra the route must already have
            // started after launch's idle.
            val activity = launch { putExtra("body", "link").putExtra("call_date", "d").putExtra("uid", "c1") }
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(target.name, started.component!!.className)
            // body arrives as vLink, while call_date and uid keep their names.
            assertEquals(listOf("link", "d", "c1"), listOf("vLink", "call_date", "uid").map { started.getStringExtra(it) })
        }
    }

    @Test
    fun withoutBodyRoutesAfterThreeSecondsByFirstRunAndSignIn() {
        fun routeOf(): String {
            val activity = launch()
            // Nothing may start at 2999 ms and the route must start at exactly 3000 ms, so the
            // delay is neither shorter nor longer.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2999))
            assertNull(shadowOf(activity).nextStartedActivity)
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1))
            return shadowOf(activity).nextStartedActivity.component!!.className
        }
        assertEquals(PagerActivity::class.java.name, routeOf())
        AppPreferences.setFirstRun(false)
        // A token without a Firebase user is signed out.
        AppPreferences.saveAuthToken("t")
        assertEquals(LoginActivity::class.java.name, routeOf())
        FirebaseAuth.getInstance().currentUser = user
        assertEquals(ViewerConnectActivity::class.java.name, routeOf())
    }

    @Test
    fun leavingWithinThreeSecondsStopsRouting() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Built directly rather than through launch, so the controller can drive pause, stop and
        // destroy.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        shadowOf(getMainLooper()).idle()
        splash.pause().stop().destroy()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }

    @Test
    fun dynamicLinkUidIsSavedAsLastChannel() {
        // The data URI's uid query parameter, abc, becomes the last channel id.
        launch { data = Uri.parse("https://example.page.link/?uid=abc") }
        assertEquals("abc", AppPreferences.getLastChannelId())
    }
}
