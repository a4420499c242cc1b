/*
 * Lists the user's addresses and lets the user add one from the form below. Every change (adding,
 * setting the default, deleting) goes through callBack. Any success other than the list request
 * 1001 calls initData to fetch the list again instead of editing it locally. When extra is false,
 * tapping a row returns that Address to the caller.
 */
package com.fennolor.beautyapp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;
import com.fennolor.beautyapp.entity.Address;
import com.fennolor.beautyapp.network.HttpCent;
import com.fennolor.beautyapp.ui.adapter.AddressAdapter;
import com.fennolor.beautyapp.utils.RefreshUtils;

/**
 * 收货地址：extra 为 true 时管理，为 false 时选择
 */
public class AddressActivity extends BaseActivity implements AddressAdapter.AddressCallBack {

    @BindView(R.id.lv_address)
    RecyclerView lvAddress;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.cb_set_default)
    CheckBox cbSetDefault;
    AddressAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_address;
    }

    @Override
    public void initView() {
        setTitle("收货地址");
        RefreshUtils.initList(lvAddress);
        adapter = new AddressAdapter();
        adapter.setCallBack(this);
        lvAddress.setAdapter(adapter);
        // The extra defaults to false, so a caller that passes none gets picking mode.
        if (!getIntent().getBooleanExtra("extra", false)) {
            adapter.setOnItemClickListener((a, view, position) -> {
                // The chosen Address goes back under the same extra key, and the caller reads it
                // in its activity result.
                setResult(RESULT_OK, new Intent().putExtra("extra", adapter.getData().get(position)));
                finish();
            });
        }
    }

    @Override
    public void initData() {
        callBack(HttpCent.getUserAddr(), 1001);
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked(View view) {
        // Sends 1 for default when the box is checked and 0 otherwise. The text fields are sent
        // exactly as typed.
        callBack(HttpCent.addAddress(etName.getText().toString(), etPhone.getText().toString(),
                etAddress.getText().toString(), cbSetDefault.isChecked() ? 1 : 0), 1002);
    }

    @Override
    public void onSucess(Object o, int code) {
        super.onSucess(o, code);
        if (code == 1001) {
            adapter.setNewData(JSONObject.parseArray(o.toString(), Address.class));
        } else {
            // Codes 1002, 1003 and 1004 all land here, and each one triggers a fresh fetch of the
            // whole list.
            initData();
        }
    }

    @Override
    public void setDefault(String addId) {
        callBack(HttpCent.setDefaultAddr(addId), 1003);
    }

    @Override
    public void del(String addId) {
        callBack(HttpCent.delUserAddr(addId), 1004);
    }

    @Override
    public void onBack(Address item) {
    }

    @Override
    public void click(Address item) {
    }
}
