/*
 * Fragment base that ties two CompositeDisposable bags to the lifecycle: stopBag is cleared at
 * each onStop and pauseBag at each onPause, and the view cache is emptied on stop.
 */
package app.ui.base

import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

open class BaseFragment : Fragment() {

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    open fun clearViewCache() {
        viewCache.clear()
    }

    @CallSuper
    override fun onStop() {
        super.onStop()

        // clear() disposes the current subscriptions but keeps the bag usable, so subscriptions
        // added after the next start are tracked again.
        stopBag.clear()

        clearViewCache()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()

        pauseBag.clear()
    }

    protected val stopBag = CompositeDisposable()

    private val pauseBag = CompositeDisposable()
}
