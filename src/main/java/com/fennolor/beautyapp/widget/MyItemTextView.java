/*
 * Builds a horizontal row in code. On the left is a 14sp dark title taken from the android:text
 * attribute; on the right is a 13sp grey message that callers change with setMsg.
 */
package com.fennolor.beautyapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 一行：左边标题，右边信息
 */
public class MyItemTextView extends LinearLayout {
    private TextView tvTitle;
    private TextView tvMsg;

    public MyItemTextView(Context context) {
        this(context, null);
    }

    public MyItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Stays null when there are no attributes, as with the one-argument constructor, leaving
        // the title blank.
        CharSequence title = null;
        if (attrs != null) {
            // Only android:text is read, and the TypedArray is recycled at once since it comes
            // from a shared pool.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            title = a.getText(0);
            a.recycle();
        }

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setText(title);
        // Width 0 with weight 1 gives the title all the space the message does not need, which
        // pushes the message to the right edge.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        tvMsg = new TextView(context);
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvMsg.setTextColor(Color.parseColor("#999999"));
        tvMsg.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(tvMsg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMsg(String msg) {
        tvMsg.setText(msg);
    }
}
