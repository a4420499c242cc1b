/*
 * Connects CommitOrderActivity's annotated view fields to the views in its layout and routes
 * clicks on the address row and the submit button to onViewClicked. The constructor looks up each
 * view by id inside the source view and throws if a required view is absent or has the wrong type.
 * unbind nulls every field, removes both listeners and can succeed only once per binding.
 */
package com.fennolor.beautyapp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennolor.beautyapp.R;

public class CommitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private CommitOrderActivity target;

  /**
   * Kept so unbind can remove the click listener from the address row.
   */
  private View rlSelectAddressClick;

  private View tvCommitOrderClick;

  @UiThread
  public CommitOrderActivity_ViewBinding(CommitOrderActivity target) {
    // The single-argument form binds against the activity's window decor view, so ids are searched
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitOrderActivity_ViewBinding(final CommitOrderActivity target, View source) {
    this.target = target;

    View view;
    target.ivAddressIcon = Utils.findRequiredViewAsType(source, R.id.iv_address_icon, "field 'ivAddressIcon'", ImageView.class);
    target.tvAddressUsername = Utils.findRequiredViewAsType(source, R.id.tv_address_username, "field 'tvAddressUsername'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_address, "field 'tvAddressAddress'", TextView.class);
    // The view is looked up once and then cast, so the same instance fills the field and receives
    // the listener; the description string names the field and method in any lookup error.
    view = Utils.findRequiredView(source, R.id.rl_select_address, "field 'rlSelectAddress' and method 'onViewClicked'");
    target.rlSelectAddress = Utils.castView(view, R.id.rl_select_address, "field 'rlSelectAddress'", RelativeLayout.class);
    rlSelectAddressClick = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and forwards the clicked view to
    // onViewClicked, where its id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", RecyclerView.class);
    target.tvActionMoney = Utils.findRequiredViewAsType(source, R.id.tv_action_money, "field 'tvActionMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommitOrder' and method 'onViewClicked'");
    target.tvCommitOrder = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
    tvCommitOrderClick = view;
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
    CommitOrderActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddressIcon = null;
    target.tvAddressUsername = null;
    target.tvAddressPhone = null;
    target.tvAddressAddress = null;
    target.rlSelectAddress = null;
    target.lvGoods = null;
    target.tvActionMoney = null;
    target.tvCommitOrder = null;

    // Removing the listeners and dropping the view references leaves no path from these views back
    // into the activity.
    rlSelectAddressClick.setOnClickListener(null);
    rlSelectAddressClick = null;
    tvCommitOrderClick.setOnClickListener(null);
    tvCommitOrderClick = null;
  }
}
