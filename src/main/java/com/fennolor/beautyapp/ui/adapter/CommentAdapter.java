/*
 * Shows each comment string as the text of one row.
 */
package com.fennolor.beautyapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolor.beautyapp.R;

public class CommentAdapter extends BaseQuickAdapter<String, BaseViewHolder>
{
    public CommentAdapter()
    {
        super(R.layout.adapter_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item)
    {
        helper.setText(R.id.tv_comment, item);
    }
}
