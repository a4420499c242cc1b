/*
 * Shows each message's title and time; the time string is parsed with Long.valueOf before
 * TimeUtils formats it, so a non-numeric time throws NumberFormatException.
 */
package com.fennolor.beautyapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.entity.MsgBean;
import com.fennolor.beautyapp.utils.TimeUtils;

public class MsgAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {
    public MsgAdapter() {
        super(R.layout.adapter_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean item) {
        helper.setText(R.id.tv_content, item.getTitle());
        helper.setText(R.id.tv_time, TimeUtils.getYYMMDDHHMMStr(Long.valueOf(item.getTime())));
    }
}
