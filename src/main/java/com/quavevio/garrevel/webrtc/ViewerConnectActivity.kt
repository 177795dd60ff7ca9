/*
 * Relays three extras to ViewerActivity and finishes without setting any content. A missing extra
 * is passed on as null.
 */
package com.quavevio.garrevel.webrtc

import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseProgressActivity

/**
 * Hands the call's link, date and uid on to the viewer.
 */
class ViewerConnectActivity : BaseProgressActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Intent(this, ViewerActivity::class.java).run {
            // The incoming vLink extra is passed on under the key link.
            putExtra("link", intent.getStringExtra("vLink"))
            putExtra("call_date", intent.getStringExtra("call_date"))
            putExtra("uid", intent.getStringExtra("uid"))
            startActivity(this)
        }
        finish()
    }
}
