package com.fennolor.beautyapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.fennolor.beautyapp.entity.Auth;
import com.fennolor.beautyapp.manage.AuthManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stub.shop.ShopServer;

/**
 * Base of the app's tests: a fresh shop API stand-in for each test, the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A new server for each test, stopped after it.
     */
    protected ShopServer shop;

    @Before
    public void startShop() {
        // Clearing here also drops any saved sign-in from an earlier test.
        SPUtils.getInstance().clear(); // utilcode keeps the preferences across tests
        shop = ShopServer.start(0);
        // Must follow start, which supplies the address the app is pointed at.
        System.setProperty("shop.api", shop.baseUrl());
    }

    @After
    public void stopShop() {
        // runs what clicks left on the main looper (ButterKnife re-enables clicks there)
        shadowOf(Looper.getMainLooper()).idle();
        // Idled first, so clicks still queued cannot reach a server that is gone.
        shop.stop();
    }

    /** Idles the main looper until the condition holds (answers from OkHttp's threads are posted there). */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten-second limit; the looper is idled between checks so posted answers get delivered.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A short pause gives OkHttp's threads time between polls.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks the view and runs what the click posted to the main looper. */
    protected static void click(View view) {
        // performClick alone leaves posted work queued; idling runs it.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs the seeded member in, as the login screen saves it. */
    protected void login() throws Exception {
        Request request = new Request.Builder().url(shop.baseUrl() + "member/login")
                .post(new FormBody.Builder().add("account", "13800000000").add("pwd", "123456").build()).build();
        // A blocking call on the test thread, done before any screen opens.
        JSONObject answer = JSONObject.parseObject(new OkHttpClient().newCall(request).execute().body().string());
        // Both the member data and the token are saved, matching what the login screen keeps.
        AuthManager.save(answer.getObject("datas", Auth.class));
        AuthManager.saveToken(answer.getString("token"));
    }

    /** Starts the activity that the app asked to open last, checking its class. */
    protected static <T extends Activity> T next(Class<T> type) {
        // Removes the intent from the queue; throws if nothing was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Texts of every TextView under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Subclasses such as EditText and CheckBox count too; depth-first, so the order follows
        // the layout.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
