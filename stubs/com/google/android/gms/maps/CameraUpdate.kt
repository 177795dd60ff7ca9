// Stand-in for Google Maps' CameraUpdate (a map renderer, not available here): the camera position to move to.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class CameraUpdate(val cameraPosition: CameraPosition)
