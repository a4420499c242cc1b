/*
 * Fills grid cells of goods with a square thumbnail, title, price and sales count. Tapping a cell
 * opens GoodsActivity with the goods id in the bundle under "id".
 */
package com.fennolor.beautyapp.ui.adapter;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.entity.GoodsBean;
import com.fennolor.beautyapp.ui.activity.GoodsActivity;
import com.fennolor.beautyapp.utils.GlideUtils;
import com.fennolor.beautyapp.utils.UIUtils;

public class NewsGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder>
{
    public NewsGoodsAdapter()
    {
        super(R.layout.adapter_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean bean)
    {
        ImageView imageView = helper.getView(R.id.iv_hot);

        ViewGroup.LayoutParams parames = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Each side is half the screen width minus 24dp. For example, a 1080px-wide screen at
        // density 3 gives 540 − 72 = 468px for both width and height, which keeps the image
        // square.
        parames.width = ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(24);
        parames.height = ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(24);

        imageView.setLayoutParams(parames);

        GlideUtils.load(mContext, imageView, bean.getThumb());

        helper.setText(R.id.tv_hot_name, bean.getTitle());

        // The price string goes through Double.valueOf, which throws on a non-numeric price.
        helper.setText(R.id.tv_hot_price, UIUtils.getMoney(Double.valueOf(bean.getSPrice())));

        helper.setText(R.id.tv_intro, String.format("销量：%s件", bean.getSaleCount()));

        helper.itemView.setOnClickListener(view ->
        {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getGid());
            UIUtils.jumpToPage(GoodsActivity.class, bundle);
        });
    }
}
