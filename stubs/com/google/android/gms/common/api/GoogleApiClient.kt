// Stand-in for the Play services GoogleApiClient (not available here): Play services counts as present, so a built client is connected at once.
package com.google.android.gms.common.api

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.common.ConnectionResult

class GoogleApiClient private constructor(val context: Context) {

    interface OnConnectionFailedListener {
        fun onConnectionFailed(result: ConnectionResult)
    }

    var isConnected: Boolean = true
        private set

    fun disconnect() {
        isConnected = false
    }

    class Builder(private val context: Context) {
        private var managingActivity: FragmentActivity? = null

        fun enableAutoManage(activity: FragmentActivity, listener: OnConnectionFailedListener): Builder {
            managingActivity = activity
            return this
        }

        fun <O> addApi(api: Api<O>, options: O): Builder = this

        fun build(): GoogleApiClient {
            val client = GoogleApiClient(context)
            // Auto-managed: the connection ends with the activity.
            managingActivity?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) client.disconnect()
            })
            return client
        }
    }
}
