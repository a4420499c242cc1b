/*
 * Shows the user's balance and bank cards from one user request. onSucess parses the reply as
 * Auth, formats the balance with UIUtils.getMoney and fills the adapter with the card list. A
 * DelBankEvent removes the matching card locally without sending another request.
 */
package com.fennolor.beautyapp.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;
import com.fennolor.beautyapp.entity.Auth;
import com.fennolor.beautyapp.entity.BankBean;
import com.fennolor.beautyapp.event.DelBankEvent;
import com.fennolor.beautyapp.network.HttpCent;
import com.fennolor.beautyapp.ui.adapter.BankAdapter;
import com.fennolor.beautyapp.utils.RefreshUtils;
import com.fennolor.beautyapp.utils.UIUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的钱袋
 */
public class BalanceActivity extends BaseActivity {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rv_bank)
    RecyclerView rvBank;
    private BankAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_balance;
    }

    @Override
    public void initView() {
        setTitle("我的钱袋");
        RefreshUtils.initList(rvBank);
        adapter = new BankAdapter();
        rvBank.setAdapter(adapter);
    }

    @Override
    public void initData() {
        callBack(HttpCent.getUser(), 1001);
    }

    @Override
    public void onSucess(Object o, int code) {
        super.onSucess(o, code);
        Auth auth = JSONObject.parseObject(o.toString(), Auth.class);
        // The balance arrives as a string and is parsed with Double.valueOf, so a missing or
        // non-numeric value throws here.
        tvBalance.setText(UIUtils.getMoney(Double.valueOf(auth.getBalance())));
        adapter.setNewData(auth.getBank());
    }

    @Subscribe
    public void onDelBank(DelBankEvent event) {
        for (BankBean bank : adapter.getData()) {
            if (bank.getId().equals(event.getId())) {
                // Returning right after the removal stops the for-each loop from continuing over
                // the list it just changed. Only the first matching card is removed.
                adapter.getData().remove(bank);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
