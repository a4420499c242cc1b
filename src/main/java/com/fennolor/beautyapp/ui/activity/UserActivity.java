/*
 * Edits the user's profile through three requests told apart by code. 1001 loads the profile when
 * data initialises, 1002 fetches the industry list when the industry field is tapped, and 1003
 * posts all six fields when save is pressed. onSucess fills the fields, shows a chooser, or
 * confirms and closes, depending on that code.
 */
package com.fennolor.beautyapp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;
import com.fennolor.beautyapp.entity.Auth;
import com.fennolor.beautyapp.network.HttpCent;
import com.fennolor.beautyapp.widget.MyToast;

/**
 * 个人信息
 */
public class UserActivity extends BaseActivity {

    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.et_place)
    EditText etPlace;
    @BindView(R.id.et_mailbox)
    EditText etMailbox;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;

    @Override
    protected int getLayout() {
        return R.layout.activity_user;
    }

    @Override
    public void initView() {
        setTitle("个人信息");
    }

    @Override
    public void initData() {
        callBack(HttpCent.getUser(), 1001);
    }

    @OnClick({R.id.tv_industry, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_industry:
                // Industry is picked, not typed: the list is fetched again on each tap and shown
                // as a dialog in onSucess.
                callBack(HttpCent.getIndustry(), 1002);
                break;
            case R.id.btn_save:
                // Sends the six on-screen values in this order, so untouched fields resend what
                // request 1001 loaded.
                callBack(HttpCent.saveUser(etNickname.getText().toString(), etCompany.getText().toString(), tvIndustry.getText().toString(),
                        etPlace.getText().toString(), etMailbox.getText().toString(), etIntroduce.getText().toString()), 1003);
                break;
        }
    }

    @Override
    public void onSucess(Object o, int code) {
        // The base handler runs first for every code, before the switch picks the screen update.
        super.onSucess(o, code);
        switch (code) {
            case 1001:
                Auth auth = JSONObject.parseObject(o.toString(), Auth.class);
                etNickname.setText(auth.getNickname());
                etCompany.setText(auth.getCompany());
                tvIndustry.setText(auth.getIndustry());
                etPlace.setText(auth.getPlace());
                etMailbox.setText(auth.getMailbox());
                etIntroduce.setText(auth.getIntroduce());
                break;
            case 1002:
                // The reply is a JSON array of strings. The array is kept in a local so the click
                // lambda can look up the chosen index; for example, which 2 sets the third entry.
                String[] industries = JSONObject.parseArray(o.toString(), String.class).toArray(new String[0]);
                new AlertDialog.Builder(this).setItems(industries, (dialog, which) -> tvIndustry.setText(industries[which])).show();
                break;
            case 1003:
                MyToast.show("保存成功");
                finish();
                break;
        }
    }
}
