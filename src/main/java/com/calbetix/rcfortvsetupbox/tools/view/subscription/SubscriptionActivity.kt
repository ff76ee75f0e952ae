package com.calbetix.rcfortvsetupbox.tools.view.subscription

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The paywall: loads the paywall and its products, buys or restores, then opens the screen the
 * routed intent names.
 */
class SubscriptionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
