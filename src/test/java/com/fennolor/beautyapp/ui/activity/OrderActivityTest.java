/*
 * Robolectric tests of the order list. Before each test, an order is placed by a direct HTTP post
 * to the shop, and the list is then opened from the Me tab. The tests check the first row for
 * listing, cancelling, paying and opening the detail. The order number from the post is kept to
 * check the pay and detail screens.
 */
package com.fennolor.beautyapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fennolor.beautyapp.AppTest;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.entity.OrderEntity;
import com.fennolor.beautyapp.manage.AuthManager;
import com.fennolor.beautyapp.ui.MainActivity;
import com.fennolor.beautyapp.widget.ConfirmDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OrderActivityTest extends AppTest {
    private String sn;
    private RecyclerView list;

    /** An order made through good/initorder, then 我的订单 opened from the Me tab. */
    @Before
    public void openOrders() throws Exception {
        login();
        // The form sends the signed-in member's ids and token with goods 1, SKU 101, count 2 and
        // address 1. The pay test expects a total of 198.00, that is 99.00 each.
        FormBody body = new FormBody.Builder().add("mid", "1").add("aid", "101").add("token", AuthManager.getToken())
                .add("gid", "1").add("count", "2").add("sku_id", "101").add("addr_id", "1").build();
        // execute blocks until the shop answers. The order number is read from datas.order_sn.
        sn = JSONObject.parseObject(new OkHttpClient().newCall(new Request.Builder().url(shop.baseUrl() + "good/initorder")
                .post(body).build()).execute().body().string()).getJSONObject("datas").getString("order_sn");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.rg_main)).check(R.id.rb_me);
        main.findViewById(R.id.tv_persional_order).performClick();
        list = next(OrderActivity.class).findViewById(R.id.lv_order);
        waitFor(() -> row(list) != null);
    }

    private static View row(RecyclerView list) {
        // Measuring and laying out by hand at a fixed 480 by 2000 makes the list bind its holders,
        // so position 0 can be found once loaded.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void listsAndCancels() {
        assertTrue(texts(row(list)).contains("待付款"));
        // Cancelling asks through ConfirmDialog. After confirming, the row must show the cancelled
        // status.
        row(list).findViewById(R.id.tv_cancle).performClick();
        ConfirmDialog.dialog.findViewById(R.id.tv_right).performClick();
        waitFor(() -> texts(row(list)).contains("已取消"));
    }

    @Test
    public void payOpensPayWithTheOrder() {
        row(list).findViewById(R.id.tv_pay).performClick();
        PayActivity pay = next(PayActivity.class);
        OrderEntity order = pay.getIntent().getParcelableExtra("extra");
        // The contact extra is expected to carry the total again, so one joined string checks the
        // number, the total and the extra together.
        assertEquals(sn + " 198.00 198.00", order.getOrder_sn() + " " + order.getTotal_price() + " " + pay.getIntent().getStringExtra("contact"));
    }

    @Test
    public void rowOpensDetail() {
        row(list).performClick();
        RecyclerView sellers = next(OrderInfoActivity.class).findViewById(R.id.lv_goods);
        waitFor(() -> row(sellers) != null);
        // The detail screen's whole text must hold the order line, the seller and the goods name.
        assertTrue(texts(sellers.getRootView()).containsAll(Arrays.asList("订单号:" + sn + "\n待付款\n合计:¥198.00", "美丽优选旗舰店", "玻尿酸补水保湿面霜")));
    }
}
