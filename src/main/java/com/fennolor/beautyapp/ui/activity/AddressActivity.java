package com.fennolor.beautyapp.ui.activity;

import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;

public class AddressActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_address;
    }

    @Override
    public void initView() {
        setTitle("收货地址");
    }

    @Override
    public void initData() {

    }
}
