/*
 * Shows a full-screen confirm or cancel prompt for a pushed request that carries link, call_date
 * and uid extras. Confirm forwards those three values to ViewerActivity through a PendingIntent
 * and closes the prompt. Cancel only closes it.
 */
package com.quavevio.garrevel.ui

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import app.ui.base.BaseProgressActivity
import app.ui.base.ViewIds
import com.quavevio.garrevel.R
import com.quavevio.garrevel.webrtc.ViewerActivity
import app.ui.singleClicks

class PushDialogActivity : BaseProgressActivity() {

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(R.layout.push_dialog_activity_layout)

        // A missing extra stays null and is forwarded as a null extra.
        val link = intent.extras?.getString("link")
        val callDate = intent.extras?.getString("call_date")
        val uid = intent.extras?.getString("uid")

        findViewById<TextView>(ViewIds.push_confirm_btn).singleClicks().subscribe { openViewer(link, callDate, uid, it) }

        findViewById<TextView>(ViewIds.push_cancel_btn).singleClicks().subscribe { onCancelClicked(it) }
    }

    private fun openViewer(link: String?, callDate: String?, uid: String?, it: Any) {
        val intent = Intent(this, ViewerActivity::class.java)
        intent.putExtra("link", link)
        intent.putExtra("call_date", callDate)
        intent.putExtra("uid", uid)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Request code 0 with FLAG_UPDATE_CURRENT makes each call replace the extras of the one
        // matching PendingIntent. FLAG_IMMUTABLE means the fill-in intent passed to send adds
        // nothing, so the extras come from the intent built above.
        val pi = PendingIntent.getActivity(applicationContext, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // If the PendingIntent was cancelled, only the stack trace is logged. finish still runs,
        // so the prompt closes without opening the viewer.
        try {
            pi.send(applicationContext, 0, intent)
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }

        finish()
    }

    private fun onCancelClicked(it: Any) {
        finish()
    }
}
