/*
 * Spaces the items of a RecyclerView grid evenly and paints the gaps in one colour. getItemOffsets
 * finds each item's column from its adapter position and the span count, which is 1 when the
 * layout manager is not a GridLayoutManager. It then splits mSpace between the left and right
 * sides so every cell loses the same width. onDraw later fills, for each visible child, the strips
 * between the child and its decorated bounds. The column is position % spanCount, which matches
 * the laid-out column only while each item takes a single span.
 */
package com.fennolor.beautyapp.widget.pull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;
    private final Paint mPaint;

    public GridDividerItemDecoration(int space, int color) {
        mSpace = space;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = 1;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Example with mSpace 30 and spanCount 3: column 0 gets left 0 and right 20, column 1 gets
        // 10 and 10, and column 2 gets 20 and 0. Each cell gives up 20 pixels and the outer edges
        // get no gap.
        int column = position % spanCount;
        // 每列左右间距平分，使各格子宽度相同
        outRect.left = column * mSpace / spanCount;
        outRect.right = mSpace - (column + 1) * mSpace / spanCount;
        // Positions below spanCount form the first row, which gets no top gap; every later row is
        // pushed down by mSpace.
        if (position >= spanCount) {
            outRect.top = mSpace;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mSpace <= 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect r = new Rect();
            parent.getDecoratedBoundsWithMargins(child, r);
            // Four strips are drawn: above, below, then left and right of the child. Together they
            // cover the offsets from getItemOffsets plus any margins.
            c.drawRect(r.left, r.top, r.right, child.getTop(), mPaint);
            c.drawRect(r.left, child.getBottom(), r.right, r.bottom, mPaint);
            c.drawRect(r.left, child.getTop(), child.getLeft(), child.getBottom(), mPaint);
            c.drawRect(child.getRight(), child.getTop(), r.right, child.getBottom(), mPaint);
        }
    }
}
