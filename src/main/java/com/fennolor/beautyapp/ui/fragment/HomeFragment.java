/*
 * Builds the home screen from a single banner request: initView sets up the lists, the collapsing
 * toolbar and pull-to-refresh, and initData sends the request. When onSucess receives the response
 * it is parsed into a HomeBanner, and that one object feeds the carousel, the category grid, the
 * ad image, the hot list and the new-goods list. A refresh sends the same request again and
 * rebuilds every section. onFinish stops the refresh spinner.
 */
package com.fennolor.beautyapp.ui.fragment;

import com.google.android.material.appbar.AppBarLayout;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.base.BaseFragment;
import com.fennolor.beautyapp.entity.HomeBanner;
import com.fennolor.beautyapp.entity.ShuffleBean;
import com.fennolor.beautyapp.network.HttpCent;
import com.fennolor.beautyapp.ui.activity.SearchActivity;
import com.fennolor.beautyapp.ui.adapter.NewsGoodsAdapter;
import com.fennolor.beautyapp.ui.adapter.RecommendAdapter;
import com.fennolor.beautyapp.ui.adapter.TypeAdapter;
import com.fennolor.beautyapp.utils.GlideUtils;
import com.fennolor.beautyapp.utils.MyImageLoader;
import com.fennolor.beautyapp.utils.RefreshUtils;
import com.fennolor.beautyapp.utils.UIUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.banner_header)
    Banner bannerHeader;
    @BindView(R.id.lv_type)
    RecyclerView lvType;
    @BindView(R.id.iv_hot_img)
    ImageView ivHotImg;
    @BindView(R.id.lv_recommend)
    RecyclerView lvRecommend;
    @BindView(R.id.head_tv_search)
    TextView headTvSearch;
    @BindView(R.id.rl_search_bar)
    LinearLayout rlSearchBar;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Holds the most recently parsed home response and is replaced on every successful 1001
     * callback.
     */
    HomeBanner home;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initData() {
        // The response is delivered to onSucess tagged with 1001, the code onSucess checks before
        // parsing.
        callBack(HttpCent.banner(), 1001);
    }

    @Override
    protected void initView(View view) {
        // Attaches the app-bar offset listener that sets the toolbar colour and decides whether
        // pull-to-refresh is allowed.
        showSuspend();
        UIUtils.initBar(getActivity(),toolBar);
        //主页新品上市
        RefreshUtils.initList(recyclerView);
        //主页分类列表
        RefreshUtils.initGrid(getActivity(), lvType,4);
        //主页热销列表
        RefreshUtils.initListH(lvRecommend);
        //主页新品上市
        RefreshUtils.initGrid(getActivity(), recyclerView,2);

        // A pull sends the same request as initData, so every section is rebuilt from fresh data;
        // the spinner is cleared in onFinish.
        swipeRefresh.setOnRefreshListener(() -> {
            callBack(HttpCent.banner(), 1001);
        });
        rlSearchBar.setOnClickListener(v -> {
            UIUtils.jumpToPage(SearchActivity.class);
        });
    }

    @Override
    public void onSucess(Object response, int requestCode) {
        super.onSucess(response, requestCode);
        // Only code 1001 is handled here; any other code falls through after the base class has
        // handled it.
        if (requestCode == 1001) {
            // The raw response is converted to a string and parsed with fastjson, so each section
            // below reads from the same HomeBanner.
            home = JSONObject.parseObject(response.toString(), HomeBanner.class);
            //首页头部轮播图
            banner(home);
            //首页分类
            type(home);
            //首页广告图
            GlideUtils.load(getActivity(), ivHotImg, home.getAd().getAd_img());
            //首页热销
            hot(home);
            //首页新品上市
            newGoods(home);

        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    /**
     * banner轮播
     *
     * @param banner
     */
    private void banner(HomeBanner banner) {
        // Collects only the picture URLs of the shuffle items, keeping their order, and the
        // carousel shows them in that order.
        List<String> listBanner = new ArrayList<>();
        for (ShuffleBean shuffleBean : banner.getShuffle()) {
            listBanner.add(shuffleBean.getPic_url());
        }
        // The list is handed to the banner through update and again through setImages, and start
        // then begins auto-scrolling with a 2000 interval.
        bannerHeader.update(listBanner);
        bannerHeader.setBannerStyle(1);
        bannerHeader.setIndicatorGravity(2);
        bannerHeader.setDelayTime(2000);
        bannerHeader.setImages(listBanner);
        bannerHeader.setImageLoader(new MyImageLoader());
        bannerHeader.start();
    }

    /**
     * 分类列表
     *
     * @param banner
     */
    private void type(HomeBanner banner) {
        // Each call creates a new adapter, so a refresh replaces the whole category grid rather
        // than merging into it.
        TypeAdapter adapter = new TypeAdapter();
        lvType.setAdapter(adapter);
        adapter.setNewData(banner.getCate());

    }

    /**
     * 热销上市
     *
     * @param banner
     */
    private void hot(HomeBanner banner) {
        // Like the category grid, the hot list gets a fresh adapter on every response.
        RecommendAdapter adapter = new RecommendAdapter();
        lvRecommend.setAdapter(adapter);
        adapter.setNewData(banner.getHotest());
    }

    /**
     * 新品推荐上市
     *
     * @param banner
     */
    private void newGoods(HomeBanner banner) {
        // The new-goods grid is also rebuilt with a fresh adapter on every response.
        NewsGoodsAdapter adapter = new NewsGoodsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(banner.getNewest());

    }

    /**
     * banner滑动变色
     */
    private void showSuspend() {
        // verticalOffset is 0 when the app bar is fully expanded and becomes negative as it
        // collapses.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Refresh is enabled only at offset 0, so a downward drag on a partly collapsed bar
            // expands the bar instead of starting a refresh.
            if (verticalOffset >= 0) {
                swipeRefresh.setEnabled(true);
            } else {
                swipeRefresh.setEnabled(false);
            }
            float change = verticalOffset * 1f;
            // The fade range is the banner height minus 70dp. For example, with a 500px banner and
            // 70dp equal to 210px the range is 290px; an offset of -145 gives a ratio of 0.5 for
            // changeAlpha, and any offset of 290px or more paints solid red.
            if (Math.abs(change) < bannerHeader.getHeight() - SizeUtils.dp2px(70)) {
                toolBar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.red), Math.abs(change) / (bannerHeader.getHeight() - SizeUtils.dp2px(70))));

            } else {
                toolBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red));
            }
        });
    }
}
