/*
 * Checks that MyInfoActivity shows the stored name, mobile and email of the user given as
 * protect_uid. The unregistered-info string takes the place of any field the record lacks.
 */
package com.quavevio.garrevel.ui

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.google.firebase.database.FirebaseDatabase
import com.quavevio.garrevel.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyInfoActivityTest {

    /**
     * Starts a fresh activity per uid and idles so the database read fills the views. The views
     * are then read in name, mobile, email order.
     */
    private fun shownInfo(uid: String): List<String> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MyInfoActivity::class.java).putExtra("protect_uid", uid)
        val activity = Robolectric.buildActivity(MyInfoActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return listOf(R.id.my_info_name, R.id.my_info_mobile, R.id.my_info_email)
            .map { activity.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun showsUserInfoAndUnregisteredForMissingFields() {
        val db = FirebaseDatabase.getInstance()
        db.reset()
        // The two records omit different fields: u1 lacks email and u2 has only email, so every
        // field's fallback is covered.
        db.reference.child("users/u1").setValue(mapOf("name" to "Kim", "mobile" to "010-1"))
        db.reference.child("users/u2").setValue(mapOf("email" to "lee@x"))
        val none = RuntimeEnvironment.getApplication().getString(R.string.garrevel_unregisterd_info)

        assertEquals(listOf("Kim", "010-1", none), shownInfo("u1"))
        assertEquals(listOf(none, none, "lee@x"), shownInfo("u2"))
    }
}
