// Stand-in for Google Play Billing's Purchase (com.android.billingclient), which is not served
// here: the receipt fields the app forwards.
package com.android.billingclient.api

class Purchase(val originalJson: String, val signature: String)
