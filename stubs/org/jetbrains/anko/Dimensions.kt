// Stand-in for Anko's dip helpers (a layout DSL library, not available here): dp to pixels.
package org.jetbrains.anko

import android.content.Context
import android.view.View

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun View.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
