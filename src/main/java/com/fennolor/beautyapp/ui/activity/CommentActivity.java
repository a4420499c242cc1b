package com.fennolor.beautyapp.ui.activity;

import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;

public class CommentActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_comment;
    }

    @Override
    public void initView() {
        setTitle("客户评价");
    }

    @Override
    public void initData() {

    }
}
