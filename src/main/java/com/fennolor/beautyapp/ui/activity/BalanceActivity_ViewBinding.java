/*
 * Fills BalanceActivity's balance text and bank list fields from the layout by id. It fails with
 * an error if a view is missing or has the wrong type, and sets the fields back to null on unbind.
 */
package com.fennolor.beautyapp.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fennolor.beautyapp.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Uses the decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target, View source) {
    this.target = target;

    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rvBank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.rvBank = null;
  }
}
