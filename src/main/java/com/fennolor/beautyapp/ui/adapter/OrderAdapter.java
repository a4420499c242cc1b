/*
 * Builds order list rows with the order number, a status text mapped by OrderConfig, the order
 * time, the total and one thumbnail per ordered good. The view, cancel and pay buttons, and a tap
 * anywhere else on the row, forward the OrderBean to the OrderCallBack. That callback is set
 * through setCallBack or the public field and has to be present before any tap.
 */
package com.fennolor.beautyapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.config.OrderConfig;
import com.fennolor.beautyapp.entity.OrderBean;
import com.fennolor.beautyapp.utils.GlideUtils;
import com.fennolor.beautyapp.utils.UIUtils;

public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder>
{
    /**
     * Public, and also reachable through getCallBack and setCallBack.
     */
    public OrderCallBack callBack;

    public OrderAdapter()
    {
        super(R.layout.adapter_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderBean item)
    {
        helper.setText(R.id.tv_no, String.format("订单号:%s", item.getOrder_sn()));
        helper.setText(R.id.tv_status, OrderConfig.getStatus(item.getStatus()));
        helper.setText(R.id.tv_time, String.format("下单时间:%s", item.getAdd_time()));
        helper.setText(R.id.tv_money, UIUtils.getMoney(Double.valueOf(item.getTotal_price())));

        LinearLayout llImage = helper.getView(R.id.ll_goods_logo);

        // recycled rows still hold the previous order's thumbnails
        llImage.removeAllViews();

        // For each thumbnail URL, in list order, one item_image layout is inflated into llImage.
        // Passing false for attachToRoot still applies llImage's layout params, and addView then
        // attaches the view.
        for (String s : item.getThumb())
        {
            View layoutImage = LayoutInflater.from(mContext).inflate(R.layout.item_image, llImage, false);
            ImageView ivLogo = layoutImage.findViewById(R.id.iv_logo);
            GlideUtils.load(mContext, ivLogo, s);
            llImage.addView(layoutImage);
        }

        ImageView iv_logo = helper.getView(R.id.iv_logo);

        // A separate logo shows only the first thumbnail and is hidden for an empty list. It is
        // made visible again explicitly because a recycled row may have been hidden before.
        if (item.getThumb().size() == 0)
        {
            iv_logo.setVisibility(View.GONE);
        }
        else
        {
            iv_logo.setVisibility(View.VISIBLE);
            GlideUtils.load(mContext, iv_logo, item.getThumb().get(0));
        }


        helper.setOnClickListener(R.id.tv_see, view -> callBack.see(item));
        helper.setOnClickListener(R.id.tv_cancle, view -> callBack.cancle(item));
        helper.setOnClickListener(R.id.tv_pay, view -> callBack.pay(item));
        // A tap on the row outside the buttons does the same as the view button.
        helper.itemView.setOnClickListener(view -> callBack.see(item));
    }

    public OrderCallBack getCallBack()
    {
        return callBack;
    }

    public void setCallBack(OrderCallBack callBack)
    {
        this.callBack = callBack;
    }

    public interface OrderCallBack
    {
        /**
         * 查看
         */
        void see(OrderBean item);

        /**
         * 取消
         */
        void cancle(OrderBean item);

        /**
         * 支付
         */
        void pay(OrderBean item);
    }
}
