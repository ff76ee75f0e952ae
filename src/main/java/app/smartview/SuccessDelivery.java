package app.smartview;

import java.util.Map;

class SuccessDelivery implements Runnable {
    final ResponseCallback outer;
    final Map result;

    SuccessDelivery(ResponseCallback outer, Map result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            Object data = outer.mapper.map(result);
            outer.callback.onSuccess(data);
        } catch (Exception e) {
            outer.callback.onError(ServiceError.fromException(e));
        }
    }
}
