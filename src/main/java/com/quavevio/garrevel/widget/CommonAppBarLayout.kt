/*
 * Sets up an AppBarLayout that builds its own Toolbar with Anko when constructed. Other code then
 * customizes that toolbar through a back-navigation setter and a centered title image. The toolbar
 * property is assigned in init, so it is ready before any public method runs.
 */
package com.quavevio.garrevel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar

import com.quavevio.garrevel.R
import com.google.android.material.appbar.AppBarLayout

import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.appcompat.v7._Toolbar
import org.jetbrains.anko.appcompat.v7.toolbar

class CommonAppBarLayout(context: Context?, attrs: AttributeSet?) : AppBarLayout(context!!, attrs) {
    lateinit var toolbar: Toolbar

    private fun configureNavigation(@DrawableRes drawableResource: Int, listener: (() -> Unit)?) {
        // When a navigation icon is shown, the 24 dp title margin set in initToolbar drops to 0,
        // because the content inset after navigation is also 0.
        toolbar.titleMarginStart = 0
        toolbar.setNavigationIcon(drawableResource)
        toolbar.setNavigationOnClickListener { view -> invokeNavigationListener(listener, view) }
    }

    private var titleImageView: ImageView? = null

    init {
        initToolbar()
    }

    private fun initToolbar() {
        // Inside this view, Anko's toolbar block creates a _Toolbar, adds it as a child and
        // returns it.
        toolbar = toolbar {
            titleMarginStart = dip(24)
            setContentInsetStartWithNavigation(0)
            setTitleTextAppearance(context, R.style.ToolbarCommonTitle)
        }

        toolbar.layoutParams = generateDefaultLayoutParams().apply {
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        }

        // Clears the background that AppBarLayout supplies by default.
        background = null
    }

    private fun invokeNavigationListener(listener: (() -> Unit)?, view: View) {
        listener?.invoke()
    }

    fun setTitleImageView(@DrawableRes drawableResource: Int) {
        // This returns early unless the toolbar is Anko's _Toolbar, which initToolbar always
        // creates.
        val t = toolbar as? _Toolbar ?: return
        // The image view is created once; later calls only swap its drawable.
        if (titleImageView == null) {
            t.imageView {
                titleImageView = this
                layoutParams = Toolbar.LayoutParams(Gravity.CENTER)
            }
        }

        titleImageView?.setImageResource(drawableResource)
    }

    fun setNavigationBack(listener: (() -> Unit)?) {
        configureNavigation(R.drawable.btn_prev, listener)
    }
}
