/*
 * Base screen that places each subclass layout inside a shared frame with a title bar and a back
 * button. onCreate sets up the frame, inflates the subclass layout into its content area, binds
 * views, and registers with EventBus only when the class declares a @Subscribe method. It then
 * calls initView before initData. Requests go through callBack, which routes results to the
 * onSucess and onFinish hooks that subclasses may override.
 */
package com.fennolor.beautyapp.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.fennolor.beautyapp.R;
import com.lzy.okgo.request.base.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    private View titleBar;
    private TextView tvTitle;
    private Unbinder unbinder;

    protected abstract int getLayout();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        titleBar = findViewById(R.id.title_bar);
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The subclass layout must be inflated before ButterKnife binds, or its views would not be
        // found.
        getLayoutInflater().inflate(getLayout(), findViewById(R.id.fl_content));
        unbinder = ButterKnife.bind(this);
        // EventBus throws when it registers an object that has no @Subscribe method, so
        // registration is guarded by this check.
        if (hasSubscriber(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroy();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void hideTitle() {
        titleBar.setVisibility(View.GONE);
    }

    public void setTitleBarColor(int colorRes) {
        titleBar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
    }

    public void callBack(Request request, int code) {
        BaseView.callBack(this, request, code, this);
    }

    @Override
    public void onSucess(Object o, int code) {
    }

    @Override
    public void onFinish() {
    }

    static boolean hasSubscriber(Object target) {
        for (Method method : target.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }
}
