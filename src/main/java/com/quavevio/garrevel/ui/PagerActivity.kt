/*
 * Runs a four-page intro pager with dot indicators and next, skip and finish buttons. currentPage
 * is shared between the page-change listener and the next button, and it drives both the
 * indicators and which button is visible. Skip and finish both end in finishIntro. finishIntro
 * clears the first-run flag and opens either the viewer connection screen or the login screen,
 * depending on how the user signed in.
 */
package com.quavevio.garrevel.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.base.BaseProgressActivity
import app.ui.base.ViewIds
import com.quavevio.garrevel.R
import com.quavevio.garrevel.webrtc.ViewerConnectActivity
import app.login.createLoginIntent
import app.remote.AuthHelper
import app.util.AppPreferences
import garrevel.support.DrawableTinter
import app.ui.singleClicks

class PagerActivity : BaseProgressActivity() {
    private lateinit var adapter: PagerAdapter
    private lateinit var indicators: Array<ImageView?>
    /**
     * Index of the visible page, from 0 to 3. onPageSelected keeps it in step with the pager, and
     * goToNextPage advances it.
     */
    private var currentPage = 0

    class PageFragment : Fragment() {

        private var sectionImage: ImageView? = null

        /**
         * Indexed by section_number - 1, so section numbers 1 to 4 map to page_01 through page_04.
         * A number outside 1 to 4 would index out of range.
         */
        private val pageDrawables = intArrayOf(R.drawable.page_01, R.drawable.page_02, R.drawable.page_03, R.drawable.page_04)

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val view = inflater.inflate(R.layout.fragment_pager, container, false)
            val sectionImg: ImageView = view.findViewById(R.id.section_img)
            sectionImage = sectionImg
            // This relies on the arguments bundle that newInstance sets. For example, adapter
            // position 2 gives section_number 3, which gives index 2 and page_03.
            sectionImg.setBackgroundResource(pageDrawables[arguments!!.getInt("section_number") - 1])
            return view
        }

        companion object {

            fun newInstance(sectionNumber: Int): PageFragment {
                val fragment = PageFragment()
                val args = Bundle()
                args.putInt("section_number", sectionNumber)
                fragment.arguments = args
                return fragment
            }

        }
    }

    /**
     * Supplies four pages, and positions 0 to 3 become section numbers 1 to 4. getCount must stay
     * equal to the sizes of pageDrawables and indicators.
     */
    inner class PagerAdapter
        constructor(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return 4
        }

        override fun getItem(position: Int): Fragment {
            return PageFragment.newInstance(position + 1)
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, content is laid out behind the status bar, which is tinted with
            // the translucent black colour.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = ContextCompat.getColor(this, R.color.black_trans80)
        }
        setContentView(R.layout.activity_pager)
        adapter = PagerAdapter(supportFragmentManager)

        // On API 21 and below, the chevron on the next button is tinted white through
        // DrawableTinter.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            val nextBtn: ImageButton = findViewById(ViewIds.intro_btn_next)
            nextBtn.setImageDrawable(DrawableTinter.tint(ContextCompat.getDrawable(this, R.drawable.ic_chevron_right_24dp), Color.WHITE))
        }

        indicators = arrayOf(findViewById(ViewIds.intro_indicator_0), findViewById(ViewIds.intro_indicator_1),
                findViewById(ViewIds.intro_indicator_2), findViewById(ViewIds.intro_indicator_3))

        findViewById<ViewPager>(ViewIds.intro_pager).adapter = adapter
        // The first page is set before the listener is attached, so no callback fires for it. That
        // is why updateIndicators is called directly here.
        findViewById<ViewPager>(ViewIds.intro_pager).currentItem = currentPage
        updateIndicators(currentPage)
        findViewById<ViewPager>(ViewIds.intro_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float,
                                 positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                currentPage = position

                updateIndicators(currentPage)
                // Page 3 is the last page, so it hides next and shows finish. Every other page
                // does the reverse.
                findViewById<ImageButton>(ViewIds.intro_btn_next).visibility = if (position == 3) View.GONE else View.VISIBLE
                findViewById<Button>(ViewIds.intro_btn_finish).visibility = if (position == 3) View.VISIBLE else View.GONE
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        findViewById<ImageButton>(ViewIds.intro_btn_next).setOnClickListener { view: View -> goToNextPage(view) }
        findViewById<Button>(ViewIds.intro_btn_skip).setOnClickListener { view: View -> onSkipClicked(view) }
        // The returned subscription is not stored, which is why onCreate carries the CheckResult
        // suppression.
        findViewById<Button>(ViewIds.intro_btn_finish).singleClicks().subscribe { onFinishClicked(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating any menu, so this activity adds no menu items of its own.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId
        if (id == R.id.action_settings) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun onSkipClicked(view: View) {
        finishIntro()
    }

    private fun onFinishClicked(it: Any) {
        finishIntro()
    }

    private fun goToNextPage(view: View) {
        // Increments before the smooth scroll, and onPageSelected then writes the same value back.
        // Next is hidden on page 3, so the index normally stays within 0 to 3.
        currentPage += 1
        val container = findViewById<ViewPager>(ViewIds.intro_pager)
        container.setCurrentItem(currentPage, true)
    }

    private fun finishIntro() {
        // The first-run flag is cleared before navigating, whichever branch is taken.
        AppPreferences.setFirstRun(false)
        if(AuthHelper.isSignedInWith(AuthHelper.AuthMethod.SPLASH)) {
            val intent = Intent(this, ViewerConnectActivity::class.java)
            // NEW_TASK with CLEAR_TASK starts the viewer in a fresh task. NO_HISTORY keeps the
            // viewer off the back stack once the user leaves it.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            // Closes this activity together with those below it in the task that share its
            // affinity.
            finishAffinity()
        } else {
            startActivity(createLoginIntent())
            finishAffinity()
        }
    }

    /**
     * Marks only the indicator at position as selected. A position outside 0 to 3 leaves all four
     * unselected, and null entries are skipped.
     */
    fun updateIndicators(position: Int) {
        var i = 0
        val size = indicators.size
        while (i < size) {
            indicators[i]?.setBackgroundResource(
                    if (i == position) R.drawable.indicator_selected else R.drawable.indicator_unselected)
            i += 1
        }
    }
}
