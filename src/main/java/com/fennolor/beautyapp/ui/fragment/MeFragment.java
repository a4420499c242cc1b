/*
 * Shows the user's profile page. initView requests the current user (1001), and the parsed Auth is
 * saved through AuthManager, shown as a round avatar, a phone number and a member number, and kept
 * in a field. A single click handler routes each profile row to its activity. The service icon
 * needs the loaded Auth to fill client details, so it does nothing until the user response has
 * arrived.
 */
package com.fennolor.beautyapp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseFragment;
import com.fennolor.beautyapp.entity.Auth;
import com.fennolor.beautyapp.manage.AuthManager;
import com.fennolor.beautyapp.network.HttpCent;
import com.fennolor.beautyapp.ui.activity.AddressActivity;
import com.fennolor.beautyapp.ui.activity.BalanceActivity;
import com.fennolor.beautyapp.ui.activity.CommentActivity;
import com.fennolor.beautyapp.ui.activity.MessageActivity;
import com.fennolor.beautyapp.ui.activity.OrderActivity;
import com.fennolor.beautyapp.ui.activity.SettingActivity;
import com.fennolor.beautyapp.ui.activity.UserActivity;
import com.fennolor.beautyapp.utils.GlideUtils;
import com.fennolor.beautyapp.utils.UIUtils;
import com.fennolor.beautyapp.widget.MyItemTextView;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.HashMap;

public class MeFragment extends BaseFragment {

    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.ic_kefu)
    ImageView icKefu;
    @BindView(R.id.tv_persional_order)
    MyItemTextView tvPersionalOrder;
    @BindView(R.id.tv_persional_address)
    MyItemTextView tvPersionalAddress;
    @BindView(R.id.tv_persional_evalute)
    MyItemTextView tvPersionalEvalute;
    @BindView(R.id.tv_persional_set)
    MyItemTextView tvPersionalSet;
    @BindView(R.id.tv_persional_share)
    MyItemTextView tvPersionalShare;
    @BindView(R.id.tv_persional_wallet)
    MyItemTextView tvPersionalWallet;
    @BindView(R.id.tv_persional_message)
    MyItemTextView tvPersionalMessage;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_lable)
    TextView tvLable;
    /**
     * Stays null until the first 1001 response, and the service-icon click checks it before use.
     */
    Auth auth;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;

    public static MeFragment newInstance() {
        return new MeFragment();
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        UIUtils.initBar(getActivity(),toolBar);
        // The user is requested each time the view is created, so reopening the page reloads the
        // profile.
        callBack(HttpCent.getUser(), 1001);
    }

    @Override
    public void onSucess(Object response, int requestCode) {
        super.onSucess(response, requestCode);
        switch (requestCode) {
            case 1001:
                auth = JSONObject.parseObject(response.toString(), Auth.class);
                // The Auth is saved before the views are filled, so it is stored even if a later
                // view update throws.
                AuthManager.save(auth);
                GlideUtils.loadCircle(getActivity(), ivUserHead, auth.getAvatar());
                tvUserPhone.setText(auth.getPhone());
                // The member number from Auth is shown in the tv_time view.
                tvTime.setText(auth.getMember_num());
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_me;
    }

    /**
     * Every listed id goes through this one method, and the switch on view.getId() picks the
     * action.
     */
    @OnClick({R.id.ic_kefu, R.id.rl_user, R.id.tv_persional_order, R.id.tv_persional_address, R.id.tv_persional_evalute,
            R.id.tv_persional_set, R.id.tv_persional_share, R.id.tv_persional_wallet, R.id.tv_persional_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_kefu:
                // A tap before the user response arrives is ignored, since the client info below
                // needs the Auth fields.
                if (auth == null) {
                    return;
                }
                // Passes nickname, avatar and phone under the keys name, avatar and tel to
                // MQIntentBuilder, which builds the intent that is then started.
                HashMap<String, String> clientInfo = new HashMap<>();
                clientInfo.put("name", auth.getNickname());
                clientInfo.put("avatar", auth.getAvatar());
                clientInfo.put("tel", auth.getPhone());
                Intent intent = new MQIntentBuilder(getActivity())
                        .setClientInfo(clientInfo)
                        .build();
                startActivity(intent);
                break;
            case R.id.rl_user:
                //个人信息
                UIUtils.jumpToPage(UserActivity.class);
                break;
            case R.id.tv_persional_order:
                //我的订单
                UIUtils.jumpToPage(OrderActivity.class);
                break;
            case R.id.tv_persional_address:
                //收货地址管理
                Bundle bundle = new Bundle();
                // The address page is opened with the boolean extra set to true.
                bundle.putBoolean("extra",true);
                UIUtils.jumpToPage(AddressActivity.class,bundle);
                break;
            case R.id.tv_persional_evalute:
                //客户评价
                UIUtils.jumpToPage(CommentActivity.class);
                break;
            case R.id.tv_persional_set:
                //设置
                UIUtils.jumpToPage(SettingActivity.class);
                break;
            case R.id.tv_persional_share:
                //分享
                break;
            case R.id.tv_persional_wallet:
                //我的钱袋
                UIUtils.jumpToPage(BalanceActivity.class);
                break;
            case R.id.tv_persional_message:
                //消息中心
                UIUtils.jumpToPage(MessageActivity.class);
                break;
        }
    }
}
