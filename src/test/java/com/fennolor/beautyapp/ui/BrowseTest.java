/*
 * Walks the browsing screens against the local shop server: the home tab with banner, reload and
 * goods tap, the kind tab's category switch, a category screen's price and sales sorting, and
 * search. Each case signs in and opens MainActivity through open, then ends by checking the goods
 * id in the intent started for GoodsActivity. Helpers poll with waitFor because lists fill only
 * after network answers reach the main looper.
 */
package com.fennolor.beautyapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennolor.beautyapp.AppTest;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.entity.CateItem;
import com.fennolor.beautyapp.ui.activity.GoodsActivity;
import com.fennolor.beautyapp.ui.activity.SearchActivity;
import com.fennolor.beautyapp.ui.activity.TypeActivity;
import com.fennolor.beautyapp.ui.fragment.KindFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

public class BrowseTest extends AppTest {
    /**
     * Two product titles shared by several cases; their relative order shows which sort is in
     * effect.
     */
    static final String LIP = "丝绒哑光口红", BASE = "持久控油粉底液";

    MainActivity open() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home list inside swipe_refresh having rows means the first load has arrived.
        waitFor(() -> list(main.findViewById(R.id.swipe_refresh), R.id.recycler_view).getChildCount() > 0);
        return main;
    }

    static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    static void tap(View root, int id, int position) {
        // findViewHolderForAdapterPosition gives null for rows not yet laid out, so the wait comes
        // first.
        waitFor(() -> list(root, id).getChildCount() > position);
        list(root, id).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static void waitGoods(View root, String... titles) {
        // Matches only when the TextViews under lv_goods show exactly these titles, in this order.
        waitFor(() -> texts(list(root, R.id.lv_goods)).equals(Arrays.asList(titles)));
    }

    static String opened() {
        // Consumes the last started activity, so each call checks one opened screen.
        return next(GoodsActivity.class).getIntent().getStringExtra("id");
    }

    @Test
    public void homeFillsReloadsAndOpensGoods() throws Exception {
        SwipeRefreshLayout home = open().findViewById(R.id.swipe_refresh);
        // The Banner's first child is its ViewPager, whose adapter holds the 3 banner pages.
        assertEquals(3, ((ViewPager) ((Banner) home.findViewById(R.id.banner_header)).getChildAt(0)).getAdapter().getCount());
        assertTrue(texts(home).containsAll(Arrays.asList("海鲜水产", LIP, "修护免洗护发精油", "清新木质男士香水")));

        Object before = list(home, R.id.recycler_view).getAdapter();
        // The refresh listener sits in a private field, read by reflection to trigger a reload
        // without a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Set first so that isRefreshing turning false proves the reload finished.
        home.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home)).onRefresh();
        waitFor(() -> !home.isRefreshing());
        // A reload installs a new adapter rather than refilling the old one.
        assertNotSame(before, list(home, R.id.recycler_view).getAdapter());
        tap(home, R.id.recycler_view, 0);
        assertEquals("8", opened());
    }

    @Test
    public void kindChecksTappedCategoryAndLoadsItsGoods() throws Exception {
        MainActivity main = open();
        // Clicking the radio button switches MainActivity to the kind fragment.
        main.findViewById(R.id.rb_kind).performClick();
        waitFor(() -> MainActivityTest.shown(main) instanceof KindFragment);
        View kind = MainActivityTest.shown(main).getView();
        waitGoods(kind, "玻尿酸补水保湿面霜", "烟酰胺美白精华液");
        List<?> cates = ((BaseQuickAdapter<?, ?>) list(kind, R.id.lv_type).getAdapter()).getData();
        // The first category starts checked and its goods load without any tap.
        assertTrue(((CateItem) cates.get(0)).isCheck());

        tap(kind, R.id.lv_type, 1);
        waitGoods(kind, LIP, BASE);
        // Checks are exclusive: tapping category 1 unchecks category 0.
        assertFalse(((CateItem) cates.get(0)).isCheck());
        assertTrue(((CateItem) cates.get(1)).isCheck());
        tap(kind, R.id.lv_goods, 1);
        assertEquals("4", opened());
    }

    @Test
    public void typeListsCategoryGoodsAndReversesSort() throws Exception {
        // Tapping the second home category opens TypeActivity, whose title 彩妆 is checked next.
        tap(open().findViewById(R.id.swipe_refresh), R.id.lv_type, 1);
        TypeActivity type = next(TypeActivity.class);
        View root = type.getWindow().getDecorView();
        assertTrue(texts(root).contains("彩妆"));
        waitGoods(root, LIP, BASE);
        // Price sort reverses the default order of the two titles.
        type.findViewById(R.id.tv_price).performClick();
        waitGoods(root, BASE, LIP);
        TextView sales = type.findViewById(R.id.tv_sales);
        // The first sales click restores the default order, the second reverses it again and
        // leaves the label 销量↑.
        sales.performClick();
        waitGoods(root, LIP, BASE);
        sales.performClick();
        waitGoods(root, BASE, LIP);
        assertEquals("销量↑", sales.getText().toString());
        tap(root, R.id.lv_goods, 1);
        assertEquals("3", opened());
    }

    @Test
    public void searchListsMatchingGoodsAndOpensOne() throws Exception {
        // The search bar opens SearchActivity; typing and tapping tv_search then runs the query.
        open().findViewById(R.id.rl_search_bar).performClick();
        SearchActivity search = next(SearchActivity.class);
        View root = search.getWindow().getDecorView();
        ((EditText) search.findViewById(R.id.et_search)).setText("香水");
        search.findViewById(R.id.tv_search).performClick();
        waitGoods(root, "淡雅花香女士香水", "清新木质男士香水");
        tap(root, R.id.lv_goods, 0);
        assertEquals("5", opened());
    }
}
