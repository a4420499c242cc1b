/*
 * Reserves space after each RecyclerView item and paints a solid bar in it. The bar goes below
 * items for a vertical list and to the right for any other orientation value. getItemOffsets makes
 * the gap and onDraw fills it, both using mHeight.
 */
package com.fennolor.beautyapp.widget.pull;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    private final int mHeight;
    private final Paint mPaint;

    public DividerItemDecoration(Context context) {
        // The default is a 1px light-grey line under each item of a vertical list.
        this(context, LinearLayoutManager.VERTICAL, 1, Color.parseColor("#EEEEEE"));
    }

    public DividerItemDecoration(Context context, int orientation, int height, int color) {
        mOrientation = orientation;
        mHeight = height;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Every item gets the gap, including the last one, so the list also ends with a
            // divider.
            outRect.set(0, 0, 0, mHeight);
        } else {
            outRect.set(0, 0, mHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A height of 0 or less paints nothing.
        if (mHeight <= 0) {
            return;
        }
        int childCount = parent.getChildCount();
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Starts past the bottom margin so the bar lies in the offset space. For example,
                // a child bottom of 200 with margin 0 and height 1 fills the row at y 200.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(left, top, right, top + mHeight, mPaint);
            }
        } else {
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The same rule applies sideways: the bar starts past the child's right margin and
                // spans the parent's padded height.
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, top, left + mHeight, bottom, mPaint);
            }
        }
    }
}
