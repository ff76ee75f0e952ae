/*
 * Adapts a completed HTTP request into a ResultCallback result: transport exceptions, non-200
 * statuses and parse failures become a ServiceError, while a 200 response is handed to
 * SuccessDelivery for mapping. Every outcome is posted through BackgroundRunner.run.
 */
package app.smartview;

import app.util.HttpClient;
import http.HttpResponse;
import app.util.BackgroundRunner;
import app.util.JsonMaps;

import java.util.Map;

final class ResponseCallback extends HttpClient.StringCallback {
    final ResultCallback callback;
    final HttpClient.ResponseMapper mapper;

    ResponseCallback(ResultCallback callback, HttpClient.ResponseMapper mapper) {
        this.callback = callback;
        this.mapper = mapper;
    }

    @Override
    public void onCompleted(Exception exception, Object response, Object data) {
        handleResponse(exception, (HttpResponse) response, (String) data);
    }

    public void handleResponse(final Exception exception, final HttpResponse response, String data) {
        // A transport failure leaves no response or body to read, so the exception itself becomes
        // the error.
        if (exception != null) {
            BackgroundRunner.run(new Runnable() {
                @Override
                public void run() {
                    callback.onError(ServiceError.fromException(exception));
                }
            });
            return;
        }

        Runnable r;
        try {
            final long statusCode = response.getCode();
            // Parsing happens before the status check so a JSON error body can supply the error's
            // name and message; if parsing throws, the catch below reports that exception instead.
            final Map map = JsonMaps.parse(data);
            if (statusCode != 200) {
                r = new Runnable() {
                    @Override
                    public void run() {
                        // HTTP Error.
                        ServiceError error;
                        // A body that parsed to null falls back to the response's own code and
                        // message.
                        if (map != null) {
                            error = ServiceError.fromMap(statusCode, map);
                        } else {
                            error = ServiceError.fromHttpResponse(response);
                        }
                        callback.onError(error);
                    }
                };
            } else {
                r = new SuccessDelivery(this, map);
            }
        } catch (final Exception e) {
            r = new Runnable() {
                @Override
                public void run() {
                    callback.onError(ServiceError.fromException(e));
                }
            };
        }
        BackgroundRunner.run(r);
    }
}
