/*
 * Opens LoginActivity in a fresh, cleared task and keeps it out of the back stack once the user
 * leaves it.
 */
package app.login

import android.content.Context
import android.content.Intent
import com.quavevio.garrevel.login.LoginActivity

fun Context.createLoginIntent() = Intent(this, LoginActivity::class.java).apply {
	flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY
}
