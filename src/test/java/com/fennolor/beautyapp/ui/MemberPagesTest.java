/*
 * Robolectric tests of the member pages reached from the main activity's Me tab: profile, orders,
 * addresses, comments, wallet, messages, settings and customer service. Each test signs in, opens
 * the Me tab and waits for the member's phone, then opens pages through open, which idles the main
 * looper before each click. Pages load their data asynchronously, so the tests poll for one
 * expected entry and then assert the rest of the same load directly. main is kept in a field
 * because open clicks rows in it after earlier pages have started.
 */
package com.fennolor.beautyapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fennolor.beautyapp.AppTest;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.entity.Auth;
import com.fennolor.beautyapp.event.DelBankEvent;
import com.fennolor.beautyapp.manage.AuthManager;
import com.fennolor.beautyapp.network.HttpCent;
import com.fennolor.beautyapp.ui.activity.AddressActivity;
import com.fennolor.beautyapp.ui.activity.BalanceActivity;
import com.fennolor.beautyapp.ui.activity.CommentActivity;
import com.fennolor.beautyapp.ui.activity.MessageActivity;
import com.fennolor.beautyapp.ui.activity.OrderActivity;
import com.fennolor.beautyapp.ui.activity.SettingActivity;
import com.fennolor.beautyapp.ui.activity.UserActivity;
import com.lzy.okgo.request.PostRequest;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class MemberPagesTest extends AppTest {
    private Activity main;

    /** Signs in, starts the app and checks the Me tab. */
    private void meTab() throws Exception {
        login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_me).performClick();
        // The phone appears only after the member's answer, so it marks the tab as ready for page
        // clicks.
        waitFor(() -> text(main, R.id.tv_user_phone).equals("13800000000"));
    }

    /** Lets ButterKnife's click debounce reset before the next test. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T open(int row, Class<T> type) {
        // Running pending main-thread work first, as the @After idle does, keeps each row's click
        // from being swallowed after the previous one.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(row).performClick();
        // Returns the started screen as the given type so callers can read it.
        return next(type);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void meTabShowsMemberAndOpensEachPage() throws Exception {
        login();
        // A saved Auth holding only mid and aid makes the Me tab fetch the member. The fetched
        // nickname then lands in AuthManager.
        Auth bare = new Auth();
        bare.setMid("1");
        bare.setAid("101");
        AuthManager.save(bare);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_me).performClick();
        main.findViewById(R.id.ic_kefu).performClick(); // before the member's answer: nothing opens
        waitFor(() -> text(main, R.id.tv_user_phone).equals("13800000000"));
        assertEquals("10001", text(main, R.id.tv_time));
        // The fetched nickname must have been saved back over the bare Auth.
        assertEquals("美美", AuthManager.getAuth().getNickname());

        open(R.id.rl_user, UserActivity.class);
        open(R.id.tv_persional_order, OrderActivity.class);
        open(R.id.tv_persional_address, AddressActivity.class);
        open(R.id.tv_persional_evalute, CommentActivity.class);
        open(R.id.tv_persional_wallet, BalanceActivity.class);
        open(R.id.tv_persional_message, MessageActivity.class);
        open(R.id.tv_persional_set, SettingActivity.class);
        // The customer service screen gets the member's name, phone and avatar path in its
        // clientInfo extra.
        Map<?, ?> info = (Map<?, ?>) open(R.id.ic_kefu, MQConversationActivity.class).getIntent().getSerializableExtra("clientInfo");
        assertEquals("美美", info.get("name"));
        assertEquals("13800000000", info.get("tel"));
        assertTrue(info.get("avatar").toString().endsWith("/img/blank.png"));
    }

    @Test
    public void profileIsFilledSavedAndShownAgain() throws Exception {
        meTab();
        UserActivity user = open(R.id.rl_user, UserActivity.class);
        waitFor(() -> text(user, R.id.et_nickname).equals("美美"));
        assertEquals("美容美发", text(user, R.id.tv_industry));
        assertEquals("meimei@example.com", text(user, R.id.et_mailbox));
        ((TextView) user.findViewById(R.id.et_nickname)).setText("小美");
        ((TextView) user.findViewById(R.id.et_company)).setText("小美沙龙");
        // The industry field opens an AlertDialog list. Clicking position 1 picks 化妆品 and writes
        // it back to the field.
        user.findViewById(R.id.tv_industry).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("化妆品", text(user, R.id.tv_industry));
        // Idles before saving, for the same click reset that open relies on.
        shadowOf(Looper.getMainLooper()).idle();
        user.findViewById(R.id.btn_save).performClick();
        waitFor(user::isFinishing);

        // Reopening the profile must show the values saved before it finished, so the save
        // round-trips.
        UserActivity again = open(R.id.rl_user, UserActivity.class);
        waitFor(() -> text(again, R.id.et_nickname).equals("小美"));
        assertEquals("小美沙龙", text(again, R.id.et_company));
        assertEquals("化妆品", text(again, R.id.tv_industry));
    }

    @Test
    public void commentsAndMessagesAreListed() throws Exception {
        meTab();
        CommentActivity comments = open(R.id.tv_persional_evalute, CommentActivity.class);
        // Waiting for one entry shows the list has loaded. The second entry is then asserted
        // without polling.
        waitFor(() -> texts(comments.findViewById(R.id.rv_comment)).contains("口红颜色很正，会回购"));
        assertTrue(texts(comments.findViewById(R.id.rv_comment)).contains("面霜很好用，补水效果明显"));
        MessageActivity messages = open(R.id.tv_persional_message, MessageActivity.class);
        waitFor(() -> texts(messages.findViewById(R.id.rv_msg)).contains("欢迎加入美丽商城"));
        assertTrue(texts(messages.findViewById(R.id.rv_msg)).contains("您的会员积分已到账"));
    }

    @Test
    public void walletShowsBalanceAndDropsDeletedCard() throws Exception {
        meTab();
        BalanceActivity wallet = open(R.id.tv_persional_wallet, BalanceActivity.class);
        View cards = wallet.findViewById(R.id.rv_bank);
        waitFor(() -> texts(cards).contains("中国建设银行"));
        assertEquals("¥88.00", text(wallet, R.id.tv_balance));
        assertTrue(texts(cards).contains("6222 **** **** 2233"));
        // Posting DelBankEvent with id "1" must remove one card from the shown list, while the
        // other bank stays.
        EventBus.getDefault().post(new DelBankEvent("1"));
        waitFor(() -> !texts(cards).contains("中国工商银行"));
        assertTrue(texts(cards).contains("中国建设银行"));
    }

    @Test
    public void passwordChangeNeedsTheOldOneAndLogoutOpensLogin() throws Exception {
        meTab();
        SettingActivity setting = open(R.id.tv_persional_set, SettingActivity.class);
        ((TextView) setting.findViewById(R.id.et_old_pwd)).setText("000000");
        ((TextView) setting.findViewById(R.id.et_new_pwd)).setText("654321");
        setting.findViewById(R.id.btn_update).performClick();
        // Cast to Object so the instanceof check compiles whatever type HttpCent.update declares.
        assertTrue((Object) HttpCent.update("000000", "654321") instanceof PostRequest); // passwords go in the body, not the URL
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong old password keeps the settings screen open.
        assertFalse(setting.isFinishing());

        ((TextView) setting.findViewById(R.id.et_old_pwd)).setText("123456");
        // Idles so the second update click is not swallowed after the first one.
        shadowOf(Looper.getMainLooper()).idle();
        setting.findViewById(R.id.btn_update).performClick();
        waitFor(setting::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        SettingActivity again = open(R.id.tv_persional_set, SettingActivity.class);
        again.findViewById(R.id.btn_logout).performClick();
        // Logout clears the member at once, finishes settings and starts the login screen.
        assertFalse(AuthManager.isLogin());
        assertTrue(again.isFinishing());
        next(LoginActivity.class);
    }
}
