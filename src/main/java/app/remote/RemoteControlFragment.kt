/*
 * Inflates the viewer control panel and forwards its back button and five toggles to the hosting
 * activity, when it implements ControlListener. Each toggle recolours its label between
 * textColorPrimary and color_main_black. The reset toggle springs back off after notifying unless
 * the shared lock set through updateToggleLock is on. The host pushes battery readings in through
 * updateBatteryLevel, and the CCTV mode flag, read once at view creation, picks which layout
 * shows.
 */
package app.remote

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import app.ui.base.BaseFragment
import app.ui.base.ViewIds
import app.ui.singleClicks
import app.util.AppPreferences
import com.quavevio.garrevel.R
import io.reactivex.rxjava3.kotlin.addTo

/**
 * BaseFragment containing interactivity controls for the viewer
 */
class RemoteControlFragment : BaseFragment() {

    interface ControlListener {
        fun onReset()
        fun onFullScreenClose()
        fun onThirdToggle()
        fun onRecordStop()
        fun onAutoMode()
        fun onBeepToggle()
    }

    /**
     * Looked up on each use, so it is null while detached or when the activity does not implement
     * ControlListener, and every ?. call is then skipped.
     */
    private val listener: ControlListener?
        get() = activity as? ControlListener

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscription goes into stopBag from BaseFragment, whose lifetime decides when it is
        // disposed.
        requireView()
            .findViewById<ImageView>(ViewIds.conntect_view_back)
            .singleClicks()
            .subscribe { listener?.onFullScreenClose() }
            .addTo(stopBag)

        val autoToggle = requireView().findViewById<ToggleButton>(ViewIds.auto_toggle)
        autoToggle.setOnCheckedChangeListener { _, isChecked ->
            requireView().findViewById<TextView>(ViewIds.auto_label).setTextColor(
                if (isChecked)
                    resources.getColor(R.color.textColorPrimary)
                else
                    resources.getColor(R.color.color_main_black)
            )
            listener?.onAutoMode()
        }
        // The caption is cleared so the separate label shows the state by colour.
        autoToggle.text = null

        val resetToggle = requireView().findViewById<ToggleButton>(ViewIds.reset_toggle)
        resetToggle.setOnCheckedChangeListener { _, isChecked ->
            requireView().findViewById<TextView>(ViewIds.reset_label).setTextColor(if (isChecked)
                resources.getColor(R.color.textColorPrimary)
            else
                resources.getColor(R.color.color_main_black)
            )
            listener?.onReset()
            // CompoundButton does not re-notify while already dispatching, so unchecking here does
            // not re-run this listener, which is why the label is recoloured by hand; each tap
            // with the lock off calls onReset once.
            if(!sToggleLock) {
                requireView().findViewById<ToggleButton>(ViewIds.reset_toggle).isChecked = false
                requireView().findViewById<TextView>(ViewIds.reset_label).setTextColor(
                    resources.getColor(R.color.color_main_black)
                )
            }
        }
        resetToggle.text = null
        // The listener is already attached, so this would fire onReset if the button were checked
        // at this point.
        resetToggle.isChecked = false

        val fpsToggle = requireView().findViewById<ToggleButton>(ViewIds.fps_toggle)
        // Only switching on calls onThirdToggle; switching off just recolours the label.
        fpsToggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requireView().findViewById<TextView>(ViewIds.fps_label).setTextColor(
                    resources.getColor(R.color.textColorPrimary)
                )
                listener?.onThirdToggle()
            } else {
                requireView().findViewById<TextView>(ViewIds.fps_label).setTextColor(
                    resources.getColor(R.color.color_main_black)
                )
            }

        }
        fpsToggle.text = null

        val recordToggle = requireView().findViewById<ToggleButton>(ViewIds.record_toggle)
        // As with the fps toggle, the host gets no event on switching off.
        recordToggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requireView().findViewById<TextView>(ViewIds.record_label).setTextColor(
                    resources.getColor(R.color.textColorPrimary)
                )
                listener?.onRecordStop()
            } else {
                requireView().findViewById<TextView>(ViewIds.record_label).setTextColor(
                    resources.getColor(R.color.color_main_black)
                )
            }
        }
        recordToggle.text = null

        val beepToggle = requireView().findViewById<ToggleButton>(ViewIds.beep_toggle)
        beepToggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requireView().findViewById<TextView>(ViewIds.beep_label).setTextColor(
                    resources.getColor(R.color.textColorPrimary)
                )
            } else {
                requireView().findViewById<TextView>(ViewIds.beep_label).setTextColor(
                    resources.getColor(R.color.color_main_black)
                )
            }
            // Fires on both transitions without the new state.
            listener?.onBeepToggle()
        }

        // This is the only call, so the mode is applied once per view.
        updateConnectionViews()
    }

    private fun updateConnectionViews() {
        if (AppPreferences.isCctvMode()) {
            requireView().findViewById<RelativeLayout>(ViewIds.cctv_layout).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(ViewIds.default_layout).visibility = View.GONE
        } else {
            requireView().findViewById<RelativeLayout>(ViewIds.cctv_layout).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(ViewIds.default_layout).visibility = View.VISIBLE
        }
    }

    fun updateBatteryLevel(level: Int) {
        // Returns early when there is no view, so the requireView calls below do not throw.
        view?.context ?: return
        // Zero and negatives fall to the unknown icon; for example 15 picks the 20 icon and 81 or
        // above the full one, while the text still shows the raw number.
        val icon = when (level) {
            in 1..10 -> {
                R.drawable.baseline_battery_alert_white_36
            }
            in 11..20 -> {
                R.drawable.baseline_battery_20_white_36
            }
            in 21..50 -> {
                R.drawable.baseline_battery_50_white_36
            }
            in 51..80 -> {
                R.drawable.baseline_battery_80_white_36
            }
            in 81..Int.MAX_VALUE -> {
                R.drawable.baseline_battery_full_white_36
            }
            else -> {
                R.drawable.baseline_battery_unknown_white_36
            }
        }
        requireView().findViewById<ImageView>(ViewIds.battery_icon).setImageResource(icon)
        requireView().findViewById<TextView>(ViewIds.battery_text).text = getString(R.string.remote_devie_battery_level, level)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.viewer_control, container, false)

    companion object {
        // Kept in the companion object, so all instances share it and it outlives fragment
        // recreation; it is read only when the reset toggle changes.
        private var sToggleLock = false

        fun updateToggleLock(isLocked: Boolean) {
            sToggleLock = isLocked
        }
    }
}
