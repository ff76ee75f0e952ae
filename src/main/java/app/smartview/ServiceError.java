/*
 * Describes a failure as a numeric code, a name and a message, built by static factories from an
 * exception, a predefined ErrorCode, a decoded JSON error body, an HTTP response or a bare
 * message. Each construction writes the error to the Android log under the tag SV_SDK.Error.
 * Instances are immutable and compare by all three fields.
 */
package app.smartview;

import android.util.Log;

import http.HttpResponse;

import java.util.Map;

public class ServiceError {

    static ServiceError create(long code, String name, String message) {
        // Only this factory rejects nulls; fromMap and fromException can still produce a null
        // message.
        if (message == null || name == null) {
            throw new NullPointerException();
        }
        return new ServiceError(code, name, message);
    }

    static ServiceError fromException(Exception ex) {
        // Uses code -1, as fromMessage does; Class.toString yields a name such as "error: class
        // java.io.IOException".
        return new ServiceError(-1, "error: " + ex.getClass(), ex.getMessage());
    }

    static ServiceError fromErrorCode(ErrorCode err) {
        return new ServiceError(err.getCode(), err.getName(), err.getMessage());
    }

    static ServiceError fromMap(long code, Map res) {
        String name = (String) res.get("name");
        String message = (String) res.get("message");
        // The HTTP status is kept as the code; a missing name becomes "error" but a missing
        // message stays null.
        return new ServiceError(code, name == null ? "error" : name, message);
    }

    static ServiceError fromHttpResponse(HttpResponse res) {
        return new ServiceError(res.getCode(), "http error", res.getMessage());
    }


    static ServiceError fromMessage(String message) {
        return create(-1, "error", message);
    }

    private final long code;
    private final String name;
    private final String message;

    private ServiceError(long code, String name, String message) {
        this.code = code;
        this.name = name;
        this.message = message;
        // Logging in the constructor means every factory call leaves a log line, even when the
        // result is discarded.
        Log.e("SV_SDK.Error", "Error(code=" + code + ", name=" + name + ", message=" + message + ")");
    }

    protected boolean canEqual(Object other) {
        return other instanceof ServiceError;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ServiceError)) {
            return false;
        }
        ServiceError other = (ServiceError) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getCode() != other.getCode()) {
            return false;
        }
        String thisName = getName();
        String otherName = other.getName();
        if (thisName == null) {
            if (otherName != null) {
                return false;
            }
        } else if (!thisName.equals(otherName)) {
            return false;
        }
        String thisMessage = getMessage();
        String otherMessage = other.getMessage();
        if (thisMessage == null) {
            if (otherMessage != null) {
                return false;
            }
        } else if (!thisMessage.equals(otherMessage)) {
            return false;
        }
        return true;
    }

    public long getCode() {
        return code;
    }

    @Override
    public int hashCode() {
        long thisCode = getCode();
        String thisName = getName();
        // Folds the long code's high and low halves into an int, then mixes in name and message
        // with multiplier 59 and 43 for nulls; for code 0 with null name and message: (0 + 59) *
        // 59 + 43 = 3524, then 3524 * 59 + 43 = 207959.
        int result = ((int) (thisCode ^ thisCode >>> 32) + 59) * 59 + (thisName == null ? 43 : thisName.hashCode());
        String thisMessage = getMessage();
        return result * 59 + (thisMessage != null ? thisMessage.hashCode() : 43);
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Error(code=" + getCode() + ", name=" + getName() + ", message=" + getMessage() + ")";
    }

    public enum ErrorCode {
        /**
         * Predefined errors passed to fromErrorCode; each constant fixes its code, name and
         * message.
         */
        ERROR_CONNECTION_EXISTED(11, "Connected", "Socket of channel already connected"),
        ERROR_UNDEFINE(99, "Undefine", "Undefine"),
        ;

        private final long code;
        private final String name;
        private final String message;

        ErrorCode(long code, String name, String message) {
            this.code = code;
            this.name = name;
            this.message = message;
        }

        public long getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getName() {
            return name;
        }
    }

}
