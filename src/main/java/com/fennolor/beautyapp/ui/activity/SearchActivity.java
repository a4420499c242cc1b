/*
 * Searches goods by keyword. Tapping the search button sends the text of etSearch as request 1001
 * for page 1. The reply, a JSON array of goods, replaces the grid's contents. Each search shows
 * one page, and earlier results are dropped rather than appended.
 */
package com.fennolor.beautyapp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;
import com.fennolor.beautyapp.entity.GoodsBean;
import com.fennolor.beautyapp.network.HttpCent;
import com.fennolor.beautyapp.ui.adapter.TypeGoodsAdapter;
import com.fennolor.beautyapp.utils.RefreshUtils;

/**
 * 搜索：按关键字查商品
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_goods)
    RecyclerView lvGoods;

    TypeGoodsAdapter adapter = new TypeGoodsAdapter();

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        setTitle("搜索");
        RefreshUtils.initGrid(this, lvGoods);
        lvGoods.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        callBack(HttpCent.search(etSearch.getText().toString(), 1), 1001);
    }

    @Override
    public void onSucess(Object response, int requestCode) {
        // Parses the response text as a list of GoodsBean and swaps it in whole; noEmpty runs
        // afterwards, so it sees the new list.
        adapter.setNewData(JSONObject.parseArray(response.toString(), GoodsBean.class));
        RefreshUtils.noEmpty(adapter, lvGoods);
    }
}
