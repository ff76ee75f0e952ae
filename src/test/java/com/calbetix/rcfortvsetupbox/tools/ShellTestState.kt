package com.calbetix.rcfortvsetupbox.tools

import ads.BaseAdManager

/**
 * Robolectric keeps static state between tests but drops the main looper's pending work, so an ad
 * that was loading when a test ended would never finish. The app-wide ad providers forget their
 * cached ads before each test.
 */
object ShellTestState {
    fun reset() {
        // Robolectric creates manifest providers lazily; a device runs androidx.startup (WorkManager)
        // before the app's work, so it is touched first.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        app.contentResolver.acquireContentProviderClient(app.packageName + ".androidx-startup")?.close()
        // Clears the cached interstitial and native ad of both providers by reflection; renaming
        // those fields makes getDeclaredField throw NoSuchFieldException.
        for (manager in listOf<BaseAdManager>(AppAdConfig, ExitAdConfig)) {
            for (name in listOf("interstitialAd", "nativeAd")) {
                BaseAdManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(manager, null)
            }
        }
    }
}
