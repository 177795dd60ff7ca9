package app.geofence

/**
 * Geofence transition types; combine them with or.
 */
object Geofence {
	const val GEOFENCE_TRANSITION_ENTER = 1
	const val GEOFENCE_TRANSITION_EXIT = 2
	const val GEOFENCE_TRANSITION_DWELL = 4
}
