package com.fennolor.beautyapp.ui.activity;

import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;

public class TypeActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_type;
    }

    @Override
    public void initView() {
        setTitle("分类");
    }

    @Override
    public void initData() {

    }
}
