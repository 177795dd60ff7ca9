/*
 * Context helpers that ask the location service whether the GPS provider is on, and that toast a
 * throwable's mapped error message.
 */
package app.ui

import android.content.Context
import android.location.LocationManager
import android.widget.Toast

fun Context.isGpsEnabled(): Boolean = (getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    .isProviderEnabled(LocationManager.GPS_PROVIDER)

fun Context.showErrorToast(throwable: Throwable) =
    Toast.makeText(this, throwable.toApiError().errorMessage, Toast.LENGTH_SHORT).show()
