/*
 * Starts the viewer from the application context. NEW_TASK is required because a non-activity
 * context has no task to join.
 */
package com.quavevio.garrevel.ui.dev

import android.content.Intent
import com.quavevio.garrevel.GarrevelApplication
import com.quavevio.garrevel.webrtc.ViewerActivity

object DevNavigation {

    fun openViewer() {
        val context = GarrevelApplication.instance
        context.startActivity(Intent(context, ViewerActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
