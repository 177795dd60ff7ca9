/*
 * Draws a colored circle behind a FrameLayout's children, with a drop shadow. From Lollipop on,
 * the view gets elevation and a plain oval drawable, and the system draws the shadow. On older
 * releases, an inner oval shape paints its own shadow, and the view adds padding and extra
 * measured size to make room for it. The constructor, onMeasure and the inner shape all share the
 * shadowRadius field, which is set before the shape is built.
 */
package com.quavevio.garrevel.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

class CircleFrameLayout : FrameLayout {
    private var shadowRadius: Int = 0

    /**
     * This is the XML inflation path. As an ARGB int, -1 is opaque white, so inflated circles
     * start white until they are recolored.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, -1)

    private constructor(context: Context, color: Int) : super(context) {
        val density = context.resources.displayMetrics.density
        val vOffset = (1.75f * density).toInt()
        val hOffset = (0.0f * density).toInt()
        // At density 2.0, vOffset is 3 and shadowRadius is 7, so the pre-Lollipop path pads 7 px
        // on each side.
        shadowRadius = (3.5f * density).toInt()

        val shapeDrawable = when {
            isElevationSupported() -> {
                ViewCompat.setElevation(this, 4 * density)
                ShapeDrawable(OvalShape())
            }
            else -> {
                val shadowShape = ShadowOvalShape(shadowRadius)

                ShapeDrawable(shadowShape).apply {
                    // This resolves to the view's setLayerType, because ShapeDrawable has none. On
                    // these releases, setShadowLayer on shapes is only drawn by software
                    // rendering.
                    setLayerType(View.LAYER_TYPE_SOFTWARE, paint)
                    paint.setShadowLayer(shadowRadius.toFloat(), hOffset.toFloat(), vOffset.toFloat(), 0x1E000000)
                    // The padding keeps children inside the inset fill circle and off the shadow
                    // band.
                    this@CircleFrameLayout.setPadding(shadowRadius, shadowRadius, shadowRadius, shadowRadius)
                }
           }
        }

        shapeDrawable.paint.color = color

        ViewCompat.setBackground(this, shapeDrawable)
    }

    private fun isElevationSupported() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (!isElevationSupported()) {
            // Both sides grow by the shadow band, so 100 x 100 becomes 114 x 114 when shadowRadius
            // is 7. With elevation, the measured size stays as it is.
            setMeasuredDimension(measuredWidth + shadowRadius * 2, measuredHeight + shadowRadius * 2)
        }
    }

    /**
     * Only a ShapeDrawable background is recolored; with any other background the call does
     * nothing. invalidate is needed because changing the paint color does not trigger a redraw by
     * itself.
     */
    override fun setBackgroundColor(color: Int) {
        if (background is ShapeDrawable) {
            (background as ShapeDrawable).paint.color = color
            invalidate()
        }
    }

    fun setBackgroundColorRes(@ColorRes colorResource: Int) {
        setBackgroundColor(ContextCompat.getColor(context, colorResource))
    }

    /** Oval that paints its own radial shadow where elevation is not available. */
    private inner class ShadowOvalShape(radius: Int): OvalShape() {
        private val shadowPaint = Paint()
        private var gradient: RadialGradient?

        init {
            // This writes the outer view's field, so the measure and padding code use the same
            // value.
            shadowRadius = radius
            // Before the first resize the shape's rect may be empty, so the gradient is rebuilt
            // with the real width in onResize.
            gradient = updateGradient(rect().width().toInt())
        }

        private fun updateGradient(diameter: Int) : RadialGradient {
            val d = (diameter / 2).toFloat()
            // CLAMP keeps the last color, transparent, beyond shadowRadius from the center.
            return RadialGradient(
                d,
                d,
                shadowRadius.toFloat(),
                intArrayOf(
                    0x3D000000,
                    Color.TRANSPARENT
                ),
                null,
                Shader.TileMode.CLAMP
            ).also { shadowPaint.shader = it }
        }

        override fun draw(canvas: Canvas, paint: Paint) {
            val view = this@CircleFrameLayout
            val viewWidth = view.width
            val viewHeight = view.height
            val cx = (viewWidth / 2).toFloat()
            val cy = (viewHeight / 2).toFloat()

            // With a 100 px wide view, cx is 50. The shadow paint fills radius 50, then the
            // colored circle is drawn on top at radius 43 when shadowRadius is 7.
            canvas.drawCircle(cx, cy, cx, shadowPaint)
            canvas.drawCircle(cx, cy, (viewWidth / 2 - shadowRadius).toFloat(), paint)
        }

        override fun onResize(width: Float, height: Float) {
            super.onResize(width, height)
            gradient = updateGradient(width.toInt())
        }
    }
}
