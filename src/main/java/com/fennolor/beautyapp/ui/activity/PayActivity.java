/*
 * Pays one order. initView reads the OrderEntity from extra and the amount string from contact,
 * then shows both. The pay button hands order_sn and that amount to Billing.pay.
 */
package com.fennolor.beautyapp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;
import com.fennolor.beautyapp.entity.OrderEntity;
import com.fennolor.beautyapp.utils.UIUtils;
import com.fennolor.beautyapp.widget.MyToast;

import stub.pay.Billing;

/**
 * 支付订单
 */
public class PayActivity extends BaseActivity {

    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    OrderEntity order;
    String money;

    @Override
    protected int getLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        setTitle("支付");
        // Both extras are set by OrderActivity.pay, and money must parse as a number on the next
        // lines.
        order = getIntent().getParcelableExtra("extra");
        money = getIntent().getStringExtra("contact");
        tvOrderSn.setText(String.format("订单号：%s\n金额：%s", order.getOrder_sn(), UIUtils.getMoney(Double.valueOf(money))));
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_pay)
    public void onViewClicked(View view) {
        // A false result keeps the screen open with a notice so the user can try again. Only a
        // true result closes the screen.
        if (!Billing.pay(order.getOrder_sn(), money)) {
            MyToast.show("支付未完成");
            return;
        }
        MyToast.show("支付成功");
        finish();
    }
}
