/*
 * Exercises the database helpers observeChildren and setValueCompletable against the shared
 * FirebaseDatabase instance, which setUp resets before each test. Writes and subscriptions are
 * queued first. idle then drains the main looper so the callbacks run, and only after that are the
 * recorded values checked. observeChildren emits a Result per read, so a missing or empty node
 * arrives as a failed value, not as a stream error.
 */
package app.ui

import android.os.Looper
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.FirebaseDatabase
import com.quavevio.garrevel.constant.NoValueException
import com.quavevio.garrevel.firebase.data.BasicUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DatabaseKtTest {

    private val db = FirebaseDatabase.getInstance()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Subscribes a test observer that maps each child of path to BasicUserInfo.
     */
    private fun children(path: String) = db.reference.child(path).observeChildren(BasicUserInfo::class.java).test()

    @Before
    fun setUp() = db.reset()

    @Test
    fun observeChildrenListsChildrenOrFailsWithoutValue() {
        db.reference.child("users").setValue(mapOf("a" to mapOf("name" to "Ann"), "b" to mapOf("name" to "Bo")))
        db.reference.child("empty").setValue(emptyMap<String, Any>())
        val users = children("users")
        val empty = children("empty")
        val missing = children("missing")
        idle()

        assertEquals(listOf(BasicUserInfo(name = "Ann"), BasicUserInfo(name = "Bo")), users.values()[0].getOrThrow())
        assertTrue(empty.values()[0].exceptionOrNull() is NoValueException)
        assertTrue(missing.values()[0].exceptionOrNull() is NoValueException)
    }

    @Test
    fun setValueCompletableCompletesOrFailsWhenDenied() {
        val written = db.reference.child("users/a/name").setValueCompletable("Ann").test()
        // After deny, the write under locked must fail with DatabaseException. The earlier users
        // write still completes, and the read shows just that child.
        db.deny("locked")
        val denied = db.reference.child("locked/x").setValueCompletable("v").test()
        val users = children("users")
        idle()

        written.assertComplete()
        denied.assertError(DatabaseException::class.java)
        assertEquals(listOf(BasicUserInfo(name = "Ann")), users.values()[0].getOrThrow())
    }
}
