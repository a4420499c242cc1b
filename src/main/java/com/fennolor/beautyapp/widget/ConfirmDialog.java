/*
 * Builds confirm and alert dialogs from the dialog_confim layout, with a title, a message and up
 * to two buttons. Each static show method first skips finished activities, then builds, configures
 * and shows a dialog, storing it in the static dialog field. Its dismiss listener clears that
 * field only if the field still points at the same dialog, so an older dialog closing cannot clear
 * a newer one. dismissDialog closes the tracked dialog only when asked by its owner activity, and
 * a button click dismisses the dialog before calling the right or left listener with it.
 */
package com.fennolor.beautyapp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import androidx.core.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fennolor.beautyapp.R;
import com.fennolor.beautyapp.utils.UIUtils;

public class ConfirmDialog extends Dialog implements View.OnClickListener{

    /**
     * Holds only the last dialog shown; a new show overwrites it without dismissing the previous
     * one.
     */
    public static ConfirmDialog dialog;
    private TextView tv_title, tv_msg;

    //左、右按钮点击事件
    private OnLeftListener mOnLeftListener;
    private OnRightListener mOnRightListener;

    private TextView tv_left,tv_right;

    //设置公告对话框资源
    public static void showDialog(Activity activity, String title, String msg, String left, String right ,OnLeftListener onleftListener,OnRightListener onrightListener) {
    // Uses message size 14, centered, and cannot be cancelled by back or by an outside touch.
    showDialog(activity, title, msg, left, right, onleftListener, onrightListener, Gravity.CENTER);
    }

    public static void showCall(Activity activity, String title, String msg, String left, String right ,OnLeftListener onleftListener,OnRightListener onrightListener) {
        // Same as showDialog except the message text size is 20.
        showDialog(activity, title, msg, 20, left, right, onleftListener, onrightListener, Gravity.CENTER,false);
    }

    public static void showDialog(Activity activity, String title, String msg, String left, String right ,OnLeftListener onleftListener,OnRightListener onrightListener,int gravity) {
      showDialog(activity, title, msg, 14, left, right, onleftListener, onrightListener, gravity,false);
    }

