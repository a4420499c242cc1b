/*
 * Lists the user's orders and handles row actions from the adapter through OrderCallBack. see
 * opens the order detail by order_sn, and cancle asks for confirmation before sending the request.
 * pay turns the row into an OrderEntity for the payment screen. After any success other than the
 * list load 1001, the list is fetched again.
 */
package com.fennolor.beautyapp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;
import com.fennolor.beautyapp.entity.OrderBean;
import com.fennolor.beautyapp.entity.OrderEntity;
import com.fennolor.beautyapp.network.HttpCent;
import com.fennolor.beautyapp.ui.adapter.OrderAdapter;
import com.fennolor.beautyapp.utils.RefreshUtils;
import com.fennolor.beautyapp.utils.UIUtils;
import com.fennolor.beautyapp.widget.ConfirmDialog;

/**
 * 我的订单
 */
public class OrderActivity extends BaseActivity implements OrderAdapter.OrderCallBack {

    @BindView(R.id.lv_order)
    RecyclerView lvOrder;
    private OrderAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        setTitle("我的订单");
        RefreshUtils.initList(lvOrder);
        adapter = new OrderAdapter();
        adapter.setCallBack(this);
        lvOrder.setAdapter(adapter);
    }

    @Override
    public void initData() {
        callBack(HttpCent.getOrder(1, 0), 1001);
    }

    @Override
    public void onSucess(Object o, int code) {
        if (code == 1001) {
            adapter.setNewData(JSONObject.parseArray(o.toString(), OrderBean.class));
        } else {
            initData();
        }
    }

    @Override
    public void see(OrderBean item) {
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getOrder_sn());
        UIUtils.jumpToPage(OrderInfoActivity.class, bundle);
    }

    @Override
    public void cancle(OrderBean item) {
        // The request goes out only from the confirm button's callback; the other button gets null
        // as its listener.
        ConfirmDialog.showDialog(this, "提示", "确定取消订单？", "取消", "确定", null,
                dialog -> callBack(HttpCent.operateOrder(item.getOrder_sn()), 1002));
    }

    @Override
    public void pay(OrderBean item) {
        Bundle bundle = new Bundle();
        // Round-trips the bean through JSON so that the fields OrderEntity shares with OrderBean
        // are copied into a type that can go into the Bundle as a Parcelable.
        bundle.putParcelable("extra", JSONObject.parseObject(JSONObject.toJSONString(item), OrderEntity.class));
        // The total price travels separately under contact, and PayActivity reads it as the
        // amount.
        bundle.putString("contact", item.getTotal_price());
        UIUtils.jumpToPage(PayActivity.class, bundle);
    }
}
