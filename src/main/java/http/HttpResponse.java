/*
 * Holds an HTTP status code and its reason text as immutable values set once in the constructor.
 */
package http;

/**
 * Status line of a finished HTTP request.
 */
public class HttpResponse {
    private final int code;
    private final String message;

    public HttpResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
