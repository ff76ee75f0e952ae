/*
 * Acts as the periodic background job that re-applies the stored notification state. It passes
 * isActive to updateStatus, which posts or cancels the notification, and it always reports
 * success.
 */
package org.greenrobot.staticnotification

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class DailyNotifUpdateWorker : Worker {

    private val context: Context

    constructor(appContext: Context, workerParams: WorkerParameters) : super(appContext, workerParams) {
        context = appContext
    }

    override fun doWork(): Result {
        StaticNotificationModule.updateStatus(context, StaticNotificationModule.isActive(context))
        return Result.success()
    }
}
