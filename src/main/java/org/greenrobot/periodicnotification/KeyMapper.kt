package org.greenrobot.periodicnotification

import android.app.Application

/**
 * The periodic reminder notification.
 */
object KeyMapper {

    fun show(app: Application, titleRes: Int, textRes: Int, iconRes: Int) {
    }
}
