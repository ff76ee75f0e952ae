package ads

import android.content.Context
import android.os.Environment

/** Where the app keeps the files it saves. */
object StorageUtils {
    /** The DCIM sub-folder the app saves into: its name. */
    @JvmStatic
    fun rootDir(context: Context): String =
        context.defaultRelativeDir()
}

/** Default DCIM sub-folder for saved media: the app's name. */
fun Context.defaultRelativeDir(): String = applicationInfo.loadLabel(packageManager).toString()
