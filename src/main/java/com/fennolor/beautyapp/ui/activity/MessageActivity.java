package com.fennolor.beautyapp.ui.activity;

import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;

public class MessageActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        setTitle("消息中心");
    }

    @Override
    public void initData() {

    }
}
