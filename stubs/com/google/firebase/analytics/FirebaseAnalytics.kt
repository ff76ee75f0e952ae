// Stand-in for Firebase Analytics (not served here): events are written to the log and kept in the
// order they were sent; the app instance id is a random id made once per process.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.util.UUID

class FirebaseAnalytics private constructor() {
    /** Names of the events sent so far, oldest first. */
    val events: MutableList<String> = mutableListOf()
    /**
     * New each process here; the real id persists across launches.
     */
    private val instanceId = UUID.randomUUID().toString().replace("-", "")

    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "logEvent $name $params")
        events.add(name)
    }

    val appInstanceId: Task<String>
        get() = Tasks.forResult(instanceId)

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
