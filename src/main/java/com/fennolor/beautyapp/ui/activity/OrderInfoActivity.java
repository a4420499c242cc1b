/*
 * Shows one order's details. initData sends the id extra with the order-goods request. onSucess
 * formats the order number, status text and total into one label, then lists the sellers with
 * their goods.
 */
package com.fennolor.beautyapp.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;
import com.fennolor.beautyapp.config.OrderConfig;
import com.fennolor.beautyapp.entity.PreOrderBean;
import com.fennolor.beautyapp.network.HttpCent;
import com.fennolor.beautyapp.ui.adapter.OrderInfoAdapter;
import com.fennolor.beautyapp.utils.RefreshUtils;
import com.fennolor.beautyapp.utils.UIUtils;

/**
 * 订单详情
 */
public class OrderInfoActivity extends BaseActivity {

    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.lv_goods)
    RecyclerView lvGoods;
    private OrderInfoAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_info;
    }

    @Override
    public void initView() {
        setTitle("订单详情");
        RefreshUtils.initList(lvGoods);
        adapter = new OrderInfoAdapter();
        lvGoods.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The id is the order_sn that OrderActivity.see puts in the bundle.
        callBack(HttpCent.getordergood(getIntent().getStringExtra("id")), 1001);
    }

    @Override
    public void onSucess(Object o, int code) {
        JSONObject order = JSONObject.parseObject(o.toString());
        // OrderConfig.getStatus turns the status into text, and total_price is parsed as a double
        // before formatting, so a missing price throws.
        tvOrder.setText(String.format("订单号:%s\n%s\n合计:%s", order.getString("order_sn"),
                OrderConfig.getStatus(order.getString("status")), UIUtils.getMoney(Double.valueOf(order.getString("total_price")))));
        // sellers arrives as a nested JSON string and is parsed into PreOrderBean.SellerBean
        // items.
        adapter.setNewData(JSONObject.parseArray(order.getString("sellers"), PreOrderBean.SellerBean.class));
    }
}
