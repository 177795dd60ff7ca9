/*
 * Wraps a drawable so it can take a single tint color, and passes null straight through.
 */
package garrevel.support

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

object DrawableTinter {

    fun tint(drawable: Drawable?, @ColorInt color: Int): Drawable? {
        if (drawable == null) return null
        val tintedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(tintedDrawable, color)
        // SRC_IN keeps the drawable's alpha shape but replaces its colors with the tint.
        DrawableCompat.setTintMode(tintedDrawable, PorterDuff.Mode.SRC_IN)
        return tintedDrawable
    }
}
