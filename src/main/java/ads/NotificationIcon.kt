/*
 * Draws the app's launcher icon into a new ARGB bitmap at the drawable's own size, for use as a
 * large notification icon.
 */
package ads

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat

/** The app icon as a bitmap (large notification icon). */
object NotificationIcon {
    @JvmStatic
    fun load(context: Context): Bitmap? {
        // Returns null when the app has no icon resource or the drawable cannot be loaded.
        val drawable = ContextCompat.getDrawable(context, context.applicationInfo.icon.takeIf { it != 0 } ?: return null) ?: return null
        // Drawables with no intrinsic size report -1, and a bitmap needs a width and height of at
        // least 1. Such icons become a 1×1 bitmap.
        val w = drawable.intrinsicWidth.coerceAtLeast(1)
        val h = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
