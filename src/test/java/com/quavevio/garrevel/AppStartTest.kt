/*
 * Starts the launcher as the system would, from the package manager's launch intent and its
 * component class loaded by name, then inspects the window. visibleTexts collects readable text
 * from the decor view. The same view is drawn into a bitmap under native graphics, so the PNG
 * shows real rendering.
 */
package com.quavevio.garrevel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: the launcher that the manifest names, started as Android starts it; prints the
 * texts the first screen shows and saves it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun launcherShowsSplash() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()

        val root = activity.window.decorView
        val texts = visibleTexts(root)
        println("First screen: ${activity.javaClass.simpleName}; texts: $texts")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream throws.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertEquals("SplashActivity", activity.javaClass.simpleName)
        assertTrue(texts.contains(app.getString(R.string.app_name)))
    }

    private fun visibleTexts(view: View): List<String> = when {
        // A view that is not visible prunes its whole subtree. TextView subclasses such as buttons
        // count as text, and other leaf views add nothing.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
