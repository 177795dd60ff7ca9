package app.geofence

import java.util.concurrent.TimeUnit

/**
 * Shared mutable map keyed by name; GeofenceMapFragment overwrites its "garrevel_key" entry on
 * every redraw.
 */
object GeofenceRegistry {

	/**
	 * 12 hours gives expirationMillis = 12 × 3,600,000 = 43,200,000.
	 */
	private const val expirationHours: Long = 12
	// geofences will expire over time
	private val expirationMillis: Long = TimeUnit.HOURS.toMillis(expirationHours)

	// Build a provisional dictionary of geofences to be tracked
	val geofences: HashMap<String, GarrevelGeofence> = hashMapOf(
			// The Shire, Middle Earth to Leavesden Studios Geofence
			"The Shire" to GarrevelGeofence("The Shire",
					51.663398, -0.209118, 100f, expirationMillis,
					Geofence.GEOFENCE_TRANSITION_DWELL or Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
	)
}
