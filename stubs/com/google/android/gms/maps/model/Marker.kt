// Stand-in for Google Maps' Marker (a map renderer, not available here): a marker on the map, made from its options.
package com.google.android.gms.maps.model

class Marker(val options: MarkerOptions) {
    val position: LatLng?
        get() = options.position
    val title: String?
        get() = options.title
}
