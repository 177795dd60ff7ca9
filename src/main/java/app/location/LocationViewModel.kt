/*
 * Turns a one-shot GPS fix into an RxJava Single for an activity. The caller gets exactly one
 * Location or one error.
 */
package app.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import app.ui.hasValidCoordinates
import app.ui.isGpsEnabled
import com.quavevio.garrevel.constant.NotFoundLocationService
import io.reactivex.rxjava3.core.Single

class LocationViewModel {

    /**
     * Fails with NotFoundLocationService when GPS is off; otherwise the last known GPS location
     * when it is valid, else the next GPS update. Disposing stops the updates.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(activity: Activity): Single<Location> = Single.create { emitter ->
        if (!activity.isGpsEnabled()) {
            // Checked first, so no LocationManager call is made while GPS is off.
            emitter.onError(NotFoundLocationService())
            return@create
        }
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // May be null. hasValidCoordinates is called on the nullable value, so the !! below holds
        // only if that check returns false for null.
        val lastLocation = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        if (lastLocation.hasValidCoordinates()) {
            emitter.onSuccess(lastLocation!!)
            return@create
        }
        val listener = LocationListener { emitter.onSuccess(it) }
        // Zero time and zero distance take the first GPS update as soon as it comes, on the main
        // looper. That update completes the Single.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper())
        // Runs on dispose and also once onSuccess has fired, so GPS updates stop after the first
        // fix.
        emitter.setCancellable { manager.removeUpdates(listener) }
    }
}
