/*
 * Links HomeFragment's annotated fields to the views in its inflated layout and clears them again.
 * The constructor resolves each id against the source view and assigns it to the matching field,
 * and unbind later resets every field to null and detaches the fragment.
 */
package com.fennolor.beautyapp.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennolor.beautyapp.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change fails here instead of leaving a null field.
    target.bannerHeader = Utils.findRequiredViewAsType(source, R.id.banner_header, "field 'bannerHeader'", Banner.class);
    target.lvType = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lvType'", RecyclerView.class);
    target.ivHotImg = Utils.findRequiredViewAsType(source, R.id.iv_hot_img, "field 'ivHotImg'", ImageView.class);
    target.lvRecommend = Utils.findRequiredViewAsType(source, R.id.lv_recommend, "field 'lvRecommend'", RecyclerView.class);
    target.headTvSearch = Utils.findRequiredViewAsType(source, R.id.head_tv_search, "field 'headTvSearch'", TextView.class);
    target.rlSearchBar = Utils.findRequiredViewAsType(source, R.id.rl_search_bar, "field 'rlSearchBar'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding views after its layout is torn down.
    target.bannerHeader = null;
    target.lvType = null;
    target.ivHotImg = null;
    target.lvRecommend = null;
    target.headTvSearch = null;
    target.rlSearchBar = null;
    target.toolBar = null;
    target.appBarLayout = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}
