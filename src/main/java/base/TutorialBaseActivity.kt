/*
 * A base activity for tutorials that subclasses fill in with their layout, pages, interstitial
 * handler, next screen and next-button look. onCreate builds the pager and back handling, and
 * starts loading the interstitial. goToNext() is the single way forward: it moves one page on, and
 * on the last page it shows the interstitial, starts getNextIntent() and finishes.
 */
package base

import ads.RcPromptHandler
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import pager.PageFactory

/**
 * Tutorial host: shows [getPages] in the layout's ViewPager2 under a header with a back icon;
 * "next" pages on, and after the last page the tutorial interstitial runs and [getNextIntent] opens.
 */
abstract class TutorialBaseActivity : AppCompatActivity() {
    /**
     * Readable by subclasses; set once in onCreate.
     */
    lateinit var rootView: View
        private set
    private lateinit var pager: ViewPager2
    private lateinit var header: ImageView
    /**
     * Set from getPages() in onCreate and used by isLastPage().
     */
    private var pageCount = 0
    /**
     * Set on the first goToNext() past the last page and never cleared, so repeated taps don't
     * show the interstitial twice.
     */
    private var leaving = false

    abstract fun getConfig(): TutorialConfig
    abstract fun getPages(): List<PageFactory>
    abstract fun getInterstitialTrigger(): RcPromptHandler
    abstract fun getNextIntent(): Intent
    abstract fun updateNextButton(position: Int)
    abstract fun setLoading(loading: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = getConfig()
        rootView = layoutInflater.inflate(config.layout, null)
        header = ImageView(this).apply {
            setImageResource(config.backIcon)
            contentDescription = "Back"
            setOnClickListener { pager.currentItem = pager.currentItem - 1 }
        }
        (rootView as? LinearLayout)?.addView(header, 0, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setContentView(rootView)
        // Found depth-first through the view tree; the first ViewPager2 found is used.
        pager = findPager(rootView) ?: throw IllegalStateException("Tutorial layout has no ViewPager2")
        val pages = getPages()
        pageCount = pages.size
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position].create()
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // INVISIBLE, not GONE, so hiding the back icon on the first page keeps the
                // header's space.
                header.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
                updateNextButton(position)
            }
        })
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back goes one page left, and leaves the activity only from the first page.
                if (pager.currentItem > 0) pager.currentItem = pager.currentItem - 1 else finish()
            }
        })
        // The tutorial interstitial starts loading now so it can be ready at the end.
        getInterstitialTrigger().initialize(this)
    }

    private fun findPager(view: View): ViewPager2? {
        if (view is ViewPager2) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findPager(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * With 3 pages the last page is position 2 or more. With no pages, pageCount - 1 is -1, so
     * every position counts as last.
     */
    fun isLastPage(): Boolean = pager.currentItem >= pageCount - 1

    fun getHeaderView(): View = header

    /** Next page, or after the last one: the tutorial interstitial, then the next screen. */
    fun goToNext() {
        if (!isLastPage()) {
            pager.currentItem = pager.currentItem + 1
            return
        }
        if (leaving) return
        leaving = true
        setLoading(true)
        val trigger = getInterstitialTrigger()
        // The next screen opens only from inside show()'s callback, after the interstitial step
        // has run.
        trigger.createInterstitial(this).onComplete {
            trigger.show("tutorial_inters", this) {
                startActivity(getNextIntent())
                finish()
            }
        }
    }

    fun setupDots(dots: DotsIndicator) {
        dots.attachTo(pager)
    }

    /**
     * The button becomes INVISIBLE, keeping its place in the layout, while the progress bar shows.
     * When not loading, the bar is GONE.
     */
    fun applyLoading(loading: Boolean, button: TextView, progress: ProgressBar) {
        button.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        progress.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
