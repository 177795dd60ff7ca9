/*
 * A location is valid unless it is null or exactly at 0.0, 0.0.
 */
package app.ui

import android.location.Location

fun Location?.hasValidCoordinates(): Boolean = this != null && (latitude != 0.0 || longitude != 0.0)
