package com.calbetix.rcfortvsetupbox.tools.view.subscription

import android.content.Context
import android.content.Intent

/**
 * Reads what the routing helpers put in the paywall's intent: its source tag and the screen that
 * follows it.
 */
internal object SubscriptionIntents {

    fun getSource(intent: Intent): String = intent.getStringExtra("source") ?: "unknown"

    fun getNextIntent(context: Context, intent: Intent): Intent? = null
}
