// Stand-in for Google Maps' GoogleMap (a map renderer, not available here): draws nothing, keeps markers, circles and camera so tests can inspect them.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap {

    fun interface OnCameraChangeListener {
        fun onCameraChange(position: CameraPosition)
    }

    private val markerList = ArrayList<Marker>()
    private val circleList = ArrayList<Circle>()
    private var cameraChangeListener: OnCameraChangeListener? = null

    val markers: List<Marker>
        get() = markerList.toList()

    val circles: List<Circle>
        get() = circleList.toList()

    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f)
        private set

    fun addMarker(options: MarkerOptions): Marker {
        val marker = Marker(options)
        markerList.add(marker)
        return marker
    }

    fun addCircle(options: CircleOptions): Circle {
        val circle = Circle(options)
        circleList.add(circle)
        return circle
    }

    // Moves at once and tells the camera-change listener right away.
    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.cameraPosition
        cameraChangeListener?.onCameraChange(cameraPosition)
    }

    fun clear() {
        markerList.clear()
        circleList.clear()
    }

    fun setOnCameraChangeListener(listener: OnCameraChangeListener?) {
        cameraChangeListener = listener
    }
}
