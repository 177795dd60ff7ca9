/*
 * Tests FirebaseStreams against the database under Robolectric. It covers one-shot reads of two
 * top-level values, live on and connected states as booleans that stop listening on dispose, and
 * location pairs built only from lat/lon maps. Each test resets the database and runs io work on
 * the trampoline, then idles the main looper so callbacks arrive before the assertions.
 */
package app.firebase.rx

import android.os.Looper
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseStreamsTest {

    private val db = FirebaseDatabase.getInstance()

    /**
     * Runs pending main-looper tasks. Every subscription and write is followed by this before the
     * assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun write(path: String, value: Any) {
        db.reference.child(path).setValue(value)
        idle()
    }

    @Before
    fun setUp() {
        db.reset()
        // Trampoline runs io-scheduled work at once on the calling thread, so no extra thread has
        // to be awaited.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun singleValuesAreReadOnceAndFailWhenDenied() {
        val offset = FirebaseStreams.observeServerTimeOffset().test()
        val text = FirebaseStreams.observeStringValue().test()
        idle()
        // The test writes neither value, so both come from the state reset leaves in the database.
        offset.assertResult(1625001000L)
        text.assertResult("garrevel")

        // After deny, a fresh subscription to the same value fails with DatabaseException instead
        // of emitting.
        db.deny("server_time_offset")
        val denied = FirebaseStreams.observeServerTimeOffset().test()
        idle()
        denied.assertError(DatabaseException::class.java)
    }

    @Test
    fun onAndConnectedStatesAreLiveUntilDisposed() {
        val on = FirebaseStreams.observeOnState("u1").test()
        val connected = FirebaseStreams.observeConnectedState("u1").test()
        idle()
        write("users/u1/on_state", "on")
        write("users/u1/connected_state", "connected")
        write("users/u1/on_state", "off")
        on.dispose()
        connected.dispose()
        val leaked = mutableListOf<Throwable>()
        // Installed after dispose, so it catches only errors from listeners still registered.
        RxJavaPlugins.setErrorHandler { leaked += it }
        db.deny("users/u1") // a listener still registered would now error into the disposed stream
        idle()

        // Each stream emits false before any write. Writing on gives true and off gives false. The
        // single connected write adds one true.
        on.assertValues(false, true, false)
        connected.assertValues(false, true)
        assertEquals(emptyList<Throwable>(), leaked)
    }

    @Test
    fun locationEmitsPairsOnlyFromLatLonMaps() {
        val location = FirebaseStreams.observeLocation("u1").test()
        idle()
        write("users/u1/location", mapOf("lat" to 37.5, "lon" to 127.25))
        write("users/u1/location", mapOf("lat" to 1.5))

        // The second write has no lon, so it emits nothing. assertValuesOnly also checks that the
        // stream neither errored nor completed.
        location.assertValuesOnly(37.5 to 127.25)
    }
}
