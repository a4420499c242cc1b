/*
 * Shows goods as image-and-title cells; convert fills each cell and sets a tap listener that opens
 * GoodsActivity with that goods' gid under key "id".
 */
package com.fennolor.beautyapp.ui.adapter;

import android.os.Bundle;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.entity.GoodsBean;
import com.fennolor.beautyapp.ui.activity.GoodsActivity;
import com.fennolor.beautyapp.utils.GlideUtils;
import com.fennolor.beautyapp.utils.UIUtils;

public class TypeGoodsAdapter extends BaseQuickAdapter<GoodsBean,BaseViewHolder>{

    public TypeGoodsAdapter() {
        super(R.layout.adapter_goods_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ImageView imageView = helper.getView(R.id.iv_goods);
        GlideUtils.load(mContext,imageView,item.getThumb());
        helper.setText(R.id.tv_goods_name,item.getTitle());
        // Replaced on every bind so a recycled cell opens the goods it now shows.
        helper.itemView.setOnClickListener(v ->{
            Bundle bundle = new Bundle();
            bundle.putString("id",item.getGid());
            UIUtils.jumpToPage(GoodsActivity.class,bundle);
        });
    }
}
