/*
 * Shows choice dialogs and exposes the user's answer as a Single<Boolean>. The Res variants
 * resolve string resources and pass them to the Text variants, which fill any missing argument
 * with null and end in showSelectionDialog with cancelable false. The dialog is built when the
 * method is called but shown only on subscribe, with subscription on the main thread. doFinally
 * dismisses it once the Single succeeds, errors or is disposed.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import androidx.core.os.OperationCanceledException
import com.quavevio.garrevel.R
import dialogs.CommonDialog
import dialogs.CommonSingleDialog
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

fun Context.showConfirmDialogRes(@StringRes title: Int, @StringRes confirmText: Int) =
    showConfirmDialogText(getString(title), getString(confirmText))

fun Context.showSelectionDialogRes(
    @StringRes title: Int,
    @StringRes cancelText: Int,
    @StringRes confirmText: Int
) =
    showSelectionDialogText(getString(title), getString(cancelText), getString(confirmText))

/**
 * A null cancelText is not dropped: showSelectionDialog later replaces it with the R.string.cancel
 * string.
 */
fun Context.showConfirmDialogText(title: String?, confirmText: String?) =
    showSelectionDialogText(title, null, confirmText)

fun Context.showSelectionDialogText(title: String?, cancelText: String?, confirmText: String?) =
    showSelectionDialog(title, cancelText, confirmText, false)

fun Context.showSelectionDialog(
    title: String?,
    cancelText: String?,
    confirmText: String?,
    cancelable: Boolean
): Single<Boolean> {
    // The dialog is created once per call, outside Single.create, so every subscription to the
    // returned Single shares this instance and its listeners.
    val dialog = CommonDialog(this)
    return Single.create<Boolean> { subscriber ->
        dialog.setResultListener {
            // Whatever Boolean the dialog reports becomes the Single's value.
            subscriber.onSuccess(it)
        }
        dialog.setTitleText(title)
        if (confirmText != null) {
            dialog.setConfirmText(confirmText)
        } else {
            dialog.setConfirmText(getString(R.string.confirm))
        }
        if (cancelText != null) {
            dialog.setCancelText(cancelText)
        } else {
            dialog.setCancelText(getString(R.string.cancel))
        }
        // When cancelable is true, cancelling fails the Single with OperationCanceledException
        // instead of emitting a Boolean. The isDisposed check skips this once the subscriber is
        // gone.
        if (cancelable) {
            dialog.setCancelable(true)
            dialog.setOnCancelListener {
                if (!subscriber.isDisposed) {
                    subscriber.onError(OperationCanceledException())
                }
            }
        }
        dialog.show()
    }.doFinally {
        dialog.dismiss()
    }.subscribeOn(AndroidSchedulers.mainThread())
}

/**
 * Same flow as showSelectionDialog, but it uses CommonSingleDialog with only a confirm text and
 * needs an Activity receiver.
 */
fun Activity.showSingleSelectionDialog(title: String?, confirmText: String?, cancelable: Boolean): Single<Boolean> {
    val dialog = CommonSingleDialog(this)
    return Single.create<Boolean> { subscriber ->
        dialog.setResultListener {
            subscriber.onSuccess(it)
        }
        dialog.setTitleText(title)
        if (confirmText != null) {
            dialog.setConfirmText(confirmText)
        } else {
            dialog.setConfirmText(getString(R.string.confirm))
        }
        if (cancelable) {
            dialog.setCancelable(true)
            dialog.setOnCancelListener {
                if (!subscriber.isDisposed) {
                    subscriber.onError(OperationCanceledException())
                }
            }
        }
        dialog.show()
    }.doFinally {
        dialog.dismiss()
    }.subscribeOn(AndroidSchedulers.mainThread())
}
