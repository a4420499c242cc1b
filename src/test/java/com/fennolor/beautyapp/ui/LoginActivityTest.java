/*
 * Robolectric tests of the login screen's three modes: sign-in, register and password reset. Each
 * mode is reached by starting the main activity with nobody logged in. Codes are read back from
 * the shop with lastSms after asking for them. Failed attempts are checked to leave the member
 * logged out and the screen open.
 */
package com.fennolor.beautyapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fennolor.beautyapp.AppTest;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.manage.AuthManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {
    private MainActivity main;
    private LoginActivity login;
    private RadioGroup tabs;

    /** The app's start without a member opens the login screen. */
    @Before
    public void start() {
        // There is no login() here, so building the main activity must start LoginActivity, which
        // next takes.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        login = next(LoginActivity.class);
        tabs = login.findViewById(R.id.rg_login);
    }

    private void fill(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /**
     * Overloads the inherited click(View) with a lookup by id in the login screen.
     */
    private void click(int id) {
        click(login.findViewById(id));
    }

    private void askCode(String phone) {
        fill(R.id.et_phone, phone);
        click(R.id.tv_get_code);
        // Polls until the shop has recorded an SMS for this phone, so the code can be read back
        // before it is typed.
        waitFor(() -> shop.lastSms(phone) != null);
    }

    private void expectToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // A failed attempt must leave nobody logged in and the login screen still open.
        assertFalse(AuthManager.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void signInThenMePageWorks() {
        fill(R.id.et_phone, "13800000000");
        fill(R.id.et_pwd, "654321");
        click(R.id.tv_commit);
        // 654321 is refused. 123456 then signs in, and the screen finishes.
        expectToast("账号或密码错误");
        fill(R.id.et_pwd, "123456");
        click(R.id.tv_commit);
        waitFor(login::isFinishing);
        ((RadioGroup) main.findViewById(R.id.rg_main)).check(R.id.rb_me);
        waitFor(() -> "13800000000".equals(((TextView) main.findViewById(R.id.tv_user_phone)).getText().toString()));
    }

    @Test
    public void registers() {
        tabs.check(R.id.rb_register);
        askCode("13900000000");
        // Appending "0" makes a code that cannot equal the real one, so this submission must fail.
        fill(R.id.et_code, shop.lastSms("13900000000") + "0");
        fill(R.id.et_pwd, "abc123");
        click(R.id.tv_commit);
        expectToast("验证码错误");
        fill(R.id.et_code, shop.lastSms("13900000000"));
        click(R.id.tv_commit);
        waitFor(login::isFinishing);
        assertEquals("13900000000", AuthManager.getAuth().getPhone());
        assertFalse(AuthManager.getToken().isEmpty());
    }

    @Test
    public void resetsPasswordThenSignsIn() {
        tabs.check(R.id.rb_reset);
        askCode("13800000000");
        fill(R.id.et_code, shop.lastSms("13800000000"));
        fill(R.id.et_pwd, "654321");
        click(R.id.tv_commit);
        waitFor(() -> "密码已重置".equals(ShadowToast.getTextOfLatestToast()));
        // Pressing commit again, with the same phone and new password still filled, must sign in.
        // The test therefore expects the screen to act as sign-in after a reset.
        click(R.id.tv_commit);
        waitFor(login::isFinishing);
        assertEquals("13800000000", AuthManager.getAuth().getPhone());
    }
}
