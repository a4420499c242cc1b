/*
 * Fills the eight view fields of a cart item row holder from the inflated row and releases them
 * again. The constructor finds each view by its resource id and casts it to the field's type.
 * unbind nulls the same fields and works only once per binding.
 */
package com.fennolor.beautyapp.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennolor.beautyapp.R;

public class CartItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind.
   */
  private CartItemAdapter.ViewHolder target;

  @UiThread
  public CartItemAdapter$ViewHolder_ViewBinding(CartItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or of another type, and the quoted field
    // name appears in that error.
    target.cbItemGoods = Utils.findRequiredViewAsType(source, R.id.cb_item_goods, "field 'cbItemGoods'", CheckBox.class);
    target.ivGoodsLogo = Utils.findRequiredViewAsType(source, R.id.iv_goods_logo, "field 'ivGoodsLogo'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSize = Utils.findRequiredViewAsType(source, R.id.tv_goods_size, "field 'tvGoodsSize'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.ivGoodsReduce = Utils.findRequiredViewAsType(source, R.id.iv_goods_reduce, "field 'ivGoodsReduce'", ImageView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.ivGoodsAdd = Utils.findRequiredViewAsType(source, R.id.iv_goods_add, "field 'ivGoodsAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartItemAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbItemGoods = null;
    target.ivGoodsLogo = null;
    target.tvGoodsName = null;
    target.tvGoodsSize = null;
    target.tvGoodsPrice = null;
    target.ivGoodsReduce = null;
    target.tvGoodsCount = null;
    target.ivGoodsAdd = null;
  }
}
