/*
 * Checks that ViewerConnectActivity, launched with vLink, call_date and uid extras, starts
 * ViewerActivity with the same three values and finishes itself. setUp resets the Firebase
 * database, the signed-in user and the preferences first.
 */
package com.quavevio.garrevel.webrtc

import android.content.Intent
import app.util.AppPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewerConnectActivityTest {

    @Before
    fun setUp() {
        FirebaseDatabase.getInstance().reset()
        FirebaseAuth.getInstance().currentUser = null
        AppPreferences.clearAll()
    }

    @Test
    fun handsLinkDateAndUidToViewer() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ViewerConnectActivity::class.java)
            .putExtra("vLink", "v://l").putExtra("call_date", "d1").putExtra("uid", "u1")
        val activity = Robolectric.buildActivity(ViewerConnectActivity::class.java, intent).setup().get()
        // Read after setup() has returned, so the viewer must be started somewhere in create,
        // start or resume.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ViewerActivity::class.java.name, started.component!!.className)
        // The link changes key on the way, vLink in and link out, while call_date and uid keep
        // their names.
        assertEquals(listOf("v://l", "d1", "u1"), listOf("link", "call_date", "uid").map(started::getStringExtra))
        assertTrue(activity.isFinishing)
    }
}
