package onboarding

import ads.PrefsUtils
import android.content.Context

/**
 * Whether the splash opens the tutorial, from remote config `onboarding_show_frequency`:
 * "always" on every start, "once" on the first start only, anything else never.
 */
object OnboardingRules {
    private const val PREFS = "qw_onboarding"
    private const val KEY_SHOWN = "shown"

    @JvmStatic
    fun shouldShowOnboarding(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // Trim and lowercase accept values such as " Once ", and any other value means never.
        val show = when (PrefsUtils.getString(context, "onboarding_show_frequency").trim().lowercase()) {
            "always" -> true
            "once" -> !prefs.getBoolean(KEY_SHOWN, false)
            else -> false
        }
        // It is marked shown as soon as it is decided, so "once" holds even if the tutorial is
        // left early.
        if (show) prefs.edit().putBoolean(KEY_SHOWN, true).apply()
        return show
    }
}
