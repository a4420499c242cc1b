package com.fennolor.beautyapp.ui.activity;

import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;

public class OrderActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        setTitle("我的订单");
    }

    @Override
    public void initData() {

    }
}
