/*
 * Fragment base that inflates the subclass layout, binds views, and then runs initView and
 * initData inside onCreateView. EventBus registration is opt-in through useEvent. callBack sends
 * requests through the host activity so that results reach the overridable hooks.
 */
package com.fennolor.beautyapp.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lzy.okgo.request.base.Request;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment implements BaseView {
    private Unbinder unbinder;

    protected abstract int getLayout();

    protected abstract void initView(View view);

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Runs on every view teardown, so a fragment whose view is rebuilt must call useEvent
        // again to keep receiving events.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * 接收 EventBus 事件
     */
    protected void useEvent() {
        // EventBus rejects a second registration, so this check lets useEvent be called again, for
        // example each time the view is rebuilt.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 按比例改变颜色透明度
     */
    protected int changeAlpha(int color, float fraction) {
        // Example: alpha 255 with fraction 0.5 gives 127 after truncation, and the red, green and
        // blue channels stay unchanged.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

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
