/*
 * Offers two actions. The update button sends the old and new password text as request 1001. The
 * logout button clears the stored auth, opens LoginActivity and closes this screen. Only the
 * update path issues a request here, so onSucess reports the password change.
 */
package com.fennolor.beautyapp.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;
import com.fennolor.beautyapp.manage.AuthManager;
import com.fennolor.beautyapp.network.HttpCent;
import com.fennolor.beautyapp.ui.LoginActivity;
import com.fennolor.beautyapp.utils.UIUtils;
import com.fennolor.beautyapp.widget.MyToast;

/**
 * 设置：修改密码、退出登录
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        setTitle("设置");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_update, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_update:
                // Both password strings are sent exactly as typed in the two fields.
                callBack(HttpCent.update(etOldPwd.getText().toString(), etNewPwd.getText().toString()), 1001);
                break;
            case R.id.btn_logout:
                // Auth is cleared before the login page opens, and finish keeps this screen from
                // staying behind it.
                AuthManager.clear();
                UIUtils.jumpToPage(LoginActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void onSucess(Object o, int code) {
        super.onSucess(o, code);
        MyToast.show("修改成功");
        finish();
    }
}
