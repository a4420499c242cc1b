/*
 * Binds AddressActivity's list, name, phone, address and default-checkbox fields to their views by
 * id. It also routes the save button's clicks to onViewClicked. The constructor must run before
 * the activity uses those fields, and unbind clears the fields and the listener and may run only
 * once.
 */
package com.fennolor.beautyapp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fennolor.beautyapp.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View tvSaveClick;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Looks views up under the window's decor view, so this works only after the layout is
    // attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.lvAddress = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'lvAddress'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.cbSetDefault = Utils.findRequiredViewAsType(source, R.id.cb_set_default, "field 'cbSetDefault'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveClick = view;
    // Debounced, so clicks that arrive in quick succession are not all forwarded.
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
    AddressActivity target = this.target;
    // Blocks a second unbind, which would otherwise hit the saved view that was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAddress = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.cbSetDefault = null;

    tvSaveClick.setOnClickListener(null);
    tvSaveClick = null;
  }
}
