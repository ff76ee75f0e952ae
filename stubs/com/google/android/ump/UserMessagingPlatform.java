// Stand-in for Google UMP's entry point (see ConsentInformation). The consent form, once shown, is
// answered as the user's agreement: the status becomes OBTAINED and the dismiss listener runs.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private static Handler handler() {
        return new Handler(Looper.getMainLooper());
    }
    private static final State state = new State();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return state;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
                                       OnConsentFormLoadFailureListener onFailure) {
        handler().post(() -> {
            if (state.status == ConsentInformation.ConsentStatus.UNKNOWN) {
                onFailure.onConsentFormLoadFailure(new FormError(1, "No consent information"));
                return;
            }
            onSuccess.onConsentFormLoadSuccess((activity, listener) -> handler().post(() -> {
                state.status = ConsentInformation.ConsentStatus.OBTAINED;
                listener.onConsentFormDismissed(null);
            }));
        });
    }

    private static final class State implements ConsentInformation {
        int status = ConsentStatus.UNKNOWN;

        public int getConsentStatus() {
            return status;
        }

        public boolean canRequestAds() {
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            handler().post(() -> {
                // The EEA debug geography takes effect here on any device, unlike Google UMP,
                // which applies a debug geography only on devices added through hashed test device
                // ids.
                boolean eea = params.debugSettings != null
                        && params.debugSettings.debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
                if (status != ConsentStatus.OBTAINED) {
                    status = eea ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
                }
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        public void reset() {
            status = ConsentStatus.UNKNOWN;
        }
    }
}
