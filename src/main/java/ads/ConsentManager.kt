/*
 * Runs UMP consent flows and reports their outcome through callbacks. requestConsent refreshes the
 * consent information, shows the form when needed and tells the init listener whether it
 * succeeded. checkConsentStatus and bindConsentButton use the same refresh to decide whether a
 * consent button appears. Every finished path of requestConsent logs "consent_done" before
 * reporting. consentShowing is true only between the form's show call and its dismissal.
 */
package ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.Firebase
import tracking.EventAnalytics

/** Handles UMP consent flows and exposes whether the consent form is currently showing. */
object ConsentManager {
    /**
     * Exposed as read-only LiveData, and the form callbacks cast it back to MutableLiveData to set
     * it.
     */
    private val consentShowing: LiveData<Boolean> = MutableLiveData(false)

    /**
     * Updates the consent information and shows the consent form when consent is required.
     * With [showError], an already obtained consent is shown again and failures are reported with a toast.
     */
    @kotlin.jvm.JvmStatic
    fun requestConsent(activity: Activity, showError: Boolean = false, initListener: InitCallback = InitCallback { result -> }) {
        val requestParameters = buildRequestParameters(activity)
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // The first lambda runs after a successful refresh and the second after a failed one, and
        // each path ends in exactly one initListener call.
        consentInformation.requestConsentInfoUpdate(activity, requestParameters, {
            // A REQUIRED status always loads the form, while an OBTAINED status loads it only when
            // showError is true. For example, OBTAINED with showError false goes to the else
            // branch and reports true with no form.
            if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED ||
                (showError && consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED)) {
                UserMessagingPlatform.loadConsentForm(activity,
                    { consentForm ->
                        (consentShowing as MutableLiveData).value = true
                        consentForm.show(activity) { formError ->
                            (consentShowing as MutableLiveData).value = false
                            EventAnalytics.of(Firebase).logEvent("consent_done", null)
                            if (formError != null) {
                                showErrorToast(activity, showError)
                            }
                            // The AdManager consent consumer is notified only here, after a shown
                            // form is dismissed, and not when the form is skipped or fails.
                            AdManager.getInstance()?.consentInformationConsumer?.accept(consentInformation)
                            // Reports true even when the form was dismissed with an error, after
                            // any toast.
                            initListener.onResult(true)
                        }
                    },
                    { formError: FormError? ->
                        EventAnalytics.of(Firebase).logEvent("consent_done", null)
                        showErrorToast(activity, showError)
                        // A failure to load the form reports false, and the state LiveData stays
                        // false.
                        initListener.onResult(false)
                    })
            } else {
                EventAnalytics.of(Firebase).logEvent("consent_done", null)
                initListener.onResult(true)
            }
        }, { formError: FormError? ->
            EventAnalytics.of(Firebase).logEvent("consent_done", null)
            showErrorToast(activity, showError)
            // A failed consent-info refresh reports false without loading a form.
            initListener.onResult(false)
        })
    }

    private fun showErrorToast(activity: Activity, showError: Boolean) {
        // Toasts appear only in showError mode, which the consent button uses, so failures at
        // startup stay silent.
        if (showError) {
            Toast.makeText(activity, R.string.qw_cmn_error_show_consent, Toast.LENGTH_LONG).show()
        }
    }

    /** True when the start goes through the AdMost interstitial and the consent request. */
    @kotlin.jvm.JvmStatic
    fun isEnabled(context: Context): Boolean = PrefsUtils.isEnabled(context, "inters_start_admost_enabled")

    fun getConsentShowingState(): LiveData<Boolean> = consentShowing

    private fun buildRequestParameters(context: Context): ConsentRequestParameters {
        val debugSettings = ConsentDebugSettings.Builder(context)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .build()
        return ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()
    }

    /**
     * Shows [view] only when consent is required or already obtained and `isOffline()` is false;
     * a click on it shows the consent form again.
     */
    @kotlin.jvm.JvmStatic
    fun bindConsentButton(activity: FragmentActivity, view: View) {
        // The view starts hidden and becomes visible only on a positive result, so a failed
        // refresh leaves it gone.
        view.visibility = View.GONE
        checkConsentStatus(activity, object : ConsentCallback {
            override fun onResult(value: Boolean) {
                if (value) {
                    view.visibility = View.VISIBLE
                    view.setOnClickListener {
                        // Passing showError as true lets an already obtained consent be shown
                        // again and reports failures with a toast.
                        ConsentManager.requestConsent(activity, true)
                    }
                }
            }
        })
    }

    @kotlin.jvm.JvmStatic
    fun checkConsentStatus(activity: Activity, listener: ConsentCallback) {
        val requestParameters = buildRequestParameters(activity)
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(activity, requestParameters, {
            var canRequestAds = false
            val consentStatus = consentInformation.consentStatus
            // REQUIRED and OBTAINED both count as offerable, so a status such as NOT_REQUIRED
            // keeps the button hidden.
            if (consentStatus == ConsentInformation.ConsentStatus.REQUIRED ||
                consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
                canRequestAds = true
            }
            // Both conditions must hold: isOffline() must be false and the status must allow the
            // form.
            listener.onResult(!isOffline() && canRequestAds)
        }, { error: FormError? ->
            listener.onResult(false)
        })
    }

    /** Callback notified when a consent status check has completed. */
    fun interface ConsentCallback {
        /** Receives whether the consent form can be offered to the user. */
        fun onResult(value: Boolean)
    }
}
