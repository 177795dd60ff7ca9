/*
 * Reads a protected user's location from a Firebase stream as LatLng values and sends a push
 * notification request to a device token.
 */
package app.geofence

import app.fcm.NotificationApi
import app.firebase.rx.FirebaseStreams
import com.quavevio.garrevel.fcm.send.RequestNotification
import com.quavevio.garrevel.fcm.send.SendNotificationDataModel
import com.google.android.gms.maps.model.LatLng
import io.reactivex.rxjava3.core.Observable

class GeofenceRepository {

	/**
	 * first is latitude, second longitude; for example Pair(51, -0.2) gives LatLng(51.0, -0.2).
	 */
	private fun toLatLng(pair: Pair<Number, Number>): LatLng =
			LatLng(pair.first.toDouble(), pair.second.toDouble())

	fun sendNotification(token: String) =
			NotificationApi.send(RequestNotification()
					.apply {
						sendNotificationDataModel = SendNotificationDataModel(true)
						this.token = token
					})

	fun observeProtectLocation(protectUid: String): Observable<LatLng> =
			FirebaseStreams.observeLocation(protectUid)
					.map(::toLatLng)
}
