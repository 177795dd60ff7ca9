/*
 * On first creation it adds the map fragment, and it asks for fine location on every creation. Two
 * optional extras drive its Rx work. A token extra sends one push. A uid extra streams the
 * protected user's locations into the title. Each subscription logs errors through ToegleLogger
 * and is added to destroyBag.
 */
package com.quavevio.garrevel.geofence

import android.Manifest
import android.os.Bundle
import app.geofence.GeofenceMapFragment
import app.geofence.GeofenceRepository
import app.ui.base.BaseProgressActivity
import com.quavevio.garrevel.R
import garrevel.support.PermissionHelper
import garrevel.support.ToegleLogger
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * The protect map: the geofence map, the protected user's latest location as the title, and a
 * push to the protected user's token when one is given.
 */
class ProtectMapActivity : BaseProgressActivity() {

    private val repository = GeofenceRepository()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_protect_map)
        PermissionHelper.requestMissingPermissions(this, REQUEST_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a second map.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.protect_map_container, GeofenceMapFragment())
                .commit()
        }

        val protectUid = intent.getStringExtra("extra_protect_uid")
        // Runs on every onCreate that has the token extra, so a recreated activity sends the push
        // again.
        intent.getStringExtra("extra_protect_token")?.let { token ->
            repository.sendNotification(token)
                .subscribeBy(onError = ToegleLogger::error)
                .addTo(destroyBag)
        }
        // Without a uid no location is observed, and the title keeps its default.
        protectUid?.let { uid ->
            repository.observeProtectLocation(uid)
                .subscribeBy(onError = ToegleLogger::error, onNext = { title = "${it.latitude}, ${it.longitude}" })
                .addTo(destroyBag)
        }
    }

    companion object {
        private const val REQUEST_LOCATION = 100
    }
}
