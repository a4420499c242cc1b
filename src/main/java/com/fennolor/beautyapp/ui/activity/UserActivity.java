package com.fennolor.beautyapp.ui.activity;

import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;

public class UserActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_user;
    }

    @Override
    public void initView() {
        setTitle("个人信息");
    }

    @Override
    public void initData() {

    }
}
