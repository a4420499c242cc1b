/*
 * Binds MeFragment's profile header, customer-service icon, seven menu rows, time and label texts,
 * and toolbar from a root view the caller passes in. It attaches debounced listeners to nine
 * views, and all of them call the fragment's single onViewClicked. All lookups search under that
 * root, so it must be the fragment's inflated view. unbind nulls the thirteen fields and detaches
 * the nine listeners, and it can run once.
 */
package com.fennolor.beautyapp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.widget.MyItemTextView;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * Each click field holds the view its listener sits on, so unbind can detach exactly those nine
   * listeners.
   */
  private View icKefuClick;

  /**
   * rl_user is held only here: it receives clicks but is never stored in the fragment.
   */
  private View rlUserClick;

  private View tvPersionalOrderClick;

  private View tvPersionalAddressClick;

  private View tvPersionalEvaluteClick;

  private View tvPersionalSetClick;

  private View tvPersionalShareClick;

  private View tvPersionalWalletClick;

  private View tvPersionalMessageClick;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    // The target is kept so unbind can null its fields, and it also serves as the guard against a
    // second unbind.
    this.target = target;

    View view;
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    // ic_kefu is looked up here as an ImageView field and again below as a click source; both
    // lookups return the same view.
    target.icKefu = Utils.findRequiredViewAsType(source, R.id.ic_kefu, "field 'icKefu'", ImageView.class);
    // The seven menu rows must be MyItemTextView in the layout, or the typed lookup throws and
    // names the field.
    target.tvPersionalOrder = Utils.findRequiredViewAsType(source, R.id.tv_persional_order, "field 'tvPersionalOrder'", MyItemTextView.class);
    target.tvPersionalAddress = Utils.findRequiredViewAsType(source, R.id.tv_persional_address, "field 'tvPersionalAddress'", MyItemTextView.class);
    target.tvPersionalEvalute = Utils.findRequiredViewAsType(source, R.id.tv_persional_evalute, "field 'tvPersionalEvalute'", MyItemTextView.class);
    target.tvPersionalSet = Utils.findRequiredViewAsType(source, R.id.tv_persional_set, "field 'tvPersionalSet'", MyItemTextView.class);
    target.tvPersionalShare = Utils.findRequiredViewAsType(source, R.id.tv_persional_share, "field 'tvPersionalShare'", MyItemTextView.class);
    target.tvPersionalWallet = Utils.findRequiredViewAsType(source, R.id.tv_persional_wallet, "field 'tvPersionalWallet'", MyItemTextView.class);
    target.tvPersionalMessage = Utils.findRequiredViewAsType(source, R.id.tv_persional_message, "field 'tvPersionalMessage'", MyItemTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
    // The toolbar is cast to the androidx appcompat Toolbar, so the layout must use that class
    // under tool_bar.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    // Every listener below forwards to the same onViewClicked, which has to tell the source apart
    // by its id. A new clickable row needs a lookup here, a field above and a line in unbind.
    view = Utils.findRequiredView(source, R.id.ic_kefu, "method 'onViewClicked'");
    icKefuClick = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a tap on one
    // row also blocks taps on every other bound view until the main thread turns it back on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'onViewClicked'");
    rlUserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_persional_order, "method 'onViewClicked'");
    tvPersionalOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_persional_address, "method 'onViewClicked'");
    tvPersionalAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_persional_evalute, "method 'onViewClicked'");
    tvPersionalEvaluteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_persional_set, "method 'onViewClicked'");
    tvPersionalSetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_persional_share, "method 'onViewClicked'");
    tvPersionalShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_persional_wallet, "method 'onViewClicked'");
    tvPersionalWalletClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_persional_message, "method 'onViewClicked'");
    tvPersionalMessageClick = view;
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
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated call hits the check above and throws instead of
    // nulling the fields twice.
    this.target = null;

    // After this, any fragment code that reads these view fields before a new binding gets null.
    target.ivUserHead = null;
    target.tvUserPhone = null;
    target.icKefu = null;
    target.tvPersionalOrder = null;
    target.tvPersionalAddress = null;
    target.tvPersionalEvalute = null;
    target.tvPersionalSet = null;
    target.tvPersionalShare = null;
    target.tvPersionalWallet = null;
    target.tvPersionalMessage = null;
    target.tvTime = null;
    target.tvLable = null;
    target.toolBar = null;

    // Listeners are removed so these views, if still referenced, no longer call into the fragment.
    icKefuClick.setOnClickListener(null);
    icKefuClick = null;
    rlUserClick.setOnClickListener(null);
    rlUserClick = null;
    tvPersionalOrderClick.setOnClickListener(null);
    tvPersionalOrderClick = null;
    tvPersionalAddressClick.setOnClickListener(null);
    tvPersionalAddressClick = null;
    tvPersionalEvaluteClick.setOnClickListener(null);
    tvPersionalEvaluteClick = null;
    tvPersionalSetClick.setOnClickListener(null);
    tvPersionalSetClick = null;
    tvPersionalShareClick.setOnClickListener(null);
    tvPersionalShareClick = null;
    tvPersionalWalletClick.setOnClickListener(null);
    tvPersionalWalletClick = null;
    tvPersionalMessageClick.setOnClickListener(null);
    tvPersionalMessageClick = null;
  }
}
