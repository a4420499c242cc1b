/*
 * Wires SettingActivity's old and new password fields into the activity and gives the update and
 * logout buttons one debounced listener each. Both listeners call the same onViewClicked, which
 * tells them apart by id. Both buttons are kept in fields so that unbind can clear their listeners
 * after nulling the activity's fields.
 */
package com.fennolor.beautyapp.ui.activity;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fennolor.beautyapp.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View btnUpdateClick;

  private View btnLogoutClick;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onViewClicked'");
    btnUpdateClick = view;
    // DebouncingOnClickListener shares one enabled flag across its instances and drops a tap that
    // arrives before the main thread turns it back on after the previous tap. A fast double tap
    // therefore sends one update request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    btnLogoutClick = view;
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
    SettingActivity target = this.target;
    // Throws on a second call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPwd = null;
    target.etNewPwd = null;

    btnUpdateClick.setOnClickListener(null);
    btnUpdateClick = null;
    btnLogoutClick.setOnClickListener(null);
    btnLogoutClick = null;
  }
}
