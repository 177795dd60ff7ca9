// Stand-in for Google Maps' CameraUpdateFactory (a map renderer, not available here).
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

object CameraUpdateFactory {
    @JvmStatic
    fun newCameraPosition(cameraPosition: CameraPosition): CameraUpdate = CameraUpdate(cameraPosition)
}
