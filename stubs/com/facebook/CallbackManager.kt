// Stand-in for Facebook Login's CallbackManager (a login service, not available here): hands activity results to the callbacks registered for their request codes.
package com.facebook

import android.content.Intent

interface CallbackManager {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}

// Each handler takes (resultCode, data).
internal class CallbackManagerImpl : CallbackManager {
    private val handlers = HashMap<Int, (Int, Intent?) -> Unit>()

    fun register(requestCode: Int, handler: (Int, Intent?) -> Unit) {
        handlers[requestCode] = handler
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val handler = handlers[requestCode] ?: return false
        handler(resultCode, data)
        return true
    }
}
