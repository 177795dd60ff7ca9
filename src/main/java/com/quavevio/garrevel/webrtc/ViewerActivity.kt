/*
 * Hosts RemoteControlFragment and acts as its ControlListener. Closing full screen finishes the
 * activity, and every other callback only writes a debug log entry named after it.
 */
package com.quavevio.garrevel.webrtc

import android.os.Bundle
import app.remote.RemoteControlFragment
import app.ui.base.BaseProgressActivity
import com.quavevio.garrevel.R
import garrevel.support.ToegleLogger

/**
 * The viewer with its remote controls.
 */
class ViewerActivity : BaseProgressActivity(), RemoteControlFragment.ControlListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_viewer)
        // Only when there is no saved state, because the fragment manager restores the fragment
        // itself on recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.viewer_control_container, RemoteControlFragment())
                .commit()
        }
    }

    override fun onFullScreenClose() {
        finish()
    }

    override fun onReset() {
        ToegleLogger.debug("onReset")
    }

    override fun onThirdToggle() {
        ToegleLogger.debug("onThirdToggle")
    }

    override fun onRecordStop() {
        ToegleLogger.debug("onRecordStop")
    }

    override fun onAutoMode() {
        ToegleLogger.debug("onAutoMode")
    }

    override fun onBeepToggle() {
        ToegleLogger.debug("onBeepToggle")
    }
}
