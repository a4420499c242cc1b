/*
 * Shows each category name, on a white background when the item is checked and on the c_f7f7f7
 * colour otherwise; the host toggles isCheck and refreshes to move the highlight.
 */
package com.fennolor.beautyapp.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.entity.CateItem;

public class KindAdapter extends BaseQuickAdapter<CateItem, BaseViewHolder> {
    public KindAdapter() {
        super(R.layout.adapter_kind);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateItem item) {
        helper.setText(R.id.tv_kind, item.getCate_name());
        helper.setBackgroundColor(R.id.tv_kind, ContextCompat.getColor(mContext, (item.isCheck() ? R.color.white : R.color.c_f7f7f7)));
    }
}
