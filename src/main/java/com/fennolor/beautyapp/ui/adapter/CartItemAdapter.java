/*
 * Draws one seller's goods inside the cart's nested list, each with a check box, thumbnail, price
 * and a count stepper. The list it gets is the seller's own CartBean list, so check and count
 * changes go straight into the beans that CartAdapter totals. Each change posts a CartGoodsEvent
 * carrying the whole list and the changed bean, then redraws this list.
 */
package com.fennolor.beautyapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.SimpleBaseAdapter;
import com.fennolor.beautyapp.entity.CartBean;
import com.fennolor.beautyapp.event.CartGoodsEvent;
import com.fennolor.beautyapp.utils.GlideUtils;
import com.fennolor.beautyapp.utils.UIUtils;
import com.fennolor.beautyapp.widget.MyToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CartItemAdapter extends SimpleBaseAdapter<CartBean>
{
    /**
     * Seller id sent with count-change events; CartAdapter sets it right after construction.
     */
    public String shopId;

    public CartItemAdapter(List<CartBean> mList, Context mContext)
    {
        super(mList, mContext);
    }

    public String getShopId()
    {
        return shopId;
    }

    public void setShopId(String shopId)
    {
        this.shopId = shopId;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        final ViewHolder holder;

        // The row is inflated and given its holder only the first time; a reused row brings its
        // holder back through the tag.
        if (view == null)
        {
            view = mInflater.inflate(R.layout.adapter_item_cart, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) view.getTag();
        }

        final CartBean bean = mList.get(i);

        holder.cbItemGoods.setChecked(bean.isCheck());

        GlideUtils.load(context, holder.ivGoodsLogo, bean.getGood_thumb());

        holder.tvGoodsName.setText(bean.getGood_title());
        holder.tvGoodsSize.setText(bean.getGood_desc());

        // The price string is parsed with Double.valueOf, so a non-numeric price throws
        // NumberFormatException.
        holder.tvGoodsPrice.setText(UIUtils.getMoney(Double.valueOf(bean.getGood_price())));
        holder.tvGoodsCount.setText(bean.getCart_count());

        holder.ivGoodsReduce.setOnClickListener(view1 ->
        {
            // The count is read back from the displayed text, which mirrors the bean's cart_count.
            int count = Integer.valueOf(holder.tvGoodsCount.getText().toString());

            // The count never goes below 1: at 3 a tap gives 2, and at 1 the tap is ignored.
            if (count > 1)
            {
                count--;

                bean.setCart_count(count + "");

                holder.tvGoodsCount.setText(count + "");
                // Changing the quantity also selects the item, so the new count is included in the
                // checked subtotal.
                holder.cbItemGoods.setChecked(true);
                bean.setCheck(true);
                EventBus.getDefault().post(new CartGoodsEvent(mList, bean, shopId));
                notifyDataSetChanged();
            }
        });

        holder.ivGoodsAdd.setOnClickListener(view1 ->
        {
            int count = Integer.valueOf(holder.tvGoodsCount.getText().toString());

            // The increase is capped by sku_count: with stock "5" and a count of 5, the tap shows
            // a toast and leaves the count as it is.
            if (count >= Integer.valueOf(bean.getSku_count()))
            {
                MyToast.show("库存不足");
                return;
            }

            count++;
            bean.setCart_count(count + "");

            holder.tvGoodsCount.setText(count + "");
            holder.cbItemGoods.setChecked(true);
            bean.setCheck(true);
            EventBus.getDefault().post(new CartGoodsEvent(mList, bean, shopId));
            notifyDataSetChanged();
        });

        holder.cbItemGoods.setOnCheckedChangeListener((compoundButton, b) ->
        {
            // The setChecked call earlier in this method would otherwise trigger the listener left
            // over from a recycled row; only user presses pass.
            if (!compoundButton.isPressed())
            {
                return;
            }

            bean.setCheck(b);

            // A check change sends "0" in the place where count changes send the seller id.
            EventBus.getDefault().post(new CartGoodsEvent(mList, bean, "0"));
            notifyDataSetChanged();
        });

        return view;
    }

    /**
     * Holds a row's views; ButterKnife.bind fills the annotated fields from the row.
     */
    class ViewHolder
    {
        @BindView(R.id.cb_item_goods)
        CheckBox cbItemGoods;
        @BindView(R.id.iv_goods_logo)
        ImageView ivGoodsLogo;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_size)
        TextView tvGoodsSize;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.iv_goods_reduce)
        ImageView ivGoodsReduce;
        @BindView(R.id.tv_goods_count)
        TextView tvGoodsCount;
        @BindView(R.id.iv_goods_add)
        ImageView ivGoodsAdd;

        public ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
