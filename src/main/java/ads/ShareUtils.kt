/*
 * Opens the system share chooser with a plain-text message that ends in the Play Store page of the
 * running app, built from its own package name.
 */
package ads

import android.app.Activity
import android.content.Intent

/** Sharing the app: a chooser with the app's store link. */
object ShareUtils {

    @JvmStatic
    fun share(activity: Activity) {
        val link = "https://play.google.com/store/apps/details?id=${activity.packageName}"
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, activity.applicationInfo.loadLabel(activity.packageManager).toString())
            .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.qw_cmn_share_app_msg) + "\n" + link)
        // The chooser makes the user pick a target each time instead of reusing a remembered
        // default.
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.qw_cmn_share_choose_one)))
    }
}
