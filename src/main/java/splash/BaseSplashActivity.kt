package splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import startup.AdsBootstrap

/**
 * Splash base: once the screen is built it starts the ad SDKs and then asks the subclass to load
 * its start ad.
 */
abstract class BaseSplashActivity : AppCompatActivity() {
    private var adRequested = false

    /** Loads the start ad; called once the ad SDKs have started. */
    protected abstract fun loadAd()

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // loadAd runs at most once per instance, and not if the activity is finishing when the
        // SDKs answer.
        AdsBootstrap.start(this) {
            if (!adRequested && !isFinishing) {
                adRequested = true
                loadAd()
            }
        }
    }
}
