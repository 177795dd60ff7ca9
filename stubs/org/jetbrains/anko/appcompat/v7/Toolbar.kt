// Stand-in for Anko's appcompat toolbar builder (a layout DSL library, not available here): creates a _Toolbar, sets it up, adds it to this ViewGroup.
package org.jetbrains.anko.appcompat.v7

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar

open class _Toolbar(ctx: Context) : Toolbar(ctx)

inline fun ViewGroup.toolbar(init: _Toolbar.() -> Unit): Toolbar {
    val view = _Toolbar(context)
    view.init()
    addView(view)
    return view
}
