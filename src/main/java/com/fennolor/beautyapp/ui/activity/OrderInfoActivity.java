package com.fennolor.beautyapp.ui.activity;

import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;

public class OrderInfoActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_order_info;
    }

    @Override
    public void initView() {
        setTitle("订单详情");
    }

    @Override
    public void initData() {

    }
}
