package org.greenrobot.rate

import ads.PrefsUtils
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.calbetix.rcfortvsetupbox.tools.R

/**
 * The app's own rate dialog (never the system in-app review): five stars, and a rating at or above
 * `rate_min_for_store_redirect` opens the store page. The listener gets (updated, canceled, error)
 * once the flow ends, also when no dialog was due, so the caller's action goes on.
 */
object RateManager {

    fun create(activity: Activity, listener: (Boolean, Boolean, Int) -> Unit): RateRequest =
        RateRequest(activity, listener)

    /**
     * The fragment must be attached, since requireActivity throws otherwise.
     */
    fun create(fragment: Fragment, listener: (Boolean, Boolean, Int) -> Unit): RateRequest =
        RateRequest(fragment.requireActivity(), listener)

    /** error value: the store page could not be opened. */
    const val ERROR_NO_STORE = 1

    internal fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences("mn_rate", Context.MODE_PRIVATE)

    /**
     * Set only when a rating is submitted and never cleared here.
     */
    fun isRated(context: Context): Boolean = prefs(context).getBoolean("rated", false)
}

class RateRequest internal constructor(
    private val activity: Activity,
    private val listener: (Boolean, Boolean, Int) -> Unit,
) {
    /** Shows the dialog now; without [force] only while the user has not rated yet. */
    fun display(force: Boolean) {
        // When nothing is shown the listener still gets (false, false, 0), so the caller's flow
        // goes on.
        if (force || !RateManager.isRated(activity)) showDialog() else listener(false, false, 0)
    }

    /** Shows the dialog on every [every]-th call under [tag], at most [maxShows] times, until rated. */
    fun omitSystem(tag: String, every: Int, maxShows: Int) {
        val prefs = RateManager.prefs(activity)
        // Counted before the checks, so every call counts, even after rating or once capped.
        val count = countCall(tag)
        val shown = prefs.getInt("shown_$tag", 0)
        // count starts at 1, so with every = 3 the dialog is due on calls 3, 6, 9. every must be
        // at least 1, because % 0 throws.
        if (!RateManager.isRated(activity) && count % every == 0 && shown < maxShows) {
            // Counts shows rather than ratings, so with maxShows = 2 the third due call is
            // skipped.
            prefs.edit().putInt("shown_$tag", shown + 1).apply()
            showDialog()
        } else {
            listener(false, false, 0)
        }
    }

    /** Shows the dialog on every [every]-th call under [tag] until rated. */
    fun show(tag: String, every: Int) {
        val count = countCall(tag)
        if (!RateManager.isRated(activity) && count % every == 0) showDialog() else listener(false, false, 0)
    }

    private fun countCall(tag: String): Int {
        val prefs = RateManager.prefs(activity)
        // Each tag has its own counter in mn_rate, and tags never share counts.
        val count = prefs.getInt("count_$tag", 0) + 1
        prefs.edit().putInt("count_$tag", count).apply()
        return count
    }

    private fun showDialog() {
        // A finishing activity cannot host the dialog, so this is reported as canceled.
        if (activity.isFinishing) {
            listener(false, true, 0)
            return
        }
        val view = LayoutInflater.from(activity).inflate(R.layout.mn_rate_dialog, null)
        val dialog = AlertDialog.Builder(activity).setView(view).create()
        val stars = view.findViewById<LinearLayout>(R.id.llRateStars)
        val face = view.findViewById<ImageView>(R.id.ivRateFace)
        val submit = view.findViewById<View>(R.id.btnRateSubmit)
        var rating = 0
        var finished = false
        // Close, cancel and submit can all end the flow, and the flag lets the listener run only
        // once.
        fun finish(updated: Boolean, canceled: Boolean, error: Int) {
            if (finished) return
            finished = true
            dialog.dismiss()
            listener(updated, canceled, error)
        }
        for (i in 0 until stars.childCount) {
            stars.getChildAt(i).setOnClickListener {
                // Star i sets rating i + 1, so tapping the third star gives 3 and fills stars
                // 0..2.
                rating = i + 1
                for (j in 0 until stars.childCount) {
                    (stars.getChildAt(j) as ImageView).setImageResource(
                        if (j < rating) R.drawable.mn_rate_star_active else R.drawable.mn_rate_star_passive
                    )
                }
                face.setImageResource(FACES[i])
                submit.isEnabled = true
            }
        }
        submit.setOnClickListener {
            // Ignores a submit made before any star was tapped.
            if (rating == 0) return@setOnClickListener
            // Marked rated before the store opens, so a failed store launch still counts as rated.
            RateManager.prefs(activity).edit().putBoolean("rated", true).apply()
            val minForStore = PrefsUtils.getLong(activity, "rate_min_for_store_redirect")
            // With a threshold of 4, ratings 4 and 5 open the store and lower ones only get the
            // thanks toast.
            if (rating >= minForStore) {
                finish(true, false, if (openStore()) 0 else RateManager.ERROR_NO_STORE)
            } else {
                Toast.makeText(activity, R.string.rate_thanks, Toast.LENGTH_SHORT).show()
                finish(true, false, 0)
            }
        }
        view.findViewById<View>(R.id.ivRateClose).setOnClickListener { finish(false, true, 0) }
        dialog.setOnCancelListener { finish(false, true, 0) }
        dialog.show()
    }

    private fun openStore(): Boolean {
        val packageName = activity.packageName
        for (uri in listOf("market://details?id=$packageName", "https://play.google.com/store/apps/details?id=$packageName")) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                return true
            } catch (e: ActivityNotFoundException) {
                // next
            }
        }
        // Neither URI found an activity, which the caller reports as ERROR_NO_STORE.
        return false
    }

    private companion object {
        /** The face for 1..5 stars, by name (their ids are not in rating order). */
        val FACES = intArrayOf(
            R.drawable.mn_rate_img_rate_one,
            R.drawable.mn_rate_img_rate_two,
            R.drawable.mn_rate_img_rate_three,
            R.drawable.mn_rate_img_rate_four,
            R.drawable.mn_rate_img_rate_five,
        )
    }
}
