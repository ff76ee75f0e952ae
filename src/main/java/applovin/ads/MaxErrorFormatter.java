/*
 * Turns a MaxError into a log text: its code and message, or "unknown error" for null.
 */
package applovin.ads;

import com.applovin.mediation.MaxError;

/**
 * Formats MAX errors for the loaders' logs.
 */
final class MaxErrorFormatter {
    private MaxErrorFormatter() {
    }

    static String getErrorMessage(MaxError error) {
        if (error == null) {
            return "unknown error";
        }
        return "code: " + error.getCode() + ", message: " + error.getMessage();
    }
}
