/*
 * Runs the purchase screen. onCreate binds the views and click handlers, then observes the
 * paywallData and error LiveData of a PaywallLoader; load() starts a fetch whose outcome arrives
 * through those observers. showProducts rebuilds one radio button per product and checks the first
 * one. purchaseSelected and restore call Adapty and share the busy flag, so a second store call is
 * not started while one is pending. A purchase or restore that grants active access, the close
 * button and the back press all end in close(), which starts the routed next screen, if there is
 * one, before finishing.
 */
package com.calbetix.rcfortvsetupbox.tools.view.subscription

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import app.subscription.PaywallData
import app.subscription.PaywallLoader
import app.subscription.SubscriptionModule
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyResult
import com.calbetix.rcfortvsetupbox.tools.R
import helpers.IntentHelper
import routing.IntentRouter

/**
 * The paywall: loads the paywall and its products, buys or restores through Adapty, and on close
 * or success opens the screen the routed intent names.
 */
class SubscriptionActivity : AppCompatActivity() {

    /**
     * Obtained once in onCreate; its LiveData keep their observers across retries, so a retry only
     * needs to call load() again.
     */
    private lateinit var loader: PaywallLoader
    private lateinit var productGroup: RadioGroup
    private lateinit var continueButton: TextView
    private lateinit var loadingView: View
    private lateinit var errorView: View
    /**
     * Products from the last paywall shown; each radio button's tag is an index into this list, so
     * the list and the buttons are replaced together.
     */
    private var products: List<AdaptyPaywallProduct> = emptyList()
    /**
     * Set just before an Adapty call and cleared first thing in its callback, so taps made while a
     * purchase or restore is pending are ignored.
     */
    private var busy = false

    /** Where the paywall was opened from; tags the purchase report. */
    private val source: String get() = intent.getStringExtra(IntentHelper.EXTRA_SOURCE) ?: "unknown"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)
        productGroup = findViewById(R.id.rgSubsProducts)
        continueButton = findViewById(R.id.btnSubsContinue)
        loadingView = findViewById(R.id.pbSubsLoading)
        errorView = findViewById(R.id.tvSubsError)

        findViewById<View>(R.id.tvSubsClose).setOnClickListener { close() }
        // Back presses also go through close(), so leaving by back starts the routed next screen
        // too instead of only popping this activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = close()
        })
        continueButton.setOnClickListener { purchaseSelected() }
        findViewById<View>(R.id.tvSubsRestore).setOnClickListener { restore() }
        // The error view doubles as a retry button.
        errorView.setOnClickListener { load() }

        loader = SubscriptionModule.getPaywallLoader(this)
        // Both observers follow this activity's lifecycle. A null value is skipped, so the loading
        // view stays until products or an error arrive.
        loader.paywallData.observe(this) { data -> if (data != null) showProducts(data) }
        // Only true switches to the error view; false changes nothing, and the error view is
        // hidden only when the next load starts or products are shown.
        loader.error.observe(this) { failed -> if (failed) showError() }
        load()
    }

    private fun load() {
        // Shows the spinner and hides any earlier error before every attempt, including retries
        // made from the error view.
        loadingView.visibility = View.VISIBLE
        errorView.visibility = View.GONE
        // The paywall is drawn by this screen (builder mode), not by a remote view configuration.
        loader.load(this, true)
    }

    private fun showError() {
        loadingView.visibility = View.GONE
        errorView.visibility = View.VISIBLE
    }

    private fun showProducts(data: PaywallData) {
        loadingView.visibility = View.GONE
        errorView.visibility = View.GONE
        products = data.products
        // Clears the old buttons so that a reload does not add a second set.
        productGroup.removeAllViews()
        data.products.forEachIndexed { index, product ->
            val button = RadioButton(this)
            // The fresh id lets the RadioGroup track which button is checked, while the index tag
            // maps a button back to its product.
            button.id = View.generateViewId()
            button.tag = index
            // Title and localized price are joined by two spaces; for example, "Weekly" and
            // "€2.99" give "Weekly  €2.99".
            button.text = "${product.localizedTitle}  ${product.price.localizedString}"
            button.setTextColor(0xFFFFFFFF.toInt())
            productGroup.addView(button)
            // The first product starts checked, so Continue has a selection whenever the list is
            // not empty.
            if (index == 0) productGroup.check(button.id)
        }
        // With no products, Continue is disabled because selectedProduct would have nothing to
        // return.
        continueButton.isEnabled = data.products.isNotEmpty()
    }

    private fun selectedProduct(): AdaptyPaywallProduct? {
        // checkedRadioButtonId is -1 when nothing is checked; findViewById returns null for that
        // id, so no product is chosen.
        val checked = productGroup.findViewById<View>(productGroup.checkedRadioButtonId) ?: return null
        // The tag is the index set in showProducts; getOrNull returns null instead of throwing if
        // the index falls outside the list.
        return products.getOrNull(checked.tag as Int)
    }

    private fun purchaseSelected() {
        // Without a selection nothing happens. The busy check comes after it, so a tap with no
        // product never sets busy.
        val product = selectedProduct() ?: return
        if (busy) return
        busy = true
        Adapty.makePurchase(this, product) { result ->
            busy = false
            when (result) {
                is AdaptyResult.Success -> onPurchaseResult(product, result.value)
                is AdaptyResult.Error -> {
                    SubscriptionModule.logError("makePurchase", result.error)
                    // The error's message fills the placeholder in subs_purchase_failed.
                    toast(getString(R.string.subs_purchase_failed, result.error.message))
                }
            }
        }
    }

    private fun onPurchaseResult(product: AdaptyPaywallProduct, result: AdaptyPurchaseResult) {
        // Only a Success purchase result goes on; any other result leaves the screen open with no
        // message.
        if (result is AdaptyPurchaseResult.Success) {
            SubscriptionModule.trackPurchase(this, product, result, source)
            SubscriptionModule.syncSubscriptions()
            // The screen closes only when SubscriptionModule finds active access in the returned
            // profile; otherwise the user stays on the paywall.
            if (SubscriptionModule.hasActiveAccess(result.profile)) close()
        }
    }

    private fun restore() {
        if (busy) return
        busy = true
        Adapty.restorePurchases { result ->
            busy = false
            when (result) {
                is AdaptyResult.Success -> {
                    SubscriptionModule.syncSubscriptions()
                    // A successful restore alone is not enough. The screen closes only if the
                    // restored profile gives access; otherwise the user is told there was nothing
                    // to restore.
                    if (SubscriptionModule.hasActiveAccess(result.value)) {
                        close()
                    } else {
                        toast(getString(R.string.subs_nothing_to_restore))
                    }
                }
                is AdaptyResult.Error -> {
                    SubscriptionModule.logError("restorePurchases", result.error)
                    toast(getString(R.string.subs_purchase_failed, result.error.message))
                }
            }
        }
    }

    /** Opens the screen the routed intent names (none when opened over the main screen). */
    private fun close() {
        // IntentRouter picks the next screen from the intent this activity was started with;
        // finish runs whether or not a next screen was found.
        val next: Intent? = IntentRouter.nextIntent(this, intent)
        if (next != null) startActivity(next)
        finish()
    }

    private fun toast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
}
