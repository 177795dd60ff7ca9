/*
 * Runs ProtectMapActivity for user u1 under Robolectric. setUp clears the database, signs out,
 * clears preferences, makes IO work run at once on the calling thread and grants fine location.
 * tearDown undoes the scheduler change and the notification URL. The tests cover following the
 * device location, asking to enable GPS, and showing a protected user's stored location while
 * pushing a notification to the given token.
 */
package com.quavevio.garrevel.geofence

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.os.Looper
import android.provider.Settings
import android.view.View
import app.fcm.NotificationApi
import app.geofence.GeofenceMapFragment
import app.geofence.GeofenceRegistry
import app.geofence.createProtectMapIntent
import app.util.AppPreferences
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.quavevio.garrevel.R
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ProtectMapActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val gps = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    @Before
    fun setUp() {
        FirebaseDatabase.getInstance().reset()
        FirebaseAuth.getInstance().currentUser = null
        AppPreferences.clearAll()
        // This is installed before any activity starts, so subscriptions on the IO scheduler
        // finish synchronously and idle alone is enough to see results.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        // Clears the URL that the push test points at MockWebServer, so later tests do not reach a
        // closed server.
        NotificationApi.baseUrl = null
    }

    /**
     * Returns the controller unstarted so each test can choose setup, pause or resume. token goes
     * to createProtectMapIntent along with u1.
     */
    private fun start(token: String? = null) =
        Robolectric.buildActivity(ProtectMapActivity::class.java, app.createProtectMapIntent("u1", token))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun deviceLocationGetsMarkerCircleAndGeofenceThatFollowCamera() {
        // Drops any fence left by an earlier test, so the entry read below is the one this run
        // registers.
        GeofenceRegistry.geofences.remove("garrevel_key")
        gps.setProviderEnabled(GPS_PROVIDER, true)
        val controller = start().setup()
        // There must be one GPS request while resumed and none while paused. resume must register
        // again before the simulated fix is delivered.
        assertEquals(1, gps.getLocationRequests(GPS_PROVIDER).size)
        controller.pause()
        assertEquals(0, gps.getLocationRequests(GPS_PROVIDER).size)
        controller.resume()
        gps.simulateLocation(Location(GPS_PROVIDER).apply { latitude = 37.5; longitude = 127.0 })
        idle()

        val fragment = controller.get().supportFragmentManager.fragments.first { it is GeofenceMapFragment }
        // map is assigned in the getMapAsync callback and read right after it, which relies on
        // that callback having run synchronously.
        lateinit var map: GoogleMap
        (fragment.childFragmentManager.fragments.single() as SupportMapFragment).getMapAsync { map = it }
        val here = LatLng(37.5, 127.0)
        assertEquals(listOf(here, here, here), listOf(map.markers.single().position, map.cameraPosition.target, map.circles.single().center))
        assertEquals(100.0, map.circles.single().radius, 0.0)
        // This is a lambda so that each check reads the registry again rather than reusing one
        // fence object.
        val fence = { GeofenceRegistry.geofences.getValue("garrevel_key") }
        // The fence is centered on the fix and expires after 12 hours, which is 43,200,000 ms.
        assertEquals(listOf(here, TimeUnit.HOURS.toMillis(12)), fence().run { listOf(LatLng(latitude, longitude), expirationDuration) })

        val there = LatLng(37.6, 127.1)
        map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(there).build()))
        // Moving the camera alone must move the circle and the geofence to its target, with no new
        // location fix.
        assertEquals(there, map.circles.single().center)
        assertEquals(there, fence().run { LatLng(latitude, longitude) })
    }

    @Test
    fun gpsOffShowsDialogWhoseConfirmOpensLocationSettings() {
        gps.setProviderEnabled(GPS_PROVIDER, false)
        val activity = start().setup().get()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is dialogs.CommonDialog && dialog.isShowing)
        dialog.findViewById<View>(R.id.dialog_confirm).performClick()
        idle()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun protectedLocationIsTitleAndTokenGetsPush() {
        val server = MockWebServer()
        server.enqueue(MockResponse())
        NotificationApi.baseUrl = server.url("/").toString()
        val activity = start("tok").setup().get()
        FirebaseDatabase.getInstance().reference.child("users/u1/location").setValue(mapOf("lat" to 37.5, "lon" to 127.0))
        idle()
        assertEquals("37.5, 127.0", activity.title.toString())

        // takeRequest returns null after five seconds without a request, so the !! fails the test
        // instead of waiting forever.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /fcm/send", "${request.method} ${request.path}")
        assertTrue(request.body.readUtf8().contains("\"to\":\"tok\""))
        server.shutdown()
    }
}
