/*
 * Singleton that owns at most one loading dialog with an animated indicator. showLoading builds
 * and shows the dialog only when none exists and the activity is not finished. closeLoading and
 * dismissAllDialog take it down, and its dismiss listener stops the animation and clears the
 * shared field so the next showLoading builds a fresh one. The actual show and dismiss calls are
 * delivered on the main thread through RxJava.
 */
package com.fennolor.beautyapp.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fennolor.beautyapp.R;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 工具类 等待网络返回圈层效果
 */
public class Prompt {

    /**
     * Created eagerly and shared by all activities, so loadingDialog belongs to whichever activity
     * opened it last.
     */
    private static Prompt prompt = new Prompt();
    private Dialog loadingDialog;
    private View loadingView;

    private Prompt() {

    }

    public static Prompt getInstance() {
        return prompt;
    }

    /**
     * 显示loading圈圈层
     *
     * @param activity 上下文
     */
    public void showLoading(Activity activity) {
        showLoading(activity, false);
    }

    /**
     * 显示loading圈圈层
     *
     * @param activity   上下文
     * @param cancelable 设置是否可点击外部取消
     */
    private void showLoading(Activity activity, boolean cancelable) {
        // While a dialog exists, further calls do nothing, so repeated calls never stack dialogs.
        if (loadingDialog == null) {
            if (!UIUtils.activityIsFinished(activity)) {
                loadingView = LayoutInflater.from(activity).inflate(R.layout.utils_dialog_loading, null);
                loadingDialog = new Dialog(activity, R.style.utils_loading_dialog);
                // Recording the owner lets show, dismiss and dismissAllDialog check whether that
                // activity is finishing.
                loadingDialog.setOwnerActivity(activity);
                setDialog(loadingDialog, loadingView, cancelable);
                // Clearing the field on dismiss is what lets a later showLoading create a new
                // dialog.
                loadingDialog.setOnDismissListener(dialog -> {
                    startOrStopAnimation(activity, false);
                    loadingDialog = null;
                });
                // For a freshly built dialog this always passes; the animation is started right
                // after show is queued, while the show itself runs later on the main thread.
                if (!loadingDialog.isShowing()) {
                    show(loadingDialog);
                    startOrStopAnimation(activity, true);
                }
            }
        }
    }

    private void setDialog(Dialog loadingDialog, View loadingView, boolean isCancelable) {
        // The public showLoading passes false, so neither the back key nor a tap outside closes
        // the loading dialog.
        loadingDialog.setCancelable(isCancelable);//设置是否可点击物理返回键取消dialog
        loadingDialog.setCanceledOnTouchOutside(isCancelable);//设置点击dialog周边是否取消
        loadingDialog.setContentView(loadingView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * 关闭等待loading圈圈层
     */
    public void closeLoading() {
        if (loadingDialog != null) {
            dismiss(loadingDialog);
        }
    }

    /**
     * Returns quietly when there is no inflated view or the layout has no indicator with id avi.
     */
    private void startOrStopAnimation(Activity activity, boolean isStart) {
        if (loadingView == null) {
            return;
        }
        AVLoadingIndicatorView avi = loadingDialog.findViewById(R.id.avi);
        if (avi == null) {
            return;
        }
        if (isStart) {
            avi.show();
        } else {
            avi.hide();
        }
    }

    /**
     * 显示轻提示dialog
     *
     * @param dialog 所需显示的dialog
     */
    @SuppressLint("CheckResult")
    private void show(Dialog dialog) {
        Activity ownerActivity = dialog.getOwnerActivity();
        // Skips showing for a finishing owner, since adding a window to a finished activity fails
        // with a bad window token.
        if (ownerActivity != null && UIUtils.activityIsFinished(ownerActivity)) {
            return;
        }
        // Flowable.just with observeOn(mainThread) delivers the dialog to the main thread before
        // show; the returned subscription is not kept, hence the CheckResult suppression.
        Flowable.just(dialog).observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<Dialog>() {
            @Override
            public void next(Dialog dialog) {
                dialog.show();
            }
        });
    }

    /**
     * 关闭轻提示dialog
     *
     * @param dialog 所需要关闭的dialog
     */
    @SuppressLint("CheckResult")
    private void dismiss(Dialog dialog) {
        Activity ownerActivity = dialog.getOwnerActivity();
        // For a finished owner, dismiss is not called and the listener will not run, so the field
        // is cleared here to allow a new dialog later.
        if (ownerActivity != null && UIUtils.activityIsFinished(ownerActivity)) {
            loadingDialog = null;
            return;
        }
        Flowable.just(dialog).observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<Dialog>() {
            @Override
            public void next(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 关闭所有轻提示dialog
     */
    public void dismissAllDialog(Activity activity) {
        // Dismisses only when the dialog's owner matches the given activity, compared by their
        // toString values; if dismiss throws, the field is dropped so a new dialog can still be
        // created.
        if (loadingDialog != null && loadingDialog.getOwnerActivity() != null && loadingDialog.getOwnerActivity().toString().equals(activity.toString())) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                loadingDialog = null;
            }
        }
    }
}
