// Stand-in for Google Maps' CameraPosition (a map renderer, not available here): where the camera looks and how close.
package com.google.android.gms.maps.model

class CameraPosition(val target: LatLng, val zoom: Float) {

    override fun toString(): String = "CameraPosition(target=$target, zoom=$zoom)"

    class Builder {
        private var target: LatLng? = null
        private var zoom: Float = 0f

        fun target(location: LatLng): Builder {
            target = location
            return this
        }

        fun zoom(zoom: Float): Builder {
            this.zoom = zoom
            return this
        }

        fun build(): CameraPosition = CameraPosition(checkNotNull(target) { "camera target must not be null" }, zoom)
    }
}
