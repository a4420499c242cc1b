/*
 * Shows the user's cart grouped by seller, keeps the seller and select-all check boxes in step
 * with item checks, and totals the checked items before ordering. Requests go through callBack
 * with a code: 1001 loads the cart, 1002 sends a quantity change and 1003 starts an order.
 * onSucess dispatches on that code, and onFinish stops the refresh spinner. CartGoodsEvent
 * delivers item changes and UpdateCartBus triggers a reload. allMoneyAll stores the checked cart
 * ids in cartGroup and the quantity total in cartCount, which the submit button reads.
 */
package com.fennolor.beautyapp.ui.fragment;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseFragment;
import com.fennolor.beautyapp.entity.CartBean;
import com.fennolor.beautyapp.entity.CommitOrder;
import com.fennolor.beautyapp.entity.SellerEntity;
import com.fennolor.beautyapp.event.CartGoodsEvent;
import com.fennolor.beautyapp.event.UpdateCartBus;
import com.fennolor.beautyapp.network.HttpCent;
import com.fennolor.beautyapp.ui.activity.CommitOrderActivity;
import com.fennolor.beautyapp.ui.adapter.CartAdapter;
import com.fennolor.beautyapp.utils.RefreshUtils;
import com.fennolor.beautyapp.utils.UIUtils;
import com.fennolor.beautyapp.widget.MyToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 购物车界面
 *
 */
public class CartFragment extends BaseFragment  {

