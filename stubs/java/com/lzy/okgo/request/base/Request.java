// Stand-in for OkGo 3.x's request.base.Request: url + params; execute() sends the call on the
// shared OkHttpClient, converts the body off the main thread and reports back on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {

    protected String url;
    protected HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    /** Builds the OkHttp request from url and params. */
    protected abstract okhttp3.Request generateRequest();

    /**
     * Unlike OkGo, this stub has no cache mode or retry count: each call goes to the network
     * exactly once.
     */
    public void execute(final AbsCallback<T> callback) {
        callback.onStart(this);
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (Throwable e) {
            deliver(callback, Response.<T>error(e));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<T>error(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try {
                    int code = response.code();
                    if (code == 404 || code >= 500) {
                        throw new IOException("HTTP " + code + " " + response.message());
                    }
                    result = Response.success(callback.convertResponse(response));
                } catch (Throwable e) {
                    result = Response.error(e);
                } finally {
                    response.close();
                }
                deliver(callback, result);
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final Response<T> response) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
