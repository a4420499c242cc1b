package com.fennolor.beautyapp.ui.activity;

import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;

public class SearchActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        setTitle("搜索");
    }

    @Override
    public void initData() {

    }
}
