/*
 * Runs one vibration of a given length through the vibrator reached from a view's context,
 * choosing the API by SDK level.
 */
package haptics

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View

object Haptics {

    /**
     * Vibrates for [durationMs] milliseconds; does nothing on devices without a vibrator.
     */
    fun vibrate(view: View, durationMs: Int) {
        val context = view.context
        // From API 31 the default vibrator comes from VibratorManager; older releases use
        // VIBRATOR_SERVICE.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        if (!vibrator.hasVibrator()) return
        // API 26 and up wrap the duration in a one-shot effect; older releases take milliseconds
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(durationMs.toLong(), VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(durationMs.toLong())
        }
    }
}
