/*
 * Binds each Address to one row of the address layout, showing name, phone and street address,
 * with a check-box icon drawn to the left of the default marker. Taps on that marker or on the
 * delete icon pass the row's address id to the AddressCallBack the host registers through
 * setCallBack, so the callback has to be set before any row can be tapped.
 */
package com.fennolor.beautyapp.ui.adapter;

import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.entity.Address;

public class AddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder>
{
    /**
     * Receives row actions and is assigned only through setCallBack.
     */
    AddressCallBack callBack;

    public AddressAdapter()
    {
        super(R.layout.adapter_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Address item)
    {
        helper.setText(R.id.tv_income_name, item.getName());
        helper.setText(R.id.tv_income_phone, item.getPhone());
        helper.setText(R.id.tv_income_address, item.getAddr());

        TextView cbDefault = helper.getView(R.id.cb_default);
        // The default flag is compared as the string "1": "1" picks the checked box image and any
        // other value picks the unchecked one.
        Drawable drawable = ContextCompat.getDrawable(mContext, item.getIs_default().equals("1") ? R.mipmap.bg_search_check_box_on : R.mipmap.bg_search_check_box_default);

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
        cbDefault.setCompoundDrawables(drawable, null, null, null);

        helper.setOnClickListener(R.id.cb_default, view ->
        {
            // Tapping the marker of the address that is already default does nothing, so
            // setDefault only reaches the callback for non-default rows.
            if (item.getIs_default().equals("1"))
            {
                return;
            }

            callBack.setDefault(item.getAddr_id());
        });

        helper.setOnClickListener(R.id.iv_delete, view -> callBack.del(item.getAddr_id()));
    }

    public void setCallBack(AddressCallBack callBack)
    {
        this.callBack = callBack;
    }

    public interface AddressCallBack
    {
        void setDefault(String addId);

        void del(String addId);

        void onBack(Address item);

        void click(Address item);
    }
}
