/*
 * Maps a ResponseCallback's parsed 200 body with its mapper and passes the result to onSuccess.
 */
package app.smartview;

import java.util.Map;

class SuccessDelivery implements Runnable {
    final ResponseCallback handler;
    final Map result;

    SuccessDelivery(ResponseCallback handler, Map result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            Object data = handler.mapper.map(result);
            handler.callback.onSuccess(data);
        } catch (Exception e) {
            handler.callback.onError(ServiceError.fromException(e));
        }
    }
}
