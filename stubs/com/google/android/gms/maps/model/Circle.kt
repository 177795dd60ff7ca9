// Stand-in for Google Maps' Circle (a map renderer, not available here): a circle on the map, made from its options.
package com.google.android.gms.maps.model

class Circle(val options: CircleOptions) {
    val center: LatLng?
        get() = options.center
    val radius: Double
        get() = options.radius
}
