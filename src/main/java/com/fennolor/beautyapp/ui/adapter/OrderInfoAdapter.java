/*
 * Uses the same row layout as the pre-order list, but is bound directly to a
 * PreOrderBean.SellerBean instead of the PreOrderBean that wraps it. Each row shows shop name,
 * item count, total and shipping charge, parsing the money strings with Double.valueOf. It also
 * fills a nested RecyclerView with the seller's goods through a new OrderItemAdapter.
 */
package com.fennolor.beautyapp.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.entity.PreOrderBean;
import com.fennolor.beautyapp.utils.RefreshUtils;
import com.fennolor.beautyapp.utils.UIUtils;
import com.fennolor.beautyapp.widget.MyItemTextView;

public class OrderInfoAdapter extends BaseQuickAdapter<PreOrderBean.SellerBean, BaseViewHolder> {
    public OrderInfoAdapter() {
        super(R.layout.adapter_commit_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreOrderBean.SellerBean item) {
        helper.setText(R.id.tv_shop_name, item.getSeller_name());
        helper.setText(R.id.tv_goods_count, String.format("共%s件商品合计:", item.getSeller_count()));
        helper.setText(R.id.tv_goods_price, UIUtils.getMoney(Double.valueOf(item.getSeller_total_price())));

        MyItemTextView sendPrice = helper.getView(R.id.tv_send_price);
        sendPrice.setMsg(String.format("快递：%s", UIUtils.getMoney(Double.valueOf(item.getSeller_post_price()))));

        RecyclerView recyclerView = helper.getView(R.id.lv_goods);

        // Set up on every bind, and a new adapter replaces the one from a recycled row, so only
        // this seller's goods are shown.
        RefreshUtils.initList(recyclerView);

        final OrderItemAdapter adapter = new OrderItemAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setNewData(item.getGood());
    }
}
