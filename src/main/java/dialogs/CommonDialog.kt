/*
 * Builds a dialog with no window title from the given layout and sends taps on its confirm and
 * cancel views to one listener. The setters change texts after construction. A tap does not
 * dismiss the dialog, so the listener has to do that.
 */
package dialogs

import android.content.Context
import android.view.Window
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import com.quavevio.garrevel.R

/**
 * A title with confirm and cancel buttons; the result listener gets true for confirm and false
 * for cancel. Not cancelable unless set.
 */
open class CommonDialog(context: Context, @LayoutRes layout: Int = R.layout.common_dialog) : AppCompatDialog(context) {

    /**
     * Null until set, so taps before then do nothing.
     */
    private var resultListener: ((Boolean) -> Unit)? = null

    init {
        // Must come before setContentView, since window features can only be requested before
        // content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layout)
        setCancelable(false)
        // The lookups are null-safe, so a layout without one of these views still builds.
        findViewById<TextView>(R.id.dialog_confirm)?.setOnClickListener { resultListener?.invoke(true) }
        findViewById<TextView>(R.id.dialog_cancel)?.setOnClickListener { resultListener?.invoke(false) }
    }

    fun setTitleText(title: String?) {
        findViewById<TextView>(R.id.dialog_title)?.text = title
    }

    fun setConfirmText(text: String) {
        findViewById<TextView>(R.id.dialog_confirm)?.text = text
    }

    fun setCancelText(text: String) {
        findViewById<TextView>(R.id.dialog_cancel)?.text = text
    }

    fun setResultListener(listener: (Boolean) -> Unit) {
        resultListener = listener
    }
}
