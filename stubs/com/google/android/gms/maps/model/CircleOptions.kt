// Stand-in for Google Maps' CircleOptions (a map renderer, not available here): builder-style setters; the values stay readable.
package com.google.android.gms.maps.model

/**
 * Unlike the real CircleOptions, this one has no zIndex, visible, clickable or stroke pattern
 * setters.
 */
class CircleOptions {
    var center: LatLng? = null
        private set
    var radius: Double = 0.0
        private set
    var strokeColor: Int = 0xFF000000.toInt()
        private set
    var strokeWidth: Float = 10f
        private set
    var fillColor: Int = 0
        private set

    fun center(center: LatLng): CircleOptions {
        this.center = center
        return this
    }

    fun radius(radius: Double): CircleOptions {
        this.radius = radius
        return this
    }

    fun strokeColor(color: Int): CircleOptions {
        strokeColor = color
        return this
    }

    fun strokeWidth(width: Float): CircleOptions {
        strokeWidth = width
        return this
    }

    fun fillColor(color: Int): CircleOptions {
        fillColor = color
        return this
    }
}
