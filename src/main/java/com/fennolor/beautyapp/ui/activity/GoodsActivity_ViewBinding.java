/*
 * Looks up GoodsActivity's views under a root view and stores them in the activity's fields, then
 * routes clicks on six of them to the activity's single onViewClicked(View) method. The
 * one-argument constructor searches the window's decor view, so it must run after the content view
 * is set. Each clickable view is also kept in a field of this object so unbind can detach its
 * listener; unbind then nulls the fields on both sides and can run only once.
 */
package com.fennolor.beautyapp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fennolor.beautyapp.R;
import com.youth.banner.Banner;

public class GoodsActivity_ViewBinding implements Unbinder {
  private GoodsActivity target;

  /**
   * Views that got click listeners, held here so unbind can remove those listeners after the
   * activity's own fields are cleared.
   */
  private View tvShopStoreClick;

  private View tvShopPhoneClick;

  private View tvShopCartClick;

  private View tvNowBuyClick;

  private View tvAddCartClick;

  private View tvGoodsSizeClick;

  @UiThread
  public GoodsActivity_ViewBinding(GoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsActivity_ViewBinding(final GoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsOprice = Utils.findRequiredViewAsType(source, R.id.tv_goods_oprice, "field 'tvGoodsOprice'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'tvSendPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_goods_address, "field 'tvGoodsAddress'", TextView.class);
    target.tvGoodsSize = Utils.findRequiredViewAsType(source, R.id.tv_goods_size, "field 'tvGoodsSize'", TextView.class);
    target.webGoodsIntro = Utils.findRequiredViewAsType(source, R.id.web_goods_intro, "field 'webGoodsIntro'", WebView.class);
    target.tvShopStore = Utils.findRequiredViewAsType(source, R.id.tv_shop_store, "field 'tvShopStore'", TextView.class);
    target.tvShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
    target.tvShopCart = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart, "field 'tvShopCart'", TextView.class);
    target.tvNowBuy = Utils.findRequiredViewAsType(source, R.id.tv_now_buy, "field 'tvNowBuy'", TextView.class);
    target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    // The clickable views are looked up again as plain Views, since a listener needs no cast; the
    // quoted text now names the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_shop_store, "method 'onViewClicked'");
    tvShopStoreClick = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main looper runs its
    // re-enabling post, so a quick double tap reaches onViewClicked once; doClick passes the
    // clicked view so the activity can tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_phone, "method 'onViewClicked'");
    tvShopPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_cart, "method 'onViewClicked'");
    tvShopCartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now_buy, "method 'onViewClicked'");
    tvNowBuyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "method 'onViewClicked'");
    tvAddCartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_size, "method 'onViewClicked'");
    tvGoodsSizeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsActivity target = this.target;
    // Bindings can be cleared only once; the check and the nulling of target come before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the view tree go once the activity no longer needs it.
    target.banner = null;
    target.tvGoodsName = null;
    target.tvGoodsOprice = null;
    target.tvGoodsPrice = null;
    target.tvSendPrice = null;
    target.tvGoodsNum = null;
    target.tvGoodsAddress = null;
    target.tvGoodsSize = null;
    target.webGoodsIntro = null;
    target.tvShopStore = null;
    target.tvShopPhone = null;
    target.tvShopCart = null;
    target.tvNowBuy = null;
    target.tvAddCart = null;

    // Listeners are removed through the views kept here, because the activity's matching fields
    // were just set to null.
    tvShopStoreClick.setOnClickListener(null);
    tvShopStoreClick = null;
    tvShopPhoneClick.setOnClickListener(null);
    tvShopPhoneClick = null;
    tvShopCartClick.setOnClickListener(null);
    tvShopCartClick = null;
    tvNowBuyClick.setOnClickListener(null);
    tvNowBuyClick = null;
    tvAddCartClick.setOnClickListener(null);
    tvAddCartClick = null;
    tvGoodsSizeClick.setOnClickListener(null);
    tvGoodsSizeClick = null;
  }
}
