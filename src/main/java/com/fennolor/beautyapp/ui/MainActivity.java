/*
 * Hosts the four main tabs in one container. A radio-group change finds the checked id's index in
 * tabs and shows the fragment at the same index through FragmentManagerHelper. Checking the home
 * tab at start fires that listener, which shows the first fragment. If no user is logged in, the
 * login screen then opens on top. A CartEvent switches to the cart tab.
 */
package com.fennolor.beautyapp.ui;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseActivity;
import com.fennolor.beautyapp.event.CartEvent;
import com.fennolor.beautyapp.manage.AuthManager;
import com.fennolor.beautyapp.ui.fragment.CartFragment;
import com.fennolor.beautyapp.ui.fragment.HomeFragment;
import com.fennolor.beautyapp.ui.fragment.KindFragment;
import com.fennolor.beautyapp.ui.fragment.MeFragment;
import com.fennolor.beautyapp.utils.FragmentManagerHelper;
import com.fennolor.beautyapp.utils.UIUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：首页、分类、购物车、我的
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.rg_main)
    RadioGroup rgMain;

    /**
     * Created once per activity and indexed in the same order as tabs in initView, so the two
     * arrays must stay aligned.
     */
    private final Fragment[] fragments = {HomeFragment.newInstance(), KindFragment.newInstance(),
            CartFragment.newInstance(), MeFragment.newInstance()};

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        hideTitle();
        FragmentManagerHelper helper = new FragmentManagerHelper(getSupportFragmentManager(), R.id.fl_main);
        int[] tabs = {R.id.rb_home, R.id.rb_kind, R.id.rb_cart, R.id.rb_me};
        rgMain.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i] == checkedId) {
                    helper.swithFragment(fragments[i]);
                    // Runs the pending switch immediately instead of leaving it queued.
                    getSupportFragmentManager().executePendingTransactions();
                }
            }
        });
        rgMain.check(R.id.rb_home);
        if (!AuthManager.isLogin()) {
            UIUtils.jumpToPage(LoginActivity.class);
        }
    }

    @Override
    public void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartEvent event) {
        // Checking the cart tab triggers the same listener, so the cart fragment is shown through
        // the normal tab path.
        rgMain.check(R.id.rb_cart);
    }
}
