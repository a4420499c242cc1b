package com.fennolor.beautyapp.ui.activity;

import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;

public class ShopActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_shop;
    }

    @Override
    public void initView() {
        setTitle("店铺");
    }

    @Override
    public void initData() {

    }
}
