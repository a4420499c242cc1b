/*
 * Renders the cart grouped by seller. Each row holds a store check box, a nested list of that
 * seller's items drawn by CartItemAdapter, and a subtotal of the checked items. Checking the store
 * box copies the state to every item of that seller, posts a CartGoodsEvent and redraws all rows,
 * so the subtotals are computed again.
 */
package com.fennolor.beautyapp.ui.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.entity.CartBean;
import com.fennolor.beautyapp.entity.SellerEntity;
import com.fennolor.beautyapp.event.CartGoodsEvent;
import com.fennolor.beautyapp.utils.UIUtils;
import com.fennolor.beautyapp.widget.MyListView;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CartAdapter extends BaseQuickAdapter<SellerEntity, BaseViewHolder>
{
    public CartAdapter()
    {
        super(R.layout.adapter_cart);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SellerEntity item)
    {
        helper.setText(R.id.cb_store_name, item.getSeller_name());

        helper.setChecked(R.id.cb_store_name, item.isCheck());

        MyListView lvGoods = helper.getView(R.id.lv_goods);
        lvGoods.setFocusableInTouchMode(false);
        lvGoods.requestFocus();

        // A new item adapter is built on each bind around the seller's own list, so edits made in
        // the nested list change the same CartBean objects that showMoney sums here.
        CartItemAdapter adapter = new CartItemAdapter(item.getData(), mContext);
        adapter.setShopId(item.getSeller_id());

        lvGoods.setAdapter(adapter);

        helper.setText(R.id.tv_item_price, UIUtils.getMoney(showMoney(item.getData()).doubleValue()));

        helper.setOnCheckedChangeListener(R.id.cb_store_name, new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b)
            {
                // A recycled row still carries the previous seller's listener when setChecked runs
                // during bind. Only real presses get past this check, so binding a row cannot
                // change the wrong seller's items.
                if (!compoundButton.isPressed())
                {
                    return;
                }

                item.setCheck(b);

                for (CartBean cartBean : item.getData())
                {
                    cartBean.setCheck(b);
                }

                // The changed-item slot is null and "0" fills the place where count changes in
                // CartItemAdapter pass the seller id.
                EventBus.getDefault().post(new CartGoodsEvent(item.getData(), null, "0"));

                showMoney(item.getData());

                notifyDataSetChanged();
            }
        });
    }

    private BigDecimal showMoney(List<CartBean> mList)
    {
        BigDecimal itemPrice = BigDecimal.ZERO;

        for (CartBean bean : mList)
        {
            if (bean.isCheck())
            {
                itemPrice = itemPrice.add(new BigDecimal(bean.getGood_price()).multiply(new BigDecimal(bean.getCart_count())));
            }
        }

        return itemPrice;
    }
}
