package ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** Prepares the interstitial for [activity] before the generator's first show. */
fun RcPromptHandler.attach(activity: Activity) = initialize(activity)

/** Shares a file or content through the system share sheet. */
object ShareHelper {
    /** Shares [file] (under a folder the app's FileProvider covers) as an image. */
    @JvmStatic
    fun shareFile(context: Context, file: File) {
        // The authority must match the manifest's provider. A file outside its paths throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        shareUri(context, uri)
    }

    @JvmStatic
    fun shareUri(context: Context, uri: Uri) {
        val send = Intent(Intent.ACTION_SEND)
            .setType(context.contentResolver.getType(uri) ?: "image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(send, null)
        // Starting an activity from a non-activity context needs NEW_TASK.
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
