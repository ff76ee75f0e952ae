package ads

import android.content.Context
import android.os.Environment

/** Where the app keeps the files it saves. */
object StorageUtils {
    /** The app's own pictures folder (no storage permission needed). */
    @JvmStatic
    fun rootDir(context: Context): String =
        (context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir).absolutePath
}

/** Default DCIM sub-folder for saved media: the app's name. */
fun Context.defaultRelativeDir(): String = applicationInfo.loadLabel(packageManager).toString()
