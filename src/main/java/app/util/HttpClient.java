package app.util;

import android.net.Uri;

import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncHttpRequest;
import com.koushikdutta.async.http.AsyncHttpResponse;

import java.util.Map;

import http.HttpResponse;

/**
 * Plain HTTP requests to a TV over AndroidAsync; the body comes back as text.
 */
public abstract class HttpClient {
    private static final int DEFAULT_TIMEOUT_SECONDS = 30;

    /**
     * Gets the error, the response status ({@link HttpResponse}) and the body text.
     */
    public static abstract class StringCallback {
        public abstract void onCompleted(Exception exception, Object response, Object data);
    }

    /**
     * Turns a parsed JSON object into the caller's result.
     */
    public interface ResponseMapper {
        Object map(Map map);
    }

    public static void sendRequest(Uri uri, String method, StringCallback callback) {
        sendRequestWithTimeout(uri, method, DEFAULT_TIMEOUT_SECONDS, callback);
    }

    public static void sendRequestWithTimeout(Uri uri, String method, int timeoutSeconds, final StringCallback callback) {
        AsyncHttpRequest request = new AsyncHttpRequest(uri, method);
        // Seconds to milliseconds: the default 30 gives 30000 ms.
        request.setTimeout(timeoutSeconds * 1000);
        AsyncHttpClient.getDefaultInstance().executeString(request, new AsyncHttpClient.StringCallback() {
            @Override
            public void onCompleted(Exception e, AsyncHttpResponse source, String result) {
                // A null source gives a null response instead of an exception.
                HttpResponse response = source == null ? null : new HttpResponse(source.code(), source.message());
                // Runs on the thread AndroidAsync completes on; nothing here posts it to the main
                // thread.
                callback.onCompleted(e, response, result);
            }
        });
    }
}
