// Stand-in for Google Maps' BitmapDescriptorFactory (a map renderer, not available here).
package com.google.android.gms.maps.model

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromResource(resourceId: Int): BitmapDescriptor = BitmapDescriptor(resourceId)
}
