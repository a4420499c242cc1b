/*
 * Shows the order confirmation screen. It reads the prepared order, the flow type and a cart-group
 * id from the launching Intent, then fills the address block, the total price and a goods list.
 * The user can pick an address and submit. Submitting sends either a single-item order request or
 * a cart commit, depending on type. Both replies land in onSucess, which parses the order, opens
 * PayActivity with it and the total price, posts UpdateCartBus and closes this screen. addId is
 * shared state: it is set from the prepared order or from the address picker, and it must be
 * non-empty before any submit.
 */
package com.fennolor.beautyapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;
import com.fennolor.beautyapp.entity.Address;
import com.fennolor.beautyapp.entity.CommitOrder;
import com.fennolor.beautyapp.entity.OrderEntity;
import com.fennolor.beautyapp.entity.PreOrderBean;
import com.fennolor.beautyapp.event.UpdateCartBus;
import com.fennolor.beautyapp.network.HttpCent;
import com.fennolor.beautyapp.ui.adapter.CommitOrderAdapter;
import com.fennolor.beautyapp.utils.RefreshUtils;
import com.fennolor.beautyapp.utils.UIUtils;
import com.fennolor.beautyapp.widget.MyToast;

import org.greenrobot.eventbus.EventBus;

/**
 * Description 提交订单
 */
public class CommitOrderActivity extends BaseActivity {

    @BindView(R.id.iv_address_icon)
    ImageView ivAddressIcon;
    @BindView(R.id.tv_address_username)
    TextView tvAddressUsername;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address_address)
    TextView tvAddressAddress;
    @BindView(R.id.rl_select_address)
    RelativeLayout rlSelectAddress;
    @BindView(R.id.lv_goods)
    RecyclerView lvGoods;
    @BindView(R.id.tv_action_money)
    TextView tvActionMoney;
    @BindView(R.id.tv_commit_order)
    TextView tvCommitOrder;
    /**
     * Parcelable read in initView. Its order data supplies the total price and the goods list, and
     * when type is 0 it also supplies the single item that is submitted.
     */
    CommitOrder commitOrder;
    /**
     * Address id sent with either submit request. It stays null until an address comes from the
     * prepared order or from AddressActivity, and an empty value blocks submission.
     */
    private String addId;
    /**
     * Intent extra "type", defaulting to 0. The value 0 selects the single-item order request; any
     * other value selects the cart commit.
     */
    private int type;
    /**
     * Intent extra "id", used only by the cart commit request.
     */
    private String cartGroup;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_commit;
    }

    @Override
    public void initView() {
        setTitle("确认订单");

        type = getIntent().getIntExtra("type", 0);
        commitOrder = getIntent().getParcelableExtra("extra");
        cartGroup = getIntent().getStringExtra("id");

        // With no address in the prepared order, addId stays null and the phone and address lines
        // keep their layout state, so the user must pick an address before submitting.
        if (commitOrder.getAddrData() == null) {
            tvAddressUsername.setText("请添加地址");
        } else {
            Address address = commitOrder.getAddrData();
            addId = address.getAddr_id();
            tvAddressUsername.setText(String.format("收货人：%s", address.getName()));
            tvAddressPhone.setVisibility(View.VISIBLE);
            tvAddressPhone.setText(address.getPhone());
            tvAddressAddress.setVisibility(View.VISIBLE);
            tvAddressAddress.setText(String.format("收货地址：%s", address.getAddr()));
        }
        // The total price arrives as text and is parsed with Double.valueOf before formatting;
        // text that is not a number makes Double.valueOf throw NumberFormatException.
        tvActionMoney.setText(UIUtils.getMoney(Double.valueOf(commitOrder.getOrderData().getOrder_total_price())));

        RefreshUtils.initList(lvGoods);
        CommitOrderAdapter orderAdapter = new CommitOrderAdapter();
        lvGoods.setAdapter(orderAdapter);
        // Each PreOrderBean in the pre_order list becomes one entry in the goods list.
        orderAdapter.setNewData(commitOrder.getOrderData().getPre_order());

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_select_address, R.id.tv_commit_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_address:
                Bundle bundle = new Bundle();
                bundle.putBoolean("extra", false);
                // Request code 1001 ties the picker's reply to onActivityResult, which reads the
                // chosen Address from the result's "extra".
                UIUtils.jumpToPage(bundle, this, AddressActivity.class, 1001);
                break;
            case R.id.tv_commit_order:
                // Both submit paths need an address id, so this check runs before the path is
                // chosen.
                if (TextUtils.isEmpty(addId)) {
                    MyToast.show("地址不能为空！");
                    return;
                }
                if (type == 0) {
                    // Type 0 sends only the first PreOrderBean's seller's first GoodBean, with its
                    // good id, count and sku id; any further entries are not sent.
                    PreOrderBean preOrder = commitOrder.getOrderData().getPre_order().get(0);
                    PreOrderBean.SellerBean.GoodBean good = preOrder.getSeller().getGood().get(0);
                    callBack(HttpCent.initOrder(good.getGood_id(), good.getCount(), good.getSku_id(), addId), 1002);
                } else {
                    // Every other type commits the Intent's cart group instead, tagged with
                    // request code 1001.
                    callBack(HttpCent.commit(cartGroup, addId), 1001);
                }
                break;
        }
    }

    @Override
    public void onSucess(Object o, int requestCode) {
        super.onSucess(o, requestCode);
        Bundle bundle;
        // Both request codes get the same handling, so which submit path ran does not change what
        // happens next.
        if (requestCode == 1002 || requestCode == 1001) {
            OrderEntity order = JSONObject.parseObject(o.toString(), OrderEntity.class);
            bundle = new Bundle();
            bundle.putParcelable("extra", order);
            // The total handed to PayActivity comes from the prepared order, not from the server
            // reply.
            bundle.putString("contact", commitOrder.getOrderData().getOrder_total_price());
            UIUtils.jumpToPage(PayActivity.class, bundle);
            // UpdateCartBus is posted only after an order reply is parsed, and finish removes this
            // screen so going back from payment does not return here.
            EventBus.getDefault().post(new UpdateCartBus());
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without an Intent leaves the current address and addId
        // unchanged.
        if (resultCode == RESULT_OK && data != null) {
            // Matches the code given to jumpToPage for AddressActivity. It updates addId and the
            // same three views that initView fills from the prepared order.
            if (requestCode == 1001) {
                Address address = data.getParcelableExtra("extra");
                addId = address.getAddr_id();
                tvAddressUsername.setText(String.format("收货人：%s", address.getName()));
                tvAddressPhone.setVisibility(View.VISIBLE);
                tvAddressPhone.setText(address.getPhone());
                tvAddressAddress.setVisibility(View.VISIBLE);
                tvAddressAddress.setText(String.format("收货地址：%s", address.getAddr()));
            }
        }
    }

}
