/*
 * Runs RemoteControlFragment inside ViewerActivity and inside a bare Host activity under
 * Robolectric. The first test walks the whole control panel: each toggle's label colour and
 * callback count, reset with and without the toggle lock, and battery icon and text per level. It
 * also checks that the back view closes the screen and that CCTV mode swaps layouts. The second
 * test checks that back taps are throttled. Database, auth and preferences are reset before each
 * test. The toggle lock is cleared after each one, because it is set through the class rather than
 * an instance and would carry into later tests.
 */
package app.remote

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatActivity
import app.util.AppPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.quavevio.garrevel.R
import com.quavevio.garrevel.webrtc.ViewerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RemoteControlFragmentTest {

    /**
     * A minimal listener that counts full-screen closes and ignores the other callbacks, so
     * repeated back taps can be counted without an activity finishing.
     */
    class Host : AppCompatActivity(), RemoteControlFragment.ControlListener {
        var closes = 0
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // commitNow attaches the fragment at once, so its views exist as soon as setup
            // returns.
            supportFragmentManager.beginTransaction().add(android.R.id.content, RemoteControlFragment()).commitNow()
        }
        override fun onFullScreenClose() { closes++ }
        override fun onReset() = Unit
        override fun onThirdToggle() = Unit
        override fun onRecordStop() = Unit
        override fun onAutoMode() = Unit
        override fun onBeepToggle() = Unit
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FirebaseDatabase.getInstance().reset()
        FirebaseAuth.getInstance().currentUser = null
        AppPreferences.clearAll()
    }

    @After
    fun tearDown() = RemoteControlFragment.updateToggleLock(false)

    /**
     * Builds a fresh ViewerActivity on each call and returns the fragment it placed in the
     * controls container.
     */
    private fun controls() = Robolectric.buildActivity(ViewerActivity::class.java).setup().get()
        .supportFragmentManager.findFragmentById(R.id.viewer_control_container) as RemoteControlFragment

    /**
     * Visibilities of the CCTV layout and the default layout, in that order.
     */
    private fun layouts(v: View) = listOf(R.id.cctv_layout, R.id.default_layout).map { v.findViewById<View>(it).visibility }

    // ViewerActivity logs each callback by name (debug mode only).
    private fun calls(name: String) = ShadowLog.getLogsForTag("Garrevel").count { it.msg.endsWith(" $name") }

    @Test
    fun controlsColourNotifyShowBatteryCloseAndCctv() {
        // Sets the debuggable flag that Pref reads as debug mode, so ViewerActivity's callback
        // logs get written and can be counted.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val fragment = controls()
        val v = fragment.requireView()
        val on = app.getColor(R.color.textColorPrimary)
        val off = app.getColor(R.color.color_main_black)
        assertEquals(listOf(View.GONE, View.VISIBLE), layouts(v))
        // every tells whether the callback fires on both taps (true) or only on the first (false).
        // The label colour flips on every tap either way.
        for ((ids, call, every) in listOf(
            Triple(R.id.auto_toggle to R.id.auto_label, "onAutoMode", true),
            Triple(R.id.beep_toggle to R.id.beep_label, "onBeepToggle", true),
            Triple(R.id.fps_toggle to R.id.fps_label, "onThirdToggle", false),
            Triple(R.id.record_toggle to R.id.record_label, "onRecordStop", false),
        )) {
            val label = v.findViewById<TextView>(ids.second)
            val toggle = v.findViewById<ToggleButton>(ids.first)
            toggle.performClick()
            assertEquals(call, on, label.currentTextColor)
            assertEquals(call, 1, calls(call))
            toggle.performClick()
            assertEquals(call, off, label.currentTextColor)
            assertEquals(call, if (every) 2 else 1, calls(call))
        }

        val reset = v.findViewById<ToggleButton>(R.id.reset_toggle)
        val resetLabel = v.findViewById<TextView>(R.id.reset_label)
        // Without the lock, tapping reset calls onReset, but the toggle ends unchecked and in the
        // off colour.
        reset.performClick()
        assertEquals(1, calls("onReset"))
        assertEquals(false, reset.isChecked)
        assertEquals(off, resetLabel.currentTextColor)
        // With the lock set, the same tap leaves reset checked and in the on colour.
        RemoteControlFragment.updateToggleLock(true)
        reset.performClick()
        assertTrue(reset.isChecked)
        assertEquals(on, resetLabel.currentTextColor)

        val icon = v.findViewById<ImageView>(R.id.battery_icon)
        // Levels are paired with icon names. 0 and below show unknown, 1 to 10 alert, 11 to 20 the
        // 20 icon, 21 to 50 the 50 icon, 51 to 80 the 80 icon, and above 80 full. The text shows
        // the raw level with a percent sign, even for -1 or 150.
        listOf(-1, 0, 1, 10, 11, 20, 21, 50, 51, 80, 81, 150)
            .zip("unknown unknown alert alert 20 20 50 50 80 80 full full".split(" ")).forEach { (level, name) ->
            fragment.updateBatteryLevel(level)
            // Looks up the drawable by name, so a renamed resource gives id 0 and fails here
            // rather than at compile time.
            val drawable = app.resources.getIdentifier("baseline_battery_${name}_white_36", "drawable", app.packageName)
            assertEquals("level $level", drawable, shadowOf(icon.drawable).createdFromResId)
            assertEquals("$level%", v.findViewById<TextView>(R.id.battery_text).text.toString())
        }

        // Tapping back in ViewerActivity reaches onFullScreenClose, which finishes the activity.
        v.findViewById<View>(R.id.conntect_view_back).performClick()
        assertTrue(fragment.requireActivity().isFinishing)

        // The mode is set before a new screen is built, and that screen shows the CCTV layout in
        // place of the default.
        AppPreferences.setCctvMode(true)
        assertEquals(listOf(View.VISIBLE, View.GONE), layouts(controls().requireView()))
    }

    @Test
    fun backTapsWithinThrottleCountOnce() {
        // Uses Host instead of ViewerActivity, so each accepted back tap is counted instead of
        // finishing the activity.
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val back = host.findViewById<View>(R.id.conntect_view_back)
        val looper = shadowOf(Looper.getMainLooper())
        back.performClick()
        // At 1400 ms after the first tap, the second is still inside the throttle window and is
        // dropped. Another 200 ms, 1600 ms in all, puts the third tap outside the window, so it
        // counts.
        looper.idleFor(Duration.ofMillis(1400))
        back.performClick()
        assertEquals(1, host.closes)
        looper.idleFor(Duration.ofMillis(200))
        back.performClick()
        assertEquals(2, host.closes)
    }
}
