/*
 * Wires LoginActivity to its layout. The constructor looks up each bound view by id, casts it and
 * stores it in the activity's fields. It then attaches debounced click listeners that forward both
 * the get-code and commit buttons to onViewClicked. unbind reverses all of this once, clearing the
 * fields and the listeners.
 */
package com.fennolor.beautyapp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fennolor.beautyapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvGetCodeClick;

  private View tvCommitClick;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.rgLogin = Utils.findRequiredViewAsType(source, R.id.rg_login, "field 'rgLogin'", RadioGroup.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llCode = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode'");
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onViewClicked'");
    tvGetCodeClick = view;
    // DebouncingOnClickListener filters out clicks that arrive in quick succession before
    // forwarding them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitClick = view;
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
    LoginActivity target = this.target;
    // A second unbind call fails here instead of reaching the saved views below, which were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgLogin = null;
    target.etPhone = null;
    target.llCode = null;
    target.etCode = null;
    target.etPwd = null;

    // Removing the listeners drops their references to target, and then the saved views are
    // released as well.
    tvGetCodeClick.setOnClickListener(null);
    tvGetCodeClick = null;
    tvCommitClick.setOnClickListener(null);
    tvCommitClick = null;
  }
}