    public static void showDialog(Activity activity, String title, String msg, int size,String left, String right ,OnLeftListener onleftListener,OnRightListener onrightListener,int gravity,boolean cancel) {
    if (UIUtils.activityIsFinished(activity)){
            return;
        }
        dialog = new ConfirmDialog(activity, false, size);
        // cancel controls both back-key and outside-touch dismissal together.
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setContext(title, msg,left, right,gravity);
        dialog.setRightListener(onrightListener);
        dialog.setLeftListener(onleftListener);
        dialog.setOwnerActivity(activity);
        dialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (ConfirmDialog.dialog == dialog) ConfirmDialog.dialog = null;
            }
        });
        dialog.show();
    }

    //显示通知（确定）
    public static void showAlert(Activity activity, String title, String msg, String right, OnRightListener onrightListener) {
        if (UIUtils.activityIsFinished(activity)) {
            return;
        }
        // Uses the constructor without a text size, so the message keeps the layout's size. The
        // null left text hides the left button, and the right button gets the alert background.
        dialog = new ConfirmDialog(activity, true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContext(title, msg, null, right,Gravity.LEFT);
        if(onrightListener!=null){
          dialog.setRightListener(onrightListener);
        }
        dialog.setOwnerActivity(activity);
        dialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (ConfirmDialog.dialog == dialog) ConfirmDialog.dialog = null;
            }
        });
        dialog.show();
    }

    public static void showAlert(Activity activity, String title, String msg, String left,OnLeftListener onleftListener) {
      if (UIUtils.activityIsFinished(activity)) {
        return;
      }
      dialog = new ConfirmDialog(activity, true);
      // Back dismisses this variant but an outside touch does not. Because right is null, the
      // activity overload of setContext hides the right button, colors the left one green and sets
      // the message size to 8.
      dialog.setCancelable(true);
      dialog.setCanceledOnTouchOutside(false);
      dialog.setContext(activity,title, msg, left, null,Gravity.CENTER_HORIZONTAL);
      if(onleftListener!=null){
        dialog.setLeftListener(onleftListener);
      }
      dialog.setOwnerActivity(activity);
      dialog.setOnDismissListener(new OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
          if (ConfirmDialog.dialog == dialog) ConfirmDialog.dialog = null;
        }
      });
      dialog.show();
    }

    public static void dismissDialog(Activity activity) {
        // Matches the owner by comparing toString results. A hidden dialog, no dialog, or a
        // different activity leaves the field untouched.
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() != null && dialog.getOwnerActivity().toString().equals(activity.toString())) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
    * @param context 上下文
    * @param isAlert 是否为Alert,false 则显示"取消"，"确认"按钮,true 则只显示"确认"按钮
    * */
    public ConfirmDialog(Context context, boolean isAlert,int txtSize) {
        super(context, R.style.utils_circle_dialog);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_confim, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_msg = view.findViewById(R.id.tv_msg);
        tv_left = view.findViewById(R.id.tv_left);
        tv_right = view.findViewById(R.id.tv_right);

        // setTextSize(float) uses scaled-pixel units.
        tv_msg.setTextSize(txtSize);
        // isAlert only picks the right button's background here; which buttons are visible is
        // decided later in setContext.
        tv_right.setBackgroundResource(
        isAlert ? R.drawable.shape_alert_bottom : R.drawable.shape_confirm_right);

        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        setContentView(view);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width is 70% of the display width, so 1080 px gives 756, and the gravity keeps the
        // window centered.
        double width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth()*0.7;
        lp.width = (int) width;
        dialogWindow.setAttributes(lp);
    }


    /**
     * @param context 上下文
     * @param isAlert 是否为Alert,false 则显示"取消"，"确认"按钮,true 则只显示"确认"按钮
     * */
    public ConfirmDialog(Context context, boolean isAlert) {
        super(context, R.style.utils_circle_dialog);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_confim, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_msg = view.findViewById(R.id.tv_msg);
        tv_left = view.findViewById(R.id.tv_left);
        tv_right = view.findViewById(R.id.tv_right);

        tv_right.setBackgroundResource(
                isAlert ? R.drawable.shape_alert_bottom : R.drawable.shape_confirm_right);

        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        setContentView(view);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        double width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth()*0.7;
        lp.width = (int) width;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Can inflate any layout that contains tv_left and tv_right, since click listeners are set on
     * them without null checks. The layout also needs tv_title and tv_msg for setContext. width is
     * a fraction of the display width, for example 0.8.
     */
    public ConfirmDialog(Context context, int currentrResouce,float width) {
        super(context, R.style.utils_circle_dialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(currentrResouce, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_msg = view.findViewById(R.id.tv_msg);
        tv_left = view.findViewById(R.id.tv_left);
        tv_right = view.findViewById(R.id.tv_right);
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        setContentView(view);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * width);
        dialogWindow.setAttributes(lp);
    }

    public void setContext(String title,String msg,String left, String right,int gravity) {
        tv_msg.setText(msg);
        tv_msg.setGravity(gravity);
        // A null left text hides the left button; in this overload the right button stays visible.
        if(left == null){
            tv_left.setVisibility(View.GONE);
        }else {
            tv_left.setVisibility(View.VISIBLE);
            tv_left.setText(left);
        }
        tv_right.setText(right);
        tv_title.setText(title);
    }

    public void setContext(Activity activity,String title,String msg,String left, String right,int gravity) {
        tv_msg.setText(msg);
        tv_msg.setGravity(gravity);
        if(left == null){
            tv_left.setVisibility(View.GONE);
        }else {
            tv_left.setVisibility(View.VISIBLE);
            tv_left.setText(left);
        }
        // A null right hides the right button and restyles the left one as the lone action, in
        // green with an 8-unit message.
        if(right == null){
            tv_right.setVisibility(View.GONE);
            tv_left.setTextColor(ContextCompat.getColor(activity,R.color.green));
            tv_msg.setTextSize(8);
        }else {
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText(left);
        }
        tv_right.setText(right);
        tv_title.setText(title);
    }

    @Override
    public void onClick(View v) {
        // Any click closes the dialog; a side with no listener set only closes it.
        dismiss();
        if(v.getId()==R.id.tv_right&&mOnRightListener!=null){
            //右侧点击
            mOnRightListener.onClick(this);
            return;
        }
        if(v.getId()==R.id.tv_left&&mOnLeftListener!=null){
            //左侧点击
            mOnLeftListener.onClick(this);
        }
    }

    public void setRightListener(OnRightListener onClickListener) {
        this.mOnRightListener = onClickListener;
    }

    //确定按钮点击事件
    public interface OnRightListener {
        void onClick(ConfirmDialog dialog);
    }

    public void setLeftListener(OnLeftListener onClickListener) {
        this.mOnLeftListener = onClickListener;
    }

    //取消按钮点击事件
    public interface OnLeftListener {
        void onClick(ConfirmDialog dialog);
    }

    public interface OnInputListener {
        void onClick(String pass);
    }
}
