/*
 * Connects a TagTwoAdapter.TagViewHolder to its row view: the constructor finds tv_tag in the
 * given view and stores it in the holder's tvTag, and unbind clears that reference.
 * ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.fennolor.beautyapp.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennolor.beautyapp.R;

public class TagTwoAdapter$TagViewHolder_ViewBinding implements Unbinder {
  private TagTwoAdapter.TagViewHolder target;

  @UiThread
  public TagTwoAdapter$TagViewHolder_ViewBinding(TagTwoAdapter.TagViewHolder target, View source) {
    this.target = target;

    // The lookup is required: a layout without tv_tag, or with a view there that is not a
    // TextView, throws.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagTwoAdapter.TagViewHolder target = this.target;
    // unbind works once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
