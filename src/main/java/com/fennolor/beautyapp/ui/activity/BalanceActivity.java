package com.fennolor.beautyapp.ui.activity;

import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;

public class BalanceActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_balance;
    }

    @Override
    public void initView() {
        setTitle("我的钱袋");
    }

    @Override
    public void initData() {

    }
}
