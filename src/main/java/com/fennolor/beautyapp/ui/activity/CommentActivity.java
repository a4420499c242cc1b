/*
 * Loads one page of customer comments into a list. initData requests page 1, and onSucess parses
 * the reply as a plain string array for the adapter.
 */
package com.fennolor.beautyapp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;
import com.fennolor.beautyapp.network.HttpCent;
import com.fennolor.beautyapp.ui.adapter.CommentAdapter;
import com.fennolor.beautyapp.utils.RefreshUtils;

/**
 * 客户评价
 */
public class CommentActivity extends BaseActivity {

    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    private CommentAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_comment;
    }

    @Override
    public void initView() {
        setTitle("客户评价");
        RefreshUtils.initList(rvComment);
        adapter = new CommentAdapter();
        rvComment.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Requests page 1 only; no other page number is passed.
        callBack(HttpCent.getMycomment(1), 1001);
    }

    @Override
    public void onSucess(Object o, int code) {
        super.onSucess(o, code);
        // Each comment becomes a String, so the adapter receives text rather than objects.
        adapter.setNewData(JSONObject.parseArray(o.toString(), String.class));
    }
}
