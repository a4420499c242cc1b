/*
 * Binds CartFragment's six view fields to their views by id when built with the fragment and its
 * root view, and sets them back to null on unbind. Every lookup is required, so a layout missing
 * one of these ids, or holding a view of another type there, throws during binding. unbind may run
 * only once; a second call throws IllegalStateException.
 */
package com.fennolor.beautyapp.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennolor.beautyapp.R;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  @UiThread
  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message if this lookup fails.
    target.lvCart = Utils.findRequiredViewAsType(source, R.id.lv_cart, "field 'lvCart'", RecyclerView.class);
    target.swipeCart = Utils.findRequiredViewAsType(source, R.id.swipe_cart, "field 'swipeCart'", SwipeRefreshLayout.class);
    target.cbAllCheck = Utils.findRequiredViewAsType(source, R.id.cb_all_check, "field 'cbAllCheck'", CheckBox.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvCartSubmit = Utils.findRequiredViewAsType(source, R.id.tv_cart_submit, "field 'tvCartSubmit'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // The target is cleared before the fields, so any later unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so the fragment must not
    // touch them until it is bound again.
    target.lvCart = null;
    target.swipeCart = null;
    target.cbAllCheck = null;
    target.tvAllMoney = null;
    target.tvCartSubmit = null;
    target.toolbar = null;
  }
}
