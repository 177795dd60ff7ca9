/*
 * Drives the dialog helpers on a live AppCompatActivity. Each call returns a stream that a test
 * observer subscribes to, the main looper is idled so the dialog shows, and
 * ShadowDialog.getLatestDialog picks it up. A button click must emit one Boolean and dismiss the
 * dialog, and canceling must end the stream with an error.
 */
package app.ui

import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.OperationCanceledException
import com.quavevio.garrevel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogKtTest {
    private val app = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun confirmGivesTrueCancelFalseWithDefaultTexts() {
        // Each pass opens a new dialog. The null texts must fall back to the confirm and cancel
        // string resources; confirm emits true and cancel emits false.
        for ((button, result) in listOf(R.id.dialog_confirm to true, R.id.dialog_cancel to false)) {
            val observer = app.showSelectionDialogText("title", null, null).test()
            shadowOf(getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(app.getString(R.string.confirm), dialog.findViewById<TextView>(R.id.dialog_confirm).text.toString())
            assertEquals(app.getString(R.string.cancel), dialog.findViewById<TextView>(R.id.dialog_cancel).text.toString())
            dialog.findViewById<TextView>(button).performClick()
            observer.assertValue(result)
            assertFalse(dialog.isShowing)
        }
    }

    @Test
    fun cancelingCancelableDialogFailsWithOperationCanceled() {
        // The fourth argument makes the dialog cancelable, and the third, yes, labels the confirm
        // button.
        val observer = app.showSelectionDialog("title", "no", "yes", true).test()
        shadowOf(getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("yes", dialog.findViewById<TextView>(R.id.dialog_confirm).text.toString())
        dialog.cancel()
        shadowOf(getMainLooper()).idle()
        observer.assertError(OperationCanceledException::class.java)
    }
}
