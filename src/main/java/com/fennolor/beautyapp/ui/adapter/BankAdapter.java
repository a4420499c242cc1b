/*
 * Lists bank cards in swipe-to-reveal rows, masking the middle of each card number. Row actions go
 * out through the default EventBus instead of a callback: the delete button posts a DelBankEvent
 * with the card id, and a tap on the card posts the BankBean itself. The recover flag lets the
 * host close swipe menus that are left open the next time rows are bound.
 */
package com.fennolor.beautyapp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.entity.BankBean;
import com.fennolor.beautyapp.event.DelBankEvent;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import org.greenrobot.eventbus.EventBus;

public class BankAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder>
{
    /**
     * While true, every bound row smoothly closes its swipe menu, until setRecover(false) is
     * called.
     */
    private boolean recover = false;

    public BankAdapter()
    {
        super(R.layout.adapter_bank);
    }

    public boolean isRecover()
    {
        return recover;
    }

    public void setRecover(boolean recover)
    {
        this.recover = recover;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BankBean item)
    {
        helper.setText(R.id.tv_bind_type, item.getBank_name());

        String bank_no = item.getBank_card();

        // Numbers of eight or more characters keep the first and last four, e.g.
        // "6222021234567890" becomes "6222 **** **** 7890". Shorter numbers are shown whole, which
        // keeps both substring calls in range.
        if (bank_no.length() >= 8)
        {
            helper.setText(R.id.tv_bank_no, bank_no.substring(0, 4) + " **** **** " + bank_no.substring(bank_no.length() - 4, bank_no.length()));
        }
        else
        {
            helper.setText(R.id.tv_bank_no, bank_no);
        }

        SwipeMenuLayout swipe = helper.getView(R.id.swipe);

        if (recover)
        {
            swipe.smoothClose();
        }

        helper.setOnClickListener(R.id.btn_delete, new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                EventBus.getDefault().post(new DelBankEvent(item.getId()));
            }
        });
        helper.setOnClickListener(R.id.ll_bank, new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The bean itself is the event, so subscribers receive it by declaring the
                // BankBean type.
                EventBus.getDefault().post(item);
            }
        });
    }
}
