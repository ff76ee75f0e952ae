/*
 * Reports a notification-click event whenever a TrackableActivity is freshly created from the
 * tagged launch intent. Every other lifecycle callback is left empty.
 */
package org.greenrobot.staticnotification

import tracking.TrackableActivity
import android.app.Activity
import android.app.Application
import android.os.Bundle

class StaticNotificationLifecycle : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is TrackableActivity) {
            // A non-null saved state means the activity is being recreated with the same intent.
            // Skipping that case stops one click from being logged twice.
            if (savedInstanceState == null) {
                StaticNotificationModule.trackClick(activity.intent)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
