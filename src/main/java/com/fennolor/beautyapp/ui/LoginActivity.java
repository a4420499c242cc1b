package com.fennolor.beautyapp.ui;

import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;

public class LoginActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        setTitle("登录");
    }

    @Override
    public void initData() {

    }
}
