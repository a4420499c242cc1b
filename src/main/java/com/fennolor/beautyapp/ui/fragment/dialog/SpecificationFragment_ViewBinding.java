/*
 * Fills SpecificationFragment's view fields from the inflated layout and sends clicks on five
 * views (close, add, reduce, add-to-cart and buy-now) to its onViewClicked. The constructor does
 * all lookups at once, and unbind reverses them. It clears the fields, removes the listeners and
 * drops the target, which the fragment does from onDestroyView.
 */
package com.fennolor.beautyapp.ui.fragment.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.widget.ShapeImageView;
import com.fennolor.beautyapp.widget.tag.FlowTagLayout;

public class SpecificationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private SpecificationFragment target;

  /**
   * The clickable views are kept here, so unbind can still remove their listeners after the
   * target's fields are cleared.
   */
  private View ivPopDelClick;
  private View ivGoodsReduceClick;
  private View ivGoodsAddClick;
  private View tvAddCartClick;
  private View tvNowBuyClick;

  @UiThread
  public SpecificationFragment_ViewBinding(final SpecificationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string goes
    // into that error message.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvPopPrice = Utils.findRequiredViewAsType(source, R.id.tv_pop_price, "field 'tvPopPrice'", TextView.class);
    target.tvPopInventory = Utils.findRequiredViewAsType(source, R.id.tv_pop_inventory, "field 'tvPopInventory'", TextView.class);
    target.tvPopInfo = Utils.findRequiredViewAsType(source, R.id.tv_pop_info, "field 'tvPopInfo'", TextView.class);
    // Looked up as a plain View and then cast, because the same view also gets a click listener.
    view = Utils.findRequiredView(source, R.id.iv_pop_del, "field 'ivPopDel' and method 'onViewClicked'");
    target.ivPopDel = Utils.castView(view, R.id.iv_pop_del, "field 'ivPopDel'", ImageView.class);
    ivPopDelClick = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // handled on the main thread, so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSamllLogo = Utils.findRequiredViewAsType(source, R.id.iv_samll_logo, "field 'ivSamllLogo'", ShapeImageView.class);
    target.rlPop = Utils.findRequiredViewAsType(source, R.id.rl_pop, "field 'rlPop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_goods_reduce, "field 'ivGoodsReduce' and method 'onViewClicked'");
    target.ivGoodsReduce = Utils.castView(view, R.id.iv_goods_reduce, "field 'ivGoodsReduce'", ImageView.class);
    ivGoodsReduceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_goods_add, "field 'ivGoodsAdd' and method 'onViewClicked'");
    target.ivGoodsAdd = Utils.castView(view, R.id.iv_goods_add, "field 'ivGoodsAdd'", ImageView.class);
    ivGoodsAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onViewClicked'");
    target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    tvAddCartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now_buy, "field 'tvNowBuy' and method 'onViewClicked'");
    target.tvNowBuy = Utils.castView(view, R.id.tv_now_buy, "field 'tvNowBuy'", TextView.class);
    tvNowBuyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tag layouts and size labels are bound too; onSucess needs them when the attribute reply
    // arrives.
    target.tag_layout_one = Utils.findRequiredViewAsType(source, R.id.tag_layout_one, "field 'tag_layout_one'", FlowTagLayout.class);
    target.tag_layout_two = Utils.findRequiredViewAsType(source, R.id.tag_layout_two, "field 'tag_layout_two'", FlowTagLayout.class);
    target.tv_size_one = Utils.findRequiredViewAsType(source, R.id.tv_size_one, "field 'tv_size_one'", TextView.class);
    target.tv_size_two = Utils.findRequiredViewAsType(source, R.id.tv_size_two, "field 'tv_size_two'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecificationFragment target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping the destroyed view tree reachable.
    target.viewTop = null;
    target.tvPopPrice = null;
    target.tvPopInventory = null;
    target.tvPopInfo = null;
    target.ivPopDel = null;
    target.ivSamllLogo = null;
    target.rlPop = null;
    target.ivGoodsReduce = null;
    target.tvGoodsCount = null;
    target.ivGoodsAdd = null;
    target.tvAddCart = null;
    target.tvNowBuy = null;
    target.tag_layout_one = null;
    target.tag_layout_two = null;
    target.tv_size_one = null;
    target.tv_size_two = null;

    // Removing each listener drops the views' reference back to the fragment's click handler.
    ivPopDelClick.setOnClickListener(null);
    ivPopDelClick = null;
    ivGoodsReduceClick.setOnClickListener(null);
    ivGoodsReduceClick = null;
    ivGoodsAddClick.setOnClickListener(null);
    ivGoodsAddClick = null;
    tvAddCartClick.setOnClickListener(null);
    tvAddCartClick = null;
    tvNowBuyClick.setOnClickListener(null);
    tvNowBuyClick = null;
  }
}
