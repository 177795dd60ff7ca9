/*
 * Re-exports layout view ids from R as plain vals with the same names, so code can write ViewIds.x
 * in place of R.id.x. The values are read from R when the object is first used, and nothing here
 * checks which layout holds each id.
 */
package app.ui.base

import com.quavevio.garrevel.R

/**
 * The view ids the screens look up, as the R ids of the layouts that hold those views.
 */
object ViewIds {
    /**
     * The auto, beep, fps, record and reset ids come in label and toggle pairs. These are the same
     * ids the remote control test clicks and reads.
     */
    val auto_label = R.id.auto_label
    val auto_toggle = R.id.auto_toggle
    val battery_icon = R.id.battery_icon
    val battery_text = R.id.battery_text
    val beep_label = R.id.beep_label
    val beep_toggle = R.id.beep_toggle
    val cctv_layout = R.id.cctv_layout
    val conntect_view_back = R.id.conntect_view_back
    val default_layout = R.id.default_layout
    val devMenuRecycleView = R.id.devMenuRecycleView
    val facebookLogin = R.id.facebookLogin
    val fps_label = R.id.fps_label
    val fps_toggle = R.id.fps_toggle
    val intro_btn_finish = R.id.intro_btn_finish
    val intro_btn_next = R.id.intro_btn_next
    val intro_btn_skip = R.id.intro_btn_skip
    val intro_indicator_0 = R.id.intro_indicator_0
    val intro_indicator_1 = R.id.intro_indicator_1
    val intro_indicator_2 = R.id.intro_indicator_2
    val intro_indicator_3 = R.id.intro_indicator_3
    val intro_pager = R.id.intro_pager
    val m = R.id.m
    val my_info_email = R.id.my_info_email
    val my_info_mobile = R.id.my_info_mobile
    val my_info_name = R.id.my_info_name
    val push_cancel_btn = R.id.push_cancel_btn
    val push_confirm_btn = R.id.push_confirm_btn
    val record_label = R.id.record_label
    val record_toggle = R.id.record_toggle
    val reset_label = R.id.reset_label
    val reset_toggle = R.id.reset_toggle
}
