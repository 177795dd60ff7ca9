package app.geofence

/**
 * @param id: Unique identifier for geofence
 * @param latitude: Latitude of geofence
 * @param longitude: Longitude of geofence
 * @param radius: Radius of geofence
 * @param expirationDuration: Duration of geofence
 * @param transitionType: Type of interaction of the geofence,
 *                See [Geofence:GEOFENCE_TRANSITION_ENTER] etc.
 */
data class GarrevelGeofence(
		val id: String,
		val latitude: Double,
		val longitude: Double,
		val radius: Float,
		val expirationDuration: Long,
		val transitionType: Int
) {

	/**
	 * Declared outside the constructor, so every instance has 60000 and equals, hashCode and copy
	 * ignore it.
	 */
	val loiteringDelay: Int = 60000
}
