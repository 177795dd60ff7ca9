/*
 * Activity base that manages one reusable progress dialog, caches view lookups and ties three
 * CompositeDisposable bags to lifecycle stages. pauseBag and stopBag are cleared at onPause and
 * onStop so they can be refilled, while destroyBag lasts until onDestroy disposes all three. After
 * creation, onPostCreate finds the app bar through the cache and passes it to the overridable
 * setupAppBar.
 */
package app.ui.base

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.quavevio.garrevel.R
import com.quavevio.garrevel.widget.CommonAppBarLayout
import androidx.appcompat.app.AppCompatDialog
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseProgressActivity : AppCompatActivity() {

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    protected open fun setupAppBar(appBar: CommonAppBarLayout) {
        setSupportActionBar(appBar.toolbar)
    }

    private fun onAfterPostCreate() {
    }

    private var progressDialog: AppCompatDialog? = null

    fun dismissProgress() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    fun showProgress() {
        // The dialog is built once and kept, so later calls only show it again; the user cannot
        // cancel it, and its transparent window background leaves only the layout visible.
        if (progressDialog == null) {
            progressDialog =AppCompatDialog(this).apply {
                setCancelable(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setContentView(R.layout.progress_loading)

            }
        }
        progressDialog!!.show()
        val imageView = progressDialog!!.findViewById<View>(R.id.iv_frame_loading)
        val frameAnimation = imageView?.background as AnimationDrawable
        // Starting the frame animation is posted to the view, so it runs after show() has attached
        // the dialog window.
        imageView.post { startAnimation(frameAnimation) }
    }

    private fun startAnimation(frameAnimation: AnimationDrawable) {
        frameAnimation.start()
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()

        // All three bags are disposed here, after super, regardless of what clear() did earlier.
        pauseBag.dispose()
        stopBag.dispose()
        destroyBag.dispose()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()

        pauseBag.clear()
    }

    @CallSuper
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val appBar = findCachedView(ViewIds.m) as CommonAppBarLayout?
        if (appBar != null) {
            setupAppBar(appBar)
        }

        onAfterPostCreate()
    }

    @CallSuper
    override fun onStop() {
        super.onStop()

        stopBag.clear()

        // Any visible progress dialog is dismissed at every stop; the dialog object itself is kept
        // for reuse.
        dismissProgress()
    }

    open fun findCachedView(id: Int): View? {
        val view = viewCache[id]
        // Only successful lookups are cached, so an id that is not found is searched again on each
        // call.
        if (view != null)
            return view

        return findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    protected val pauseBag = CompositeDisposable()

    protected val destroyBag = CompositeDisposable()

    private val stopBag = CompositeDisposable()
}
