/*
 * Drives the dev menu activity under Robolectric. It checks the two list rows and that the first
 * row opens the viewer. It checks that the second row posts a push to a local MockWebServer only
 * for a signed-in user whose email matches a stored entry that has a token. It also checks that
 * the app bar's toolbar backs the action bar. setUp resets the Firebase database, the signed-in
 * user and the preferences, and points NotificationApi at the server before any test touches the
 * activity; tearDown clears the base URL and stops the server.
 */
package com.quavevio.garrevel.ui.dev

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fcm.NotificationApi
import app.util.AppPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.quavevio.garrevel.R
import com.quavevio.garrevel.fcm.send.SendNotificationDataModel
import com.quavevio.garrevel.webrtc.ViewerActivity
import com.quavevio.garrevel.widget.CommonAppBarLayout
import okhttp3.mockwebserver.MockWebServer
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
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DevMenuActivityTest {

    private val server = MockWebServer()
    /**
     * Built on first access, so it is created after setUp has set the base URL; setup() runs it
     * through create, start and resume.
     */
    private val activity by lazy { Robolectric.buildActivity(DevMenuActivity::class.java).setup().get() }
    /**
     * Measuring and laying out at 480 by 800 makes the RecyclerView bind its rows as child views;
     * without a layout pass childCount would be zero and getChildAt would find nothing.
     */
    private val rows by lazy {
        activity.findViewById<RecyclerView>(R.id.devMenuRecycleView).apply {
            measure(480, 800)
            layout(0, 0, 480, 800)
        }
    }

    @Before
    fun setUp() {
        FirebaseDatabase.getInstance().reset()
        FirebaseAuth.getInstance().currentUser = null
        AppPreferences.clearAll()
        NotificationApi.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() {
        NotificationApi.baseUrl = null
        server.shutdown()
    }

    /**
     * Signs in with the given email and clicks the second row. The click must show a dialog, and
     * running the main looper's pending tasks must finish the work and dismiss that dialog.
     */
    private fun sendPushAs(email: String) {
        FirebaseAuth.getInstance().currentUser = FirebaseUser("me", email, emptyList())
        rows.getChildAt(1).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun listsEntriesAndViewerEntryOpensViewer() {
        assertEquals(listOf("Viewer", "Send push to self"), (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text })

        rows.getChildAt(0).performClick()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ViewerActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun sendPushPostsFirstMatchingTokenOnly() {
        FirebaseDatabase.getInstance().reference.child("users").setValue(mapOf(
            "a" to mapOf("token" to "tA", "protector" to mapOf("email" to "other@x")),
            "b" to mapOf("protector" to mapOf("email" to "notoken@x")),
            "c" to mapOf("token" to "tC", "protector" to mapOf("email" to "me@x")),
            "d" to mapOf("token" to "tD", "protector" to mapOf("email" to "me@x"))))

        // Neither of these sends anything: nobody@x matches no entry, and notoken@x matches entry
        // b, which has no token.
        sendPushAs("nobody@x")
        sendPushAs("notoken@x")
        assertNull(server.takeRequest(100, TimeUnit.MILLISECONDS))

        // Entries c and d both carry me@x, and the request taken must hold c's token tC, the first
        // match.
        sendPushAs("me@x")
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /fcm/send", "${request.method} ${request.path}")
        val json = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("tC", json["to"].asString)
        // The data field must equal Gson's JSON tree for SendNotificationDataModel(true), so field
        // names and values follow that model's Gson form.
        assertEquals(Gson().toJsonTree(SendNotificationDataModel(true)), json["data"])
    }

    @Test
    fun toolbarComesFromCommonAppBarLayout() {
        activity.supportActionBar!!.title = "Dev"
        // A title set through supportActionBar appears on the CommonAppBarLayout's toolbar, which
        // shows that this toolbar is the one installed as the action bar.
        assertEquals("Dev", activity.findViewById<CommonAppBarLayout>(R.id.m).toolbar.title)
    }
}
