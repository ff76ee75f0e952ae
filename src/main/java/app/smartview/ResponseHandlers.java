/*
 * Builds an HttpClient string callback that maps responses and reports to a result callback.
 */
package app.smartview;

import app.util.HttpClient;

abstract class ResponseHandlers {

    static HttpClient.StringCallback createHandler(HttpClient.ResponseMapper mapper, ResultCallback callback) {
        return new ResponseCallback(callback, mapper);
    }
}
