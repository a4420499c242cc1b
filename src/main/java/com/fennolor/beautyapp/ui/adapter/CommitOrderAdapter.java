/*
 * Lists a pre-order one row per seller, showing shop name, item count, total and shipping charge,
 * all taken from item.getSeller(). Each row also holds a nested RecyclerView of that seller's
 * goods, drawn by a new OrderItemAdapter. The total and shipping are strings parsed with
 * Double.valueOf, so non-numeric values throw.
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

public class CommitOrderAdapter extends BaseQuickAdapter<PreOrderBean, BaseViewHolder> {
    public CommitOrderAdapter() {
        super(R.layout.adapter_commit_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreOrderBean item) {
        helper.setText(R.id.tv_shop_name, item.getSeller().getSeller_name());
        helper.setText(R.id.tv_goods_count, String.format("共%s件商品合计:", item.getSeller().getSeller_count()));
        helper.setText(R.id.tv_goods_price, UIUtils.getMoney(Double.valueOf(item.getSeller().getSeller_total_price())));

        MyItemTextView sendPrice = helper.getView(R.id.tv_send_price);
        sendPrice.setMsg(String.format("快递：%s", UIUtils.getMoney(Double.valueOf(item.getSeller().getSeller_post_price()))));

        RecyclerView recyclerView = helper.getView(R.id.lv_goods);

        // The nested list is set up again and gets a new adapter on every bind, so a recycled row
        // shows only this seller's goods after setNewData.
        RefreshUtils.initList(recyclerView);

        final OrderItemAdapter adapter = new OrderItemAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setNewData(item.getSeller().getGood());
    }
}
