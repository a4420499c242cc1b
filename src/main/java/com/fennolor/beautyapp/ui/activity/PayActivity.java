package com.fennolor.beautyapp.ui.activity;

import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;

public class PayActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        setTitle("支付");
    }

    @Override
    public void initData() {

    }
}
