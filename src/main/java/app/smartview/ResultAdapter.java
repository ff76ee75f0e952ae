package app.smartview;

import app.util2.HttpClient;
import util.HttpUtil;

abstract class ResultAdapter {

    static HttpClient.StringCallback create(HttpUtil.ResponseMapper mapper, ResultCallback callback) {
        return new ResponseCallback(callback, mapper);
    }
}
