/*
 * Lists shops with logo, name and description, and opens the shop screen for a tapped row. convert
 * binds the row and installs a click listener that passes the seller id under "id" and the
 * thumbnail address under "extra" to ShopActivity.
 */
package com.fennolor.beautyapp.ui.adapter;

import android.os.Bundle;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.entity.ShopBean;
import com.fennolor.beautyapp.ui.activity.ShopActivity;
import com.fennolor.beautyapp.utils.GlideUtils;
import com.fennolor.beautyapp.utils.UIUtils;

public class ShopAdapter extends BaseQuickAdapter<ShopBean,BaseViewHolder>{
    public ShopAdapter() {
        super(R.layout.adapter_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean item) {
        ImageView imageView = helper.getView(R.id.iv_shop_logo);
        GlideUtils.load(mContext,imageView,item.getThumb());
        helper.setText(R.id.tv_shop_name,item.getName())
                .setText(R.id.tv_shop_intro,item.getDesc());
        // Replaced on every bind so a reused row opens the shop it now displays rather than the
        // one from its earlier position.
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id",item.getSeller_id());
            bundle.putString("extra",item.getThumb());
            UIUtils.jumpToPage(ShopActivity.class,bundle);
        });
    }

}
