/*
 * Builds an explicit intent for ProtectMapActivity that carries the protected user's uid and an
 * optional token as string extras.
 */
package app.geofence

import android.content.Context
import android.content.Intent
import com.quavevio.garrevel.geofence.ProtectMapActivity

fun Context.createProtectMapIntent(protectUid: String, protectToken: String?): Intent {
	return Intent(this, ProtectMapActivity::class.java).apply {
		putExtra("extra_protect_uid", protectUid)
		putExtra("extra_protect_token", protectToken)
	}
}
