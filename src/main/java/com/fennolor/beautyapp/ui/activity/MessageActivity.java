/*
 * Shows the message centre list. initData asks for page 1 of messages, and onSucess parses the
 * reply into MsgBean objects and replaces the adapter's data with them.
 */
package com.fennolor.beautyapp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;
import com.fennolor.beautyapp.entity.MsgBean;
import com.fennolor.beautyapp.network.HttpCent;
import com.fennolor.beautyapp.ui.adapter.MsgAdapter;
import com.fennolor.beautyapp.utils.RefreshUtils;

/**
 * 消息中心
 */
public class MessageActivity extends BaseActivity {

    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    private MsgAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        setTitle("消息中心");
        RefreshUtils.initList(rvMsg);
        adapter = new MsgAdapter();
        rvMsg.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Only page 1 is requested; the number is fixed here.
        callBack(HttpCent.getMsg(1), 1001);
    }

    @Override
    public void onSucess(Object o, int code) {
        super.onSucess(o, code);
        // setNewData replaces the data instead of appending to it, so each reply shows just that
        // page.
        adapter.setNewData(JSONObject.parseArray(o.toString(), MsgBean.class));
    }
}
