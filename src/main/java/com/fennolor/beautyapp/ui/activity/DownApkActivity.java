/*
 * Hides the title, colors the title bar white and passes this activity and the Intent's "url"
 * extra to InstallUtils.updateApk.
 */
package com.fennolor.beautyapp.ui.activity;

import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;
import com.fennolor.beautyapp.downapk.InstallUtils;

public class DownApkActivity extends BaseActivity {
    @Override
    public void initView() {
        hideTitle();
        setTitleBarColor(R.color.white);
        String url = getIntent().getStringExtra("url");
        InstallUtils.updateApk(this, url);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_down_apk;
    }


}
