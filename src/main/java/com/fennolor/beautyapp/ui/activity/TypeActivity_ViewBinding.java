/*
 * Fills TypeActivity's sales label, price label and goods list, and sends taps on the two labels
 * to onViewClicked, which reads the view id to pick the sort column. The labels serve both as
 * fields and as click sources, so each is looked up twice. The click copies are held so that
 * unbind can detach them.
 */
package com.fennolor.beautyapp.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fennolor.beautyapp.R;

public class TypeActivity_ViewBinding implements Unbinder {
  private TypeActivity target;

  private View tvSalesClick;

  private View tvPriceClick;

  @UiThread
  public TypeActivity_ViewBinding(TypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeActivity_ViewBinding(final TypeActivity target, View source) {
    this.target = target;

    View view;
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sales, "method 'onViewClicked'");
    tvSalesClick = view;
    // Debouncing means a quick double tap on a label counts once, so the sort direction flips only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "method 'onViewClicked'");
    tvPriceClick = view;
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
    TypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Later calls throw. Clearing the listeners stops taps from calling into the activity after
    // its view fields are null.
    this.target = null;

    target.tvSales = null;
    target.tvPrice = null;
    target.lvGoods = null;

    tvSalesClick.setOnClickListener(null);
    tvSalesClick = null;
    tvPriceClick.setOnClickListener(null);
    tvPriceClick = null;
  }
}
