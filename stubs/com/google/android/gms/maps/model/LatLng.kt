// Stand-in for Google Maps' LatLng (a map renderer, not available here).
package com.google.android.gms.maps.model

data class LatLng(val latitude: Double, val longitude: Double)
