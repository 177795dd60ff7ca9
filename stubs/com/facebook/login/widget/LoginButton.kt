// Stand-in for Facebook Login's LoginButton (a login service, not available here): a click starts a login activity for result; the result comes back through CallbackManager.onActivityResult.
package com.facebook.login.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.util.AttributeSet
import android.widget.Button
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.CallbackManagerImpl
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class LoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs) {

    companion object {
        const val REQUEST_CODE = 64206
        const val ACTION_LOGIN = "com.facebook.LOGIN"
        // String array: the read permissions asked for.
        const val EXTRA_PERMISSIONS = "com.facebook.EXTRA_PERMISSIONS"
        // String: the access token of a successful login.
        const val EXTRA_ACCESS_TOKEN = "com.facebook.EXTRA_ACCESS_TOKEN"
        // String: the error message of a failed login.
        const val EXTRA_ERROR = "com.facebook.EXTRA_ERROR"
    }

    private var permissions: List<String> = emptyList()

    init {
        setOnClickListener { startLogin() }
    }

    fun setReadPermissions(vararg permissions: String) {
        this.permissions = permissions.toList()
    }

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        // A CallbackManager not made by Factory.create is silently ignored here, while the real
        // LoginManager throws a FacebookException for it.
        val manager = callbackManager as? CallbackManagerImpl ?: return
        manager.register(REQUEST_CODE) { resultCode, data -> deliver(resultCode, data, callback) }
    }

    private fun deliver(resultCode: Int, data: Intent?, callback: FacebookCallback<LoginResult>) {
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel()
            return
        }
        val error = data?.getStringExtra(EXTRA_ERROR)
        val token = data?.getStringExtra(EXTRA_ACCESS_TOKEN)
        if (error != null || token.isNullOrBlank()) {
            callback.onError(FacebookException(error ?: "No access token"))
        } else {
            callback.onSuccess(LoginResult(AccessToken(token)))
        }
    }

    private fun startLogin() {
        var c: Context? = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        val activity = c as? Activity ?: return
        // The login intent targets the host app's own package with ACTION_LOGIN, so an activity
        // there must answer it, whereas the real button opens Facebook's login flow.
        val intent = Intent(ACTION_LOGIN).setPackage(activity.packageName)
            .putExtra(EXTRA_PERMISSIONS, permissions.toTypedArray())
        activity.startActivityForResult(intent, REQUEST_CODE)
    }
}
