// Stand-in for Google Maps' OnMapReadyCallback (a map renderer, not available here).
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(map: GoogleMap)
}
