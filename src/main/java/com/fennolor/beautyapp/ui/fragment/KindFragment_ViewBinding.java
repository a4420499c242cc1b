/*
 * Assigns KindFragment's four annotated view fields from the inflated layout and clears them on
 * unbind. A missing or wrongly typed view fails at construction time.
 */
package com.fennolor.beautyapp.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennolor.beautyapp.R;

public class KindFragment_ViewBinding implements Unbinder {
  private KindFragment target;

  @UiThread
  public KindFragment_ViewBinding(KindFragment target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.lvType = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lvType'", RecyclerView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KindFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.lvType = null;
    target.tvArea = null;
    target.lvGoods = null;
  }
}
