// Stand-in for Google Maps' BitmapDescriptor (a map renderer, not available here): names the image resource of a marker icon.
package com.google.android.gms.maps.model

class BitmapDescriptor(val resourceId: Int)
