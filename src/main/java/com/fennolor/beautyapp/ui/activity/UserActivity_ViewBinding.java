/*
 * Assigns UserActivity's five text inputs and its industry label, then sends taps on the industry
 * label and the save button to onViewClicked. The industry label is stored both as a field and as
 * a click source. The two click views are kept so that unbind can detach them after nulling the
 * six fields.
 */
package com.fennolor.beautyapp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fennolor.beautyapp.R;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  private View tvIndustryClick;

  private View btnSaveClick;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    // Uses the window's decor view as the root, so call it only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    // tv_industry is cast to TextView, unlike the five EditText lookups around it, so the layout
    // must hold a TextView under that id.
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.etPlace = Utils.findRequiredViewAsType(source, R.id.et_place, "field 'etPlace'", EditText.class);
    target.etMailbox = Utils.findRequiredViewAsType(source, R.id.et_mailbox, "field 'etMailbox'", EditText.class);
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_industry, "method 'onViewClicked'");
    tvIndustryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveClick = view;
    // Debouncing keeps a double tap on save from sending request 1003 twice in quick succession.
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
    UserActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickname = null;
    target.etCompany = null;
    target.tvIndustry = null;
    target.etPlace = null;
    target.etMailbox = null;
    target.etIntroduce = null;

    tvIndustryClick.setOnClickListener(null);
    tvIndustryClick = null;
    btnSaveClick.setOnClickListener(null);
    btnSaveClick = null;
  }
}
