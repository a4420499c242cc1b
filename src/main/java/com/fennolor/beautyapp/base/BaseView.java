/*
 * Contract for screens that receive API results, plus the static request helper the base classes
 * share. callBack executes the request and forwards onSucess with the caller's code, and forwards
 * onFinish, only while isShown holds.
 */
package com.fennolor.beautyapp.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.fennolor.beautyapp.network.BaseCallBack;
import com.lzy.okgo.request.base.Request;

/**
 * 接收接口返回数据的页面
 */
public interface BaseView {
    void onSucess(Object o, int code);

    void onFinish();

    /**
     * 发出请求，返回的数据交给 view（页面已关闭则丢弃）
     */
    static void callBack(Activity activity, Request request, int code, BaseView view) {
        request.execute(new BaseCallBack<BaseResponse<Object>>(activity) {
            @Override
            public void onSucess(Object result) {
                if (isShown(activity, view)) {
                    view.onSucess(result, code);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isShown(activity, view)) {
                    view.onFinish();
                }
            }
        });
    }

    static boolean isShown(Activity activity, BaseView view) {
        // A destroyed activity, or a fragment whose view is gone, drops the result so that no
        // update reaches a dead UI.
        return !activity.isDestroyed() && !(view instanceof Fragment && ((Fragment) view).getView() == null);
    }
}
