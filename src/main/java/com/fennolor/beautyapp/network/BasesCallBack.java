/*
 * Same lifecycle as BaseCallBack, but decoding uses fastjson and success is decided by a code
 * threshold. convertResponse reads the body into a generic fastjson value and casts it to T
 * unchecked. onSuccess re-encodes that value and parses it again as entity.BaseResponse, so T need
 * not match that class. Codes below 2000 go to onSucess and others to onError(Object), each with
 * the raw data object and, when isToast is set, a toast of the message.
 */
package com.fennolor.beautyapp.network;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONReader;
import com.fennolor.beautyapp.entity.BaseResponse;
import com.fennolor.beautyapp.utils.Prompt;
import com.fennolor.beautyapp.widget.MyToast;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * 网络请求返回的范型对象
 */
public abstract class
BasesCallBack<T>
        extends AbsCallback<T> {


    private Type type;
    private boolean isShow = true;
    /**
     * Here the message is toasted on success as well as on error.
     */
    private boolean isToast = true;
    private Class<T> clazz;

    private Activity mActivity;

    public BasesCallBack(Activity activity, boolean showDialog) {
        this.mActivity = activity;
        isShow = showDialog;
    }

    public BasesCallBack(Activity activity, boolean isShow, boolean isToast) {
        this.mActivity = activity;
        this.isShow = isShow;
        this.isToast = isToast;
    }

    public BasesCallBack(Class<T> clazz) {
        this.clazz = clazz;
    }

    public BasesCallBack(Activity activity) {
        this(activity , true);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        if(isShow){
            Prompt.getInstance().showLoading(mActivity);
        }
    }

    @Override
    public void onSuccess(Response<T> response) {
        BaseResponse<Object> result = JSONObject.parseObject(JSONObject.toJSON(response.body()).toString(),BaseResponse.class);
        // E.g. code 1000 counts as success, while 2000 or 4001 goes to onError.
        if (result.getCode()<2000) {
            if (isToast)
                MyToast.show(result.getMsg());
            // Data goes through as a parsed object, not as JSON text.
            onSucess(result.getData());
        } else {
            if(isToast) MyToast.show(result.getMsg());
            onError(result.getData());
        }
    }

    /**
     * 网络请返回失败
     * 比如：地址或者ip失败
     * 或者服务器有问题
     * @param response
     */
    @Override
    public void onError(Response<T> response) {
        Throwable exception = response.getException ();
        if (exception != null) {
            exception.printStackTrace ();
            onError(exception.getMessage ());
        }
    }


    public void onError(Object result) {
    }

    public abstract void onSucess(Object result);

    @Override
    public void onFinish() {
        Prompt.getInstance().dismissAllDialog(mActivity);
    }

    /**
     * 该方法为抽象方法，
     * 需要子线程中实现
     * @param response
     * @return
     * @throws Throwable
     */
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        JSONReader jsonReader = new JSONReader(body.charStream());
        // Through erasure the cast checks nothing here; a wrong T only surfaces where the value is
        // used.
        return (T) jsonReader.readObject();
    }
}
