package app.ui.base

import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import w9.a_2

open class BaseFragment : Fragment() {

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    open fun clearViewCache() {
        viewCache.clear()
    }

    @CallSuper
    override fun F0() {
        // Runs super first, then stopBag, then drops cached views so stale view references are not
        // reused.
        super.F0()

        stopBag.d()

        clearViewCache()
    }

    @CallSuper
    override fun O0() {
        super.O0()

        pauseBag.d()
    }

    protected val stopBag = a_2()

    private val pauseBag = a_2()
}
