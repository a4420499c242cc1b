/*
 * Exercises the cart tab against the local shop server: checking items, sellers and all with
 * running totals, plus and minus within stock, select-all on an empty cart, pull to reload, and
 * checkout through CommitOrderActivity into PayActivity. openCart signs in, adds two goods from
 * two sellers through the API and opens the cart tab, so each seller is one row of lv_cart. api
 * posts straight to the server with member, address and saved token, letting tests both seed data
 * and read the server's view of the cart.
 */
package com.fennolor.beautyapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.fennolor.beautyapp.AppTest;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.manage.AuthManager;
import com.fennolor.beautyapp.ui.activity.CommitOrderActivity;
import com.fennolor.beautyapp.ui.activity.PayActivity;

import java.io.IOException;
import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stub.pay.Billing;

public class CartFragmentTest extends AppTest {
    MainActivity main;
    RecyclerView cart;

    String api(String route, String... kv) {
        FormBody.Builder form = new FormBody.Builder().add("mid", "1").add("aid", "101").add("token", AuthManager.getToken());
        // Extra fields are read two at a time as key then value, so kv needs an even length.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        try {
            return JSONObject.parseObject(new OkHttpClient().newCall(new Request.Builder().url(shop.baseUrl() + route)
                    .post(form.build()).build()).execute().body().string()).getString("datas");
        } catch (IOException e) {
            // A network failure becomes a test failure instead of a checked exception for callers.
            throw new AssertionError(e);
        }
    }

    /** 9 of sku 101 (99.00, stock 10, seller 1) and 1 of sku 201 (159.00, seller 2) in the cart, cart tab open. */
    void openCart() throws Exception {
        login();
        api("cart/addtocart", "gid", "1", "sku_id", "101", "count", "9");
        api("cart/addtocart", "gid", "2", "sku_id", "201", "count", "1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.rg_main)).check(R.id.rb_cart);
        cart = main.findViewById(R.id.lv_cart);
        // Two children means both seller rows are laid out.
        waitFor(() -> cart.getChildCount() == 2);
    }

    View item(int seller, int id) {
        // seller is the row position in lv_cart; the id is looked up inside that row.
        return cart.getChildAt(seller).findViewById(id);
    }

    static void press(View v) {
        // The click is wrapped in a pressed state, then the main looper is idled so posted work
        // runs before the next check.
        v.setPressed(true);
        v.performClick();
        v.setPressed(false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitStarted() {
        // Polls because the next screen starts only after a network answer arrives.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void checksItemsSellersAndAllAndTotalsThem() throws Exception {
        openCart();
        assertEquals("美丽优选旗舰店", ((TextView) item(0, R.id.cb_store_name)).getText().toString());
        press(main.findViewById(R.id.tv_cart_submit));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        press(item(0, R.id.cb_item_goods));
        // 9 × 99.00 gives ¥891.00 and a count of 9.
        assertEquals("¥891.00", text(R.id.tv_all_money));
        assertEquals("结算(9)", text(R.id.tv_cart_submit));
        press(item(1, R.id.cb_store_name));
        // Checking seller 2 adds 159.00: 891.00 + 159.00 = 1050.00, and with every seller checked
        // the all box turns on.
        assertEquals("¥1050.00", text(R.id.tv_all_money));
        assertTrue(((CheckBox) main.findViewById(R.id.cb_all_check)).isChecked());
        press(main.findViewById(R.id.cb_all_check));
        // Unchecking all drops the count to 0; checking again restores all 10 items.
        assertEquals("结算(0)", text(R.id.tv_cart_submit));
        press(main.findViewById(R.id.cb_all_check));
        assertEquals("¥1050.00", text(R.id.tv_all_money));
        assertEquals("结算(10)", text(R.id.tv_cart_submit));
    }

    @Test
    public void plusAndMinusStayWithinStock() throws Exception {
        openCart();
        press(item(0, R.id.iv_goods_reduce)); // - on an unchecked item checks it
        // The count change is sent asynchronously, so the server is polled until it reports 8.
        waitFor(() -> api("cart/getmycart").contains("\"cart_count\":\"8\""));
        assertTrue(((CheckBox) item(0, R.id.cb_item_goods)).isChecked());
        // 8 × 99.00 = 792.00, and the minus also checked the item.
        assertEquals("¥792.00", text(R.id.tv_all_money));
        press(item(0, R.id.iv_goods_add));
        waitFor(() -> api("cart/getmycart").contains("\"cart_count\":\"9\""));
        press(item(0, R.id.iv_goods_add));
        waitFor(() -> api("cart/getmycart").contains("\"cart_count\":\"10\""));
        // 10 × 99.00 = 990.00; with stock 10 reached, the next plus is refused with 库存不足.
        assertEquals("¥990.00", text(R.id.tv_all_money));
        press(item(0, R.id.iv_goods_add));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        press(item(0, R.id.iv_goods_reduce));
        waitFor(() -> api("cart/getmycart").contains("\"cart_count\":\"9\""));
        // One minus from 10 returns to 9 × 99.00 = 891.00.
        assertEquals("¥891.00", text(R.id.tv_all_money));
    }

    @Test
    public void selectAllBeforeTheCartLoads() throws Exception {
        login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.rg_main)).check(R.id.rb_cart);
        // Select-all is pressed before any cart row exists; the submit label must still read 0
        // items.
        press(main.findViewById(R.id.cb_all_check));
        assertEquals("结算(0)", text(R.id.tv_cart_submit));
    }

    @Test
    public void pullReloads() throws Exception {
        openCart();
        // A third item is added on the server after the cart has loaded, so only a reload can show
        // it.
        api("cart/addtocart", "gid", "3", "sku_id", "301", "count", "1");
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.swipe_cart))).onRefresh();
        // After the reload the first seller's inner goods list holds 2 items.
        waitFor(() -> ((ListView) item(0, R.id.lv_goods)).getCount() == 2);
    }

    @Test
    public void submitOpensCommitOrderThenPayAndReloadsCart() throws Exception {
        openCart();
        press(main.findViewById(R.id.cb_all_check));
        press(main.findViewById(R.id.tv_cart_submit));
        waitStarted();
        CommitOrderActivity commit = next(CommitOrderActivity.class);
        // Checkout from the cart carries type 1 in the intent.
        assertEquals(1, commit.getIntent().getIntExtra("type", 0));
        press(commit.findViewById(R.id.tv_commit_order));
        waitStarted();
        PayActivity pay = next(PayActivity.class);
        // Placing the order empties the cart, which reloads to zero rows.
        waitFor(() -> cart.getAdapter().getItemCount() == 0);

        // The order total 1058.00 is what the server returns, 8.00 above the 1050.00 goods sum.
        assertEquals("订单号：SN100001\n金额：¥1058.00", ((TextView) pay.findViewById(R.id.tv_order_sn)).getText().toString());
        press(pay.findViewById(R.id.tv_pay));
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        // An unfinished payment leaves the order at status 0 on the server.
        assertEquals("0", JSONObject.parseObject(api("order/getorderinfo", "orderSN", "SN100001")).getString("status"));
        // Billing's paid flag makes the next payment succeed; finally resets it so later tests
        // start unpaid.
        Billing.setPaid(true);
        try {
            press(pay.findViewById(R.id.tv_pay));
        } finally {
            Billing.setPaid(false);
        }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
    }
}
