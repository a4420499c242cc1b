/*
 * One screen handles signing in, registering and resetting a password, switched by the radio
 * group. The checked tab's index becomes mode, which hides the code row on the sign-in tab and
 * picks the request the commit button sends. Every request goes through callBack with a request
 * code, and onSucess branches on it: 1003 returns to the sign-in tab, 1004 does nothing, and the
 * rest save the returned Auth and close the screen.
 */
package com.fennolor.beautyapp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;
import com.fennolor.beautyapp.entity.Auth;
import com.fennolor.beautyapp.manage.AuthManager;
import com.fennolor.beautyapp.network.HttpCent;
import com.fennolor.beautyapp.widget.MyToast;

/**
 * 登录、注册、找回密码
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.rg_login)
    RadioGroup rgLogin;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_code)
    View llCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    /**
     * Index of the checked tab: 0 signs in, 1 registers, and any other value resets the password.
     * It starts at 0.
     */
    private int mode;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        setTitle("登录");
        rgLogin.setOnCheckedChangeListener((group, checkedId) -> {
            // Uses the child position rather than the view id, so the mode values follow the order
            // of the radio buttons in the layout.
            mode = group.indexOfChild(group.findViewById(checkedId));
            llCode.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_get_code, R.id.tv_commit})
    public void onViewClicked(View view) {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        String pwd = etPwd.getText().toString();
        if (view.getId() == R.id.tv_get_code) {
            callBack(HttpCent.code(phone, mode), 1004);
        } else if (mode == 0) {
            callBack(HttpCent.login(phone, pwd), 1001);
        } else if (mode == 1) {
            callBack(HttpCent.register(phone, code, pwd), 1002);
        } else {
            callBack(HttpCent.reset(phone, code, pwd), 1003);
        }
    }

    @Override
    public void onSucess(Object o, int code) {
        if (code == 1003) {
            MyToast.show("密码已重置");
            rgLogin.check(R.id.rb_login);
        } else if (code != 1004) {
            AuthManager.save(JSONObject.parseObject(o.toString(), Auth.class));
            finish();
        }
    }
}
