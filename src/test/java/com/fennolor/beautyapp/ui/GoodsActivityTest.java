/*
 * Robolectric tests of the goods detail screen, which is reached by tapping a goods row on the
 * home page or on a shop page. Helpers open a detail, read text views, find the cart badge and the
 * banner page count, and open the spec dialog with chosen tags. The tests then drive that dialog's
 * tag groups, count buttons and buy or cart buttons. Most checks poll with waitFor, because the
 * expected values are not yet shown right after a click. The main activity built by openGoods is
 * kept in a field so the cart-tab check can read it after the detail finishes.
 */
package com.fennolor.beautyapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fennolor.beautyapp.AppTest;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.ui.activity.CommitOrderActivity;
import com.fennolor.beautyapp.ui.activity.GoodsActivity;
import com.fennolor.beautyapp.ui.activity.ShopActivity;
import com.fennolor.beautyapp.widget.ConfirmDialog;
import com.fennolor.beautyapp.widget.tag.FlowTagLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class GoodsActivityTest extends AppTest {
    /**
     * Set by openGoods. cartButtonShowsCartTab reads its tab group after the detail finishes, so
     * it must be the same instance the detail was opened from.
     */
    private MainActivity main;

    /** From the app's start: the home page's new goods at this position (0 = gid 8, 1 = gid 7). */
    private GoodsActivity openGoods(int position) throws Exception {
        // login runs before MainActivity is built, because without a member the main activity
        // opens the login screen instead, as MainActivityTest shows.
        login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return open(main.findViewById(R.id.recycler_view), position);
    }

    private static GoodsActivity open(RecyclerView list, int position) {
        // The row's holder exists only once the list has loaded and laid out that position, so the
        // lookup is polled. The second lookup below relies on this wait having passed.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        GoodsActivity goods = next(GoodsActivity.class);
        // The detail counts as loaded once its name view has text. A shop page reuses this helper
        // with its own list.
        waitFor(() -> text(goods, R.id.tv_goods_name).length() > 0);
        return goods;
    }

    private static String text(Object root, int id) {
        // Accepts an activity or a view as root, because both activities and dialog fragment views
        // are read. View.findViewById also returns the root itself when its own id matches, which
        // phoneAsksAndDials relies on.
        View v = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static TextView badge(GoodsActivity goods) {
        // The badge is taken as the second child of the cart button's parent, so it depends on
        // that layout's child order.
        return (TextView) ((ViewGroup) goods.findViewById(R.id.tv_shop_cart).getParent()).getChildAt(1);
    }

    private static int pages(Activity a) {
        // Banner is expected to hold its ViewPager as its first child. The tests compare that
        // pager's adapter count: 2 for gid 8, and 1 for the shop's second goods.
        return ((ViewPager) ((Banner) a.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount();
    }

    /** Opens the spec dialog and taps the tags at these positions (-1: none). */
    private static View spec(GoodsActivity goods, int one, int two) {
        click(goods.findViewById(R.id.tv_add_cart));
        // The spec dialog is added with an empty tag, so it is looked up by "". Callers query its
        // root view, which is what this method returns.
        View v = goods.getSupportFragmentManager().findFragmentByTag("").getView();
        FlowTagLayout a = v.findViewById(R.id.tag_layout_one), b = v.findViewById(R.id.tag_layout_two);
        // The second tag group fills in later, so two children there are taken as the sign that
        // the tags are ready to tap.
        waitFor(() -> b.getChildCount() == 2);
        // Checking the first group's two tags fixes which positions the callers' numbers refer to.
        assertEquals("[清香型, 无香型]", texts(a).toString());
        // A position of -1 leaves that group unselected, which specRules uses to test the rules
        // for no selection.
        if (one >= 0) a.getChildAt(one).performClick();
        if (two >= 0) b.getChildAt(two).performClick();
        return v;
    }

    @Test
    public void detailShowsGoods() throws Exception {
        GoodsActivity goods = openGoods(0);
        assertEquals("修护免洗护发精油", text(goods, R.id.tv_goods_name));
        assertEquals("¥69.00", text(goods, R.id.tv_goods_price));
        assertEquals("¥89.00", text(goods, R.id.tv_goods_oprice));
        assertEquals("快递：¥0.00", text(goods, R.id.tv_send_price));
        assertEquals("销量：175", text(goods, R.id.tv_goods_num));
        assertEquals("成都", text(goods, R.id.tv_goods_address));
        assertEquals(2, pages(goods));
        // Position 0 is gid 8, so the intro page URL must end with that id.
        assertTrue(shadowOf((WebView) goods.findViewById(R.id.web_goods_intro)).getLastLoadedUrl().endsWith("/page/goods/8"));
        // The cart count arrives after the detail, so its text is polled. An empty cart shows "0"
        // and keeps the badge hidden.
        waitFor(() -> badge(goods).getText().equals("0"));
        assertEquals(View.GONE, badge(goods).getVisibility());
    }

    @Test
    public void phoneAsksAndDials() throws Exception {
        GoodsActivity goods = openGoods(0);
        click(goods.findViewById(R.id.tv_shop_phone));
        // ConfirmDialog.dialog is read as the dialog the phone tap just showed. Its message must
        // be the shop number before any call is made.
        assertEquals("400-800-1234", text(ConfirmDialog.dialog.findViewById(R.id.tv_msg), R.id.tv_msg));
        // CALL_PHONE is granted before the confirm tap, so the confirmed path starts the
        // ACTION_CALL intent checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ConfirmDialog.dialog.findViewById(R.id.tv_right).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-1234", call.getDataString());
    }

    @Test
    public void cartButtonShowsCartTab() throws Exception {
        GoodsActivity goods = openGoods(0);
        click(goods.findViewById(R.id.tv_shop_cart));
        // Tapping the cart finishes the detail rather than starting a new screen. The main
        // activity from openGoods must then have its cart tab checked.
        assertTrue(goods.isFinishing());
        assertEquals(R.id.rb_cart, ((RadioGroup) main.findViewById(R.id.rg_main)).getCheckedRadioButtonId());
    }

    @Test
    public void storeShowsShopAndItsGoods() throws Exception {
        // Position 1 is gid 7, whose store button opens the shop checked below.
        click(openGoods(1).findViewById(R.id.tv_shop_store));
        ShopActivity shop = next(ShopActivity.class);
        waitFor(() -> text(shop, R.id.tv_shop_name).equals("花漾美妆专营店"));
        assertEquals("香水美发，品质之选", text(shop, R.id.tv_shop_intro));
        RecyclerView list = shop.findViewById(R.id.lv_goods);
        assertEquals(4, list.getAdapter().getItemCount());
        // The shop's list reuses open, so its row 1 must also lead to a loaded detail.
        GoodsActivity goods = open(list, 1);
        assertEquals("持久控油粉底液", text(goods, R.id.tv_goods_name));
        assertEquals(1, pages(goods));
    }

    @Test
    public void addToCartCountsOnBadge() throws Exception {
        GoodsActivity goods = openGoods(0);
        // Tags 1 and 0 select a SKU with 7 in stock. The count starts at 1, as specRules shows, so
        // one plus tap makes it 2.
        View v = spec(goods, 1, 0);
        waitFor(() -> text(v, R.id.tv_pop_inventory).equals("库存:7件"));
        click(v.findViewById(R.id.iv_goods_add));
        click(v.findViewById(R.id.tv_add_cart));
        waitFor(() -> "添加购物车成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The cart was empty before (the badge showed "0" in detailShowsGoods), so adding 2 makes
        // the badge read "2" and become visible.
        waitFor(() -> badge(goods).getText().equals("2") && badge(goods).getVisibility() == View.VISIBLE);
    }

    @Test
    public void buyNowOpensCommitOrder() throws Exception {
        // Tags 0 and 1 pick the SKU priced ¥109.00. The count is left at 1, so the order total
        // must equal that price.
        View v = spec(openGoods(0), 0, 1);
        waitFor(() -> text(v, R.id.tv_pop_price).equals("¥109.00"));
        click(v.findViewById(R.id.tv_now_buy));
        // The order screen starts only after an asynchronous step, so it is polled with peek,
        // which leaves the intent for next to take.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("¥109.00", text(next(CommitOrderActivity.class), R.id.tv_action_money));
    }

    @Test
    public void specRules() throws Exception {
        View v = spec(openGoods(0), -1, -1);
        // The count is taken after the dialog opens, so only toasts from the three taps below are
        // counted.
        int toasts = ShadowToast.shownToastCount();
        for (int id : new int[]{R.id.tv_add_cart, R.id.tv_now_buy, R.id.iv_goods_add}) {
            click(v.findViewById(id));
            assertEquals("请选择商品属性", ShadowToast.getTextOfLatestToast());
        }
        // Letting 300 ms of real time pass lets any late toast or screen start show up before the
        // checks. Exactly three toasts means each tap gave one toast and nothing followed.
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(toasts + 3, ShadowToast.shownToastCount());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        FlowTagLayout one = v.findViewById(R.id.tag_layout_one), two = v.findViewById(R.id.tag_layout_two);
        one.getChildAt(1).performClick();
        // With only the first group chosen there is no SKU, so price and stock are hidden with
        // INVISIBLE rather than GONE.
        waitFor(() -> v.findViewById(R.id.tv_pop_price).getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, v.findViewById(R.id.tv_pop_inventory).getVisibility());

        two.getChildAt(0).performClick();
        click(v.findViewById(R.id.iv_goods_add)); // before the SKU's answer
        // Until the SKU's stock is known, the plus tap leaves the count at 1.
        assertEquals("1", text(v, R.id.tv_goods_count));
        waitFor(() -> text(v, R.id.tv_pop_inventory).equals("库存:7件"));
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_pop_price).getVisibility());
        // Starting from 1 with a stock of 7, six taps reach 7 and the other two are refused with a
        // toast, so the count stops at 7.
        for (int i = 0; i < 8; i++) click(v.findViewById(R.id.iv_goods_add));
        assertEquals("7", text(v, R.id.tv_goods_count));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // Eight minus taps from 7 stop at 1, so the count does not go below one.
        for (int i = 0; i < 8; i++) click(v.findViewById(R.id.iv_goods_reduce));
        assertEquals("1", text(v, R.id.tv_goods_count));
    }

    @Test
    public void buttonsWaitForTheDetail() throws Exception {
        login();
        // Id "0" names no goods, so the detail fails with a toast, and each button below must then
        // do nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class).putExtra("id", "0");
        GoodsActivity goods = Robolectric.buildActivity(GoodsActivity.class, intent).setup().get();
        waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        for (int id : new int[]{R.id.tv_shop_store, R.id.tv_now_buy, R.id.tv_add_cart, R.id.tv_goods_size}) {
            click(goods.findViewById(id));
        }
        // No screen may start and no spec dialog fragment may be added while the detail has not
        // loaded.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(goods.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void oneGroupGoodsCanBeBought() throws Exception {
        // Position 2 is goods with a single tag group, so the second group stays GONE.
        GoodsActivity goods = openGoods(2);
        click(goods.findViewById(R.id.tv_now_buy));
        View v = goods.getSupportFragmentManager().findFragmentByTag("").getView();
        FlowTagLayout one = v.findViewById(R.id.tag_layout_one);
        waitFor(() -> one.getChildCount() == 2);
        assertEquals(View.GONE, v.findViewById(R.id.tag_layout_two).getVisibility());
        one.getChildAt(1).performClick();
        waitFor(() -> text(v, R.id.tv_pop_inventory).equals("库存:8件"));
        click(v.findViewById(R.id.iv_goods_add));
        click(v.findViewById(R.id.tv_now_buy));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Tag 1 has 8 in stock, and one plus tap makes the count 2, so ¥506.00 is twice a unit
        // price of ¥253.00.
        assertEquals("¥506.00", text(next(CommitOrderActivity.class), R.id.tv_action_money));
    }

    @Test
    public void offeredNoSkuDropsTheEarlierOne() throws Exception {
        // Position 3 has two groups. Tags 0 and 1 first select a SKU priced ¥398.00.
        GoodsActivity goods = openGoods(3);
        click(goods.findViewById(R.id.tv_now_buy));
        View v = goods.getSupportFragmentManager().findFragmentByTag("").getView();
        FlowTagLayout one = v.findViewById(R.id.tag_layout_one), two = v.findViewById(R.id.tag_layout_two);
        waitFor(() -> two.getChildCount() == 2);
        one.getChildAt(0).performClick();
        two.getChildAt(1).performClick();
        waitFor(() -> text(v, R.id.tv_pop_price).equals("¥398.00"));
        one.getChildAt(1).performClick(); // 茉莉香 100ml is not offered
        // The changed selection has no SKU, so the price hides, and the SKU chosen before must not
        // be kept for buying.
        waitFor(() -> v.findViewById(R.id.tv_pop_price).getVisibility() == View.INVISIBLE);
        click(v.findViewById(R.id.tv_now_buy));
        assertEquals("请选择商品属性", ShadowToast.getTextOfLatestToast());
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
        // 300 ms after buy now, no order screen has started, so the earlier SKU was dropped rather
        // than bought.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