    @BindView(R.id.lv_cart)
    RecyclerView lvCart;
    @BindView(R.id.swipe_cart)
    SwipeRefreshLayout swipeCart;
    @BindView(R.id.cb_all_check)
    CheckBox cbAllCheck;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_cart_submit)
    TextView tvCartSubmit;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;


    /**
     * Replaced by each 1001 response; the event handlers and totals work on this list, then push
     * it to the adapter.
     */
    List<SellerEntity> list = new ArrayList<>();
    CartAdapter adapter;
    /**
     * Joined form of the checked cart ids, built by allMoneyAll and sent with the 1003 order
     * request and on to the order screen.
     */
    private String cartGroup;
    /**
     * Sum of quantities, not of lines: two checked lines with counts 2 and 3 give 5.
     */
    private int cartCount = 0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_cart;
    }


    @Override
    protected void initData() {

    }

    public static CartFragment newInstance() {
        return new CartFragment();
    }

    @Override
    protected void initView(View view) {
        UIUtils.initBar(getActivity(),toolbar);
        RefreshUtils.initList(lvCart);
        callBack(HttpCent.getMyCart(),1001);
        useEvent();
        cbAllCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Calls to setChecked from isSelectAll happen while the box is not pressed, so they
            // return here and do not overwrite every item's check.
            if (!buttonView.isPressed()) {
                return;
            }
            for (SellerEntity it : list) {
                List<Boolean> checked = new ArrayList<>();
                for (CartBean entity : it.getData()) {
                    entity.setCheck(isChecked);
                    if (entity.isCheck()) {
                        checked.add(true);
                    }
                }
                // Every item was just set to isChecked, so the seller follows it, except that a
                // seller with no items is always checked because 0 equals 0.
                if (checked.size() == it.getData().size()) {
                    it.setCheck(true);
                } else {
                    it.setCheck(false);
                }
            }
            if (adapter != null) {
                adapter.setNewData(list);
            }
            allMoneyAll(list);
        });
        tvCartSubmit.setOnClickListener(v -> {
            // cartCount comes from the last allMoneyAll, so zero means no checked item with a
            // positive count.
            if (cartCount == 0) {
                MyToast.show("请选择商品");
                return;
            }
            callBack(HttpCent.orderInit(cartGroup),1003);
        });
        swipeCart.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callBack(HttpCent.getMyCart(),1001);
            }
        });
    }



    @Override
    public void onFinish() {
        super.onFinish();
       swipeCart.setRefreshing(false);
    }

    @Override
    public void onSucess(Object response, int requestCode) {
        super.onSucess(response, requestCode);
        switch (requestCode){
            case 1001:
                // Each load builds and attaches a new adapter, then derives the select-all box and
                // the totals from the fresh list.
                list =  JSONObject.parseArray(response.toString(),SellerEntity.class);
                adapter = new CartAdapter();
                lvCart.setAdapter(adapter);
                adapter.setNewData(list);
                isSelectAll(list);
                allMoneyAll(list);
                break;
            case 1003:
                CommitOrder commitOrder = JSONObject.parseObject(response.toString(), CommitOrder.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type",1);
                bundle.putParcelable("extra",commitOrder);
                // The order screen receives the parsed CommitOrder and the same cartGroup that was
                // sent with the 1003 request.
                bundle.putString("id",cartGroup);
                UIUtils.jumpToPage(CommitOrderActivity.class,bundle);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(CartGoodsEvent event){
        if(event == null){
            return;
        }
        // A shop id of "0" skips the server update, so only the local check state changes; any
        // other id sends the item's new count under code 1002.
        if(!event.getShopId().equals("0")){
            callBack(HttpCent.updateCartCount(event.getItem().getCart_id(),event.getItem().getCart_count()),1002);
        }
        for (SellerEntity it : list) {
            for (int i = 0; i < it.getData().size(); i++) {
                for (int j = 0; j < event.getList().size(); j++) {
                    // A seller whose item sku_id equals a cart_id in the event list has its whole
                    // item list replaced by that event list.
                    if (it.getData().get(i).getSku_id().equals(event.getList().get(j).getCart_id())) {
                        it.setData(event.getList());
                    }
                }
            }
        }
        // A seller is checked only when all its items are: 2 of 3 checked leaves it unchecked, and
        // a seller with no items counts as checked.
        for (SellerEntity it : list) {
            List<Boolean> checked = new ArrayList<>();
            for (CartBean entity : it.getData()) {
                if (entity.isCheck()) {
                    checked.add(true);
                }
            }
            if (checked.size() == it.getData().size()) {
                it.setCheck(true);
            } else {
                it.setCheck(false);
            }
        }
        if (adapter != null) {
            adapter.setNewData(list);
        }
        isSelectAll(list);
        allMoneyAll(list);
    }

    /**
     * Select-all is on only when every item of every seller is checked; an empty cart leaves it
     * on. The first unchecked item ends both loops.
     */
    private void isSelectAll(List<SellerEntity> list) {
        boolean flag = true;
        for (SellerEntity it : list) {
            boolean allChecked = true;
            for (int i = 0; i < it.getData().size(); i++) {
                if (!it.getData().get(i).isCheck()) {
                    allChecked = false;
                    break;
                }
            }
            if (!allChecked) {
                flag = false;
                break;
            }
        }
        cbAllCheck.setChecked(flag);
    }

    /**
     * Adds price times count as BigDecimal, so "12.50" with count "2" adds 25.00; prices and
     * counts must be numeric strings, or Integer.valueOf and new BigDecimal throw. The sum becomes
     * a double only for display.
     */
    private void allMoneyAll(List<SellerEntity> list) {
        BigDecimal money =  BigDecimal.ZERO;
        List<String> cartIds = new ArrayList<>();
        // This local shadows the field until the total is complete and copied into it below.
        int cartCount = 0;
        for (SellerEntity it : list) {
            for (int i = 0; i < it.getData().size(); i++) {
                if (it.getData().get(i).isCheck()) {
                    cartIds.add(it.getData().get(i).getCart_id());
                    cartCount = cartCount + Integer.valueOf(it.getData().get(i).getCart_count());
                    BigDecimal price = new BigDecimal(it.getData().get(i).getGood_price());
                    BigDecimal count = new BigDecimal(it.getData().get(i).getCart_count());
                    money = money.add(price.multiply(count));
                }
            }
        }
        cartGroup = UIUtils.getStringSplitValue(cartIds);
        this.cartCount = cartCount;
        // The button label shows the quantity total, for example 5 for counts 2 and 3.
        tvCartSubmit.setText(String.format("结算(%s)", cartCount));
        tvAllMoney.setText(UIUtils.getMoney(money.doubleValue()));
    }

    /**
     * Any UpdateCartBus event reloads the whole cart from the server under code 1001.
     */
    @Subscribe
    public void onEvent(UpdateCartBus event){
        callBack(HttpCent.getMyCart(),1001);
    }
}
