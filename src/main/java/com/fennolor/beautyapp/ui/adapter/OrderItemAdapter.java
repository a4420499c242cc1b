/*
 * Renders one product line of a pre-order as a list row: the base adapter inflates
 * adapter_item_order and calls convert with that row's good, which fills the thumbnail, name,
 * variant text, unit price and quantity.
 */
package com.fennolor.beautyapp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.entity.PreOrderBean;
import com.fennolor.beautyapp.utils.GlideUtils;
import com.fennolor.beautyapp.utils.UIUtils;

public class OrderItemAdapter extends BaseQuickAdapter<PreOrderBean.SellerBean.GoodBean,BaseViewHolder>{
    public OrderItemAdapter() {
        super(R.layout.adapter_item_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreOrderBean.SellerBean.GoodBean item) {
        ImageView imageView = helper.getView(R.id.iv_goods_logo);
        GlideUtils.load(mContext,imageView,item.getThumb());
        // The price text goes through Double.valueOf, so it must be numeric or binding throws
        // NumberFormatException; the count gets an "X" prefix, so 3 shows as "X3".
        helper.setText(R.id.tv_goods_name,item.getGood_name())
                .setText(R.id.tv_goods_size,item.getSku_desc())
                .setText(R.id.tv_goods_single_price, UIUtils.getMoney(Double.valueOf(item.getSku_price())))
                .setText(R.id.tv_goods_count,"X"+item.getCount());
    }
}
