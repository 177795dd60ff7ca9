/*
 * Shows the device location on a Google map and draws a 100 m geofence circle that follows the
 * camera as the user pans. onResume subscribes to the location; on success the map is fetched
 * asynchronously, a marker is added, the camera zooms in, and drawGeofence runs once. A camera
 * listener then moves the captured Location to the camera target, clears the map and redraws the
 * circle. Each draw overwrites the "garrevel_key" entry in the shared GeofenceRegistry map.
 * onPause clears the subscriptions, and `map` must be assigned before any draw.
 */
package app.geofence

import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.location.LocationViewModel
import app.ui.showSelectionDialogRes
import com.quavevio.garrevel.R
import com.quavevio.garrevel.constant.NotFoundLocationService
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import garrevel.support.LocationSettings
import garrevel.support.ToegleLogger

class GeofenceMapFragment : Fragment() {

	/**
	 * Created anew in each onCreateView; observeLocation asks it for the GoogleMap.
	 */
	private var mapFragment: SupportMapFragment? = null
	/**
	 * Set only inside the getMapAsync callback, so it cannot be used before the first location
	 * arrives.
	 */
	private lateinit var map: GoogleMap
	/**
	 * Lazy, so the view model is created on the first onResume.
	 */
	private val locationViewModel by lazy { LocationViewModel() }
	private val disposables = CompositeDisposable()
	/**
	 * Kept separately so drawGeofence can end the location subscription after the first draw.
	 */
	private var locationDisposable: Disposable? = null

	/**
	 * Expiry is TimeUnit.HOURS.toMillis(12) = 43,200,000 ms, and DWELL, ENTER and EXIT are OR-ed
	 * into one flag mask. The fill color is the stroke color with an added alpha byte of 80 hex
	 * (128 of 255), so it is about half transparent.
	 */
	private fun drawGeofence(lastLocation: Location) {
		// Draw a circle around geofence
		val g = GarrevelGeofence("garrevel_gid_01", lastLocation.latitude, lastLocation.longitude, 100f, TimeUnit.HOURS.toMillis(12),
				Geofence.GEOFENCE_TRANSITION_DWELL or Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
		// Same key each time, so the registry holds one map-drawn geofence, always the latest
		// centre.
		GeofenceRegistry.geofences["garrevel_key"] = g
		val circleOptions = CircleOptions()
				.center(LatLng(g.latitude, g.longitude))
				.radius(g.radius.toDouble())
				.strokeColor(Color.parseColor("#c5a45c"))
				.strokeWidth(1f)
				.fillColor(Color.parseColor("#80c5a45c"))
		map.addCircle(circleOptions)
		// Dispose further updates
		locationDisposable?.dispose()
	}

	private fun observeLocation() {
		// Observe the device location and show it on the map
		val activity = activity ?: return
		// Errors pass through doOnError for the dialog, then are logged by subscribeBy's onError.
		val disposable = locationViewModel.getLocation(activity)
				.doOnError { error ->
					if (error is NotFoundLocationService) {
						val dialog = activity.showSelectionDialogRes(R.string.toegle_no_location_service, R.string.cancel, R.string.confirm)
						// Added to disposables so onPause also drops a pending dialog result.
						dialog.subscribeBy(onSuccess = { confirmed ->
							// If user confirms, open the location settings
							if (confirmed) startActivity(LocationSettings.intent())
						}).addTo(disposables)
					}
				}
				.doOnSuccess { location ->
					mapFragment?.getMapAsync { googleMap ->
						map = googleMap
						// add marker + text
						val user = LatLng(location.latitude, location.longitude)
						val currentLocationText = resources.getText(R.string.current_location).toString()
						map.addMarker(MarkerOptions()
								.position(user)
								.title(currentLocationText)
								.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location)))
						// Move camera to user location
						map.moveCamera(CameraUpdateFactory.newCameraPosition(
								CameraPosition.Builder().target(user).zoom(18f).build()))

						// Initial draw for geofence
						drawGeofence(location)
						// Redraw the geofence circle on map move
						map.setOnCameraChangeListener { camera ->
							ToegleLogger.debug("CameraPosition ${camera.target.latitude} ${camera.target.longitude}")
							// Mutating the captured Location makes drawGeofence centre the new
							// circle on the camera target.
							location.latitude = camera.target.latitude
							location.longitude = camera.target.longitude
							// Clear the old geofence circle and redraw it
							map.clear()
							// Runs on every camera change, so each pan replaces the registry
							// entry.
							drawGeofence(location)
						}
					}
				}
				.subscribeBy(onError = { ToegleLogger.error(it) })
		// Held in `disposables` so onPause clears it.
		locationDisposable = disposable.addTo(disposables)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val rootView = inflater.inflate(R.layout.geofence_fragment_map, container, false)

		// create map fragment
		this.mapFragment = SupportMapFragment.newInstance()
		// commit is asynchronous; the map fragment attaches later, and getMapAsync waits for the
		// map to be ready.
		this.mapFragment?.let { frag ->
			// Add the map fragment to its container
			childFragmentManager.beginTransaction().apply {
				add(R.id.map_container, frag)
				commit()
			}
		}

		return rootView
	}

	override fun onPause() {
		super.onPause()
		// clear, unlike dispose, keeps the composite usable, so the next onResume can add new
		// subscriptions.
		disposables.clear()
	}

	override fun onResume() {
		super.onResume()
		// Subscribe for location
		observeLocation()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Keeps this fragment instance, and its fields, across configuration changes.
		retainInstance = true
		setHasOptionsMenu(true)

		super.onCreate(savedInstanceState)
	}
}
