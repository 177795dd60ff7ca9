/*
 * Tests PushDialogActivity started with link, call_date and uid extras. Confirm must open
 * ViewerActivity with those extras once and then finish. Cancel must finish without starting
 * anything. Starts are read from the application's shadow queue, where each nextStartedActivity
 * call removes one entry.
 */
package com.quavevio.garrevel.ui

import android.content.Intent
import android.view.View
import app.util.AppPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.quavevio.garrevel.R
import com.quavevio.garrevel.webrtc.ViewerActivity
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

@RunWith(RobolectricTestRunner::class)
class PushDialogActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FirebaseDatabase.getInstance().reset()
        FirebaseAuth.getInstance().currentUser = null
        AppPreferences.clearAll()
    }

    /**
     * Builds and resumes a new activity on each call, with fixed call_date and uid and a link
     * chosen by the caller.
     */
    private fun start(link: String = "v://l") = Robolectric.buildActivity(
        PushDialogActivity::class.java,
        Intent(app, PushDialogActivity::class.java)
            .putExtra("link", link).putExtra("call_date", "d1").putExtra("uid", "u1")
    ).setup().get()

    @Test
    fun confirmOpensViewerOnceAndCloses() {
        val activity = start()
        activity.findViewById<View>(R.id.push_confirm_btn).performClick()
        // The second click must not start another viewer; the null check below proves the queue
        // held only one entry.
        activity.findViewById<View>(R.id.push_confirm_btn).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ViewerActivity::class.java.name, started.component!!.className)
        // The extras arrive under the same names they were sent with.
        assertEquals(listOf("v://l", "d1", "u1"), listOf("link", "call_date", "uid").map(started::getStringExtra))
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterPushOpensItsOwnLink() {
        // Two separate activities run in a row, and each must forward its own link rather than one
        // kept from an earlier push.
        for (link in listOf("v://l", "v://m")) {
            start(link).findViewById<View>(R.id.push_confirm_btn).performClick()
            assertEquals(link, shadowOf(app).nextStartedActivity.getStringExtra("link"))
        }
    }

    @Test
    fun cancelCloses() {
        val activity = start()
        activity.findViewById<View>(R.id.push_cancel_btn).performClick()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
