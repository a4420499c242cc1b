/*
 * Shows each hot item from the home data as a tile with image, title and formatted price, and
 * opens the goods screen when a tile is tapped. convert fills the tile as the base adapter binds
 * it and installs a listener that passes the item's gid under key "id" to GoodsActivity.
 */
package com.fennolor.beautyapp.ui.adapter;

import android.os.Bundle;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.entity.HomeBanner;
import com.fennolor.beautyapp.ui.activity.GoodsActivity;
import com.fennolor.beautyapp.utils.GlideUtils;
import com.fennolor.beautyapp.utils.UIUtils;

public class RecommendAdapter extends BaseQuickAdapter<HomeBanner.HotestBean,BaseViewHolder>{

    public RecommendAdapter() {
        super(R.layout.adapter_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBanner.HotestBean item) {
        ImageView imageView = helper.getView(R.id.iv_hot);
        GlideUtils.load(mContext,imageView,item.getThumb());
        // The price string is parsed with Double.valueOf before formatting, so it must hold a
        // number.
        helper.setText(R.id.tv_hot_name,item.getTitle())
                .setText(R.id.tv_hot_price, UIUtils.getMoney(Double.valueOf(item.getSPrice())));
        // The listener is set again on every bind, so a reused tile opens the item it currently
        // shows.
        helper.itemView.setOnClickListener(v ->{
            Bundle bundle = new Bundle();
            bundle.putString("id",item.getGid());
            UIUtils.jumpToPage(GoodsActivity.class,bundle);
        });
    }
}
