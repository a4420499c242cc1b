// Stand-in for OkGo 3.x's AbsCallback: lifecycle of one request. onStart/onSuccess/onError/onFinish
// run on the main thread; convertResponse runs on the OkHttp thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
