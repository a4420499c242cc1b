/*
 * Shows category entries as icon-and-name cells and opens the category screen on tap. Each bind
 * fills the cell and sets a listener that sends the category name under "extra" and its cid under
 * "id" to TypeActivity.
 */
package com.fennolor.beautyapp.ui.adapter;

import android.os.Bundle;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.entity.HomeBanner;
import com.fennolor.beautyapp.ui.activity.TypeActivity;
import com.fennolor.beautyapp.utils.GlideUtils;
import com.fennolor.beautyapp.utils.UIUtils;

public class TypeAdapter extends BaseQuickAdapter<HomeBanner.CateBean,BaseViewHolder>{
    public TypeAdapter() {
        super(R.layout.adapter_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBanner.CateBean item) {
        ImageView imageView = helper.getView(R.id.iv_type);
       GlideUtils.load(mContext,imageView,item.getIcon());
       helper.setText(R.id.tv_type,item.getName());
       // Set again on every bind so a reused cell opens the category it currently displays, not
       // the one from its earlier position.
       helper.itemView.setOnClickListener(v ->{
           Bundle bundle = new Bundle();
           bundle.putString("extra",item.getName());
           bundle.putString("id",item.getCid());
           UIUtils.jumpToPage(TypeActivity.class,bundle);
       });
    }
}
