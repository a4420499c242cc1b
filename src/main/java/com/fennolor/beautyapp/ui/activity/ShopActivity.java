/*
 * Shows one seller. The logo comes from the intent's "extra" string, and the seller id in "id" is
 * requested as 1001 during initView. The reply is a JSON object: its "seller" entry fills the name
 * and intro texts, and its "goods" array fills the grid.
 */
package com.fennolor.beautyapp.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;
import com.fennolor.beautyapp.entity.GoodsBean;
import com.fennolor.beautyapp.entity.ShopBean;
import com.fennolor.beautyapp.network.HttpCent;
import com.fennolor.beautyapp.ui.adapter.TypeGoodsAdapter;
import com.fennolor.beautyapp.utils.GlideUtils;
import com.fennolor.beautyapp.utils.RefreshUtils;

/**
 * 店铺：店铺名称、简介及其商品
 */
public class ShopActivity extends BaseActivity {

    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_intro)
    TextView tvShopIntro;
    @BindView(R.id.lv_goods)
    RecyclerView lvGoods;

    TypeGoodsAdapter adapter = new TypeGoodsAdapter();

    @Override
    protected int getLayout() {
        return R.layout.activity_shop;
    }

    @Override
    public void initView() {
        setTitle("店铺");
        // The logo loads straight from the intent, so it can appear before the seller data
        // returns.
        GlideUtils.load(this, ivShopLogo, getIntent().getStringExtra("extra"));
        RefreshUtils.initGrid(this, lvGoods, 3);
        lvGoods.setAdapter(adapter);
        callBack(HttpCent.getSeller(getIntent().getStringExtra("id")), 1001);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object o, int code) {
        super.onSucess(o, code);
        // The response must hold both a "seller" object and a "goods" array for this method to run
        // to the end.
        JSONObject json = JSONObject.parseObject(o.toString());
        ShopBean shop = json.getObject("seller", ShopBean.class);
        tvShopName.setText(shop.getName());
        tvShopIntro.setText(shop.getDesc());
        // The goods array replaces the adapter's list outright rather than adding to it.
        adapter.setNewData(json.getJSONArray("goods").toJavaList(GoodsBean.class));
    }
}
