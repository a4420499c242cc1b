/*
 * Base OkGo callback that decodes the JSON body into T with Gson, shows a loading prompt around
 * the request and routes the server's reply to subclass hooks. convertResponse parses off the main
 * thread, then onSuccess casts the body to BaseResponse, so T must be that type or a subclass.
 * Code 200 stores any returned token and passes the data, re-encoded as JSON text, to onSucess.
 * Other codes toast the mark and pass the same text to onError(Object), which also gets transport
 * exception messages.
 */
package com.fennolor.beautyapp.network;

import android.app.Activity;
import android.text.TextUtils;

import com.fennolor.beautyapp.base.BaseResponse;
import com.fennolor.beautyapp.manage.AuthManager;
import com.fennolor.beautyapp.utils.Prompt;
import com.fennolor.beautyapp.widget.MyToast;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * 网络请求返回的范型对象
 */
public abstract class
BaseCallBack<T>
        extends AbsCallback<T> {


    /**
     * Type argument of T, found by reflection on the first conversion and then reused.
     */
    private Type type;
    private boolean isShow = true;
    private boolean isToast = true;
    private Class<T> clazz;

    /**
     * Host for the loading prompt in onStart and for its dismissal in onFinish.
     */
    private Activity mActivity;

    public BaseCallBack(Activity activity, boolean showDialog) {
        this.mActivity = activity;
        isShow = showDialog;
    }

    public BaseCallBack(Activity activity, boolean isShow, boolean isToast) {
        this.mActivity = activity;
        this.isShow = isShow;
        this.isToast = isToast;
    }

    /**
     * A given class skips the reflection lookup in convertResponse.
     */
    public BaseCallBack(Class<T> clazz) {
        this.clazz = clazz;
    }

    public BaseCallBack(Activity activity) {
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
        BaseResponse result = (BaseResponse) response.body();
        // E.g. code 500 toasts its mark when isToast is set and goes to onError instead.
        if (result.getCode()==200) {
            // A reply without a token keeps the one already stored.
            if(!TextUtils.isEmpty(result.getToken())){
                AuthManager.saveToken(result.getToken());
            }
            onSucess(new Gson().toJson(result.getDatas()));
        } else {
            if(isToast) MyToast.show(result.getMark());
            onError(new Gson().toJson(result.getDatas()));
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
        // Needs a subclass with a concrete argument, e.g. new BaseCallBack<BaseResponse>(activity)
        // {...} yields BaseResponse; otherwise the cast to ParameterizedType fails.
        if (type == null && clazz == null) {
            Type genType = getClass().getGenericSuperclass();
            type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        }
        ResponseBody body = response.body();
        if (body == null) return null;
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (type != null) {
            return gson.fromJson(jsonReader, type);
        }
        if (clazz != null) {
            return gson.fromJson(jsonReader, clazz);
        }
        return null;
    }
}
