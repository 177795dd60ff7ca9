/*
 * Checks two custom widgets. CircleFrameLayout, taken as the first child of the inflated
 * viewer_control layout, must have an oval ShapeDrawable background that setBackgroundColor
 * recolours in place. CommonAppBarLayout, built on a set-up AppCompatActivity, must be its
 * toolbar's direct parent and must add a single title ImageView however often the image is set.
 * Its navigation button's click must reach the handler passed to setNavigationBack.
 */
package com.quavevio.garrevel.widget

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.quavevio.garrevel.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    @Test
    fun circleFrameLayoutIsRecolourableOval() {
        val root = View.inflate(RuntimeEnvironment.getApplication(), R.layout.viewer_control, null)
        val circle = (root as ViewGroup).getChildAt(0) as CircleFrameLayout
        val background = circle.background as ShapeDrawable
        assertTrue(background.shape is OvalShape)
        circle.setBackgroundColor(Color.RED)
        // A plain View would replace a non-colour background with a new ColorDrawable, so the same
        // instance here shows the oval keeps its shape and only its paint changes.
        assertSame(background, circle.background)
        assertEquals(Color.RED, background.paint.color)
    }

    @Test
    fun commonAppBarLayout() {
        val bar = CommonAppBarLayout(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), null)
        val toolbar = bar.toolbar
        assertSame(bar, toolbar.parent)
        fun children() = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
        bar.setTitleImageView(R.drawable.btn_prev)
        bar.setTitleImageView(R.drawable.btn_prev)
        // Exact class equality leaves out ImageButton, so the navigation button is not counted;
        // two calls must still leave one title image.
        assertEquals(1, children().count { it.javaClass == ImageView::class.java })
        var clicks = 0
        bar.setNavigationBack { clicks++ }
        children().filterIsInstance<ImageButton>().single().performClick()
        assertEquals(1, clicks)
    }
}
