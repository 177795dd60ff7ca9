// Stand-in for Anko's imageView builder (a layout DSL library, not available here): creates an ImageView, sets it up, adds it to this ViewGroup.
package org.jetbrains.anko

import android.view.ViewGroup
import android.widget.ImageView

inline fun ViewGroup.imageView(init: ImageView.() -> Unit): ImageView {
    val view = ImageView(context)
    view.init()
    addView(view)
    return view
}
