/*
 * Dialog base that sends requests with its host activity as context; its empty hooks ignore
 * results unless a subclass overrides them.
 */
package com.fennolor.beautyapp.base;

import androidx.fragment.app.DialogFragment;

import com.lzy.okgo.request.base.Request;

public class BaseDialogFragment extends DialogFragment implements BaseView {

    public void callBack(Request request, int code) {
        BaseView.callBack(getActivity(), request, code, this);
    }

    @Override
    public void onSucess(Object o, int code) {
    }

    @Override
    public void onFinish() {
    }
}
