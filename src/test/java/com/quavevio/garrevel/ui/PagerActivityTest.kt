/*
 * Tests the four-page intro after setUp resets the database, auth and preferences. One test walks
 * the pages with the next button and finishes; the other skips while signed in. Pages and
 * indicators are checked through the drawable resource each view's background was created from.
 * Leaving the intro must clear the first-run flag.
 */
package com.quavevio.garrevel.ui

import android.os.Looper.getMainLooper
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.util.AppPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.quavevio.garrevel.R
import com.quavevio.garrevel.login.LoginActivity
import com.quavevio.garrevel.webrtc.ViewerConnectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagerActivityTest {

    @Before
    fun setUp() {
        FirebaseDatabase.getInstance().reset()
        FirebaseAuth.getInstance().currentUser = null
        AppPreferences.clearAll()
    }

    /**
     * Robolectric's shadow records the resource id a drawable was loaded from, which lets the test
     * compare backgrounds by id.
     */
    private fun backgroundRes(view: View) = shadowOf(view.background).createdFromResId

    @Test
    fun nextWalksFourPagesThenFinishGoesToLogin() {
        val activity = Robolectric.buildActivity(PagerActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.intro_pager)
        val indicators = listOf(R.id.intro_indicator_0, R.id.intro_indicator_1, R.id.intro_indicator_2, R.id.intro_indicator_3)
        val pages = listOf(R.drawable.page_01, R.drawable.page_02, R.drawable.page_03, R.drawable.page_04)
        assertEquals(4, pager.adapter!!.count)
        for (i in 0..3) {
            // Idling lets the pager attach the page fragment before it is looked up.
            shadowOf(getMainLooper()).idle()
            // FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, so
            // this finds page i.
            val page = activity.supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:$i")!!
            assertEquals(pages[i], backgroundRes(page.requireView().findViewById(R.id.section_img)))
            assertEquals(R.drawable.indicator_selected, backgroundRes(activity.findViewById(indicators[i])))
            // The following indicator must be unselected; at i = 3 the modulo wraps to indicator
            // 0.
            assertEquals(R.drawable.indicator_unselected, backgroundRes(activity.findViewById(indicators[(i + 1) % 4])))
            // There is no click on the last page, where next is hidden and finish takes its place.
            if (i < 3) activity.findViewById<View>(R.id.intro_btn_next).performClick()
        }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.intro_btn_next).visibility)
        val finish = activity.findViewById<View>(R.id.intro_btn_finish)
        assertEquals(View.VISIBLE, finish.visibility)
        finish.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(AppPreferences.isFirstRun())
    }

    @Test
    fun skipWhenSignedInGoesToViewer() {
        AppPreferences.saveAuthToken("t")
        // Both a saved token and a current user are set, so skip must treat this as signed in.
        FirebaseAuth.getInstance().currentUser = FirebaseUser("u1", null, emptyList())
        val activity = Robolectric.buildActivity(PagerActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.intro_btn_skip).performClick()
        assertEquals(ViewerConnectActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(AppPreferences.isFirstRun())
    }
}
