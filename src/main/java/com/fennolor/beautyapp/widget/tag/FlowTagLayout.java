/*
 * Shows one view per adapter item, placing them left to right and starting a new row when the next
 * one would pass the right edge, and tracks which tags are checked. setAdapter registers an
 * observer so every data change calls reloadData. reloadData discards all child views, asks the
 * adapter for fresh ones and re-marks those whose positions are in mCheckedList. onMeasure and
 * onLayout apply the same wrap rule to the same margin-inclusive widths, so the rows that are
 * measured are the rows that are laid out. Clicks go to onTagClick, which updates mCheckedList
 * according to the check mode and passes a copy to the listener.
 */
package com.fennolor.beautyapp.widget.tag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签布局，子View按行排列，放不下时换行
 */
public class FlowTagLayout extends ViewGroup {
    /**
     * Modes for setTagCheckedMode: with NONE a click changes no selection, SINGLE keeps one
     * checked position, and MULTI toggles each clicked position on or off.
     */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter mAdapter;
    private DataSetObserver mObserver;
    private OnTagSelectListener mOnTagSelectListener;
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * Holds the adapter positions of checked tags. setAdapter clears it, but reloadData keeps it,
     * so checks survive data refreshes.
     */
    private final List<Integer> mCheckedList = new ArrayList<>();

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // With no width limit a row never wraps, so all children end up on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // No width is passed as used, so each child is measured against the full available
            // width, whatever already sits on its row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row breaks only when it already holds something, so a child wider than the row
            // still takes a row of its own and no empty row is made. Example: a row width of 300
            // and children of 120, 120 and 120 give rows of 240 and 120.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                usedHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The widest row and the summed row heights, plus padding, are the size the content wants;
        // an EXACTLY spec overrides them with the given size.
        usedWidth = Math.max(usedWidth, lineWidth) + getPaddingLeft() + getPaddingRight();
        usedHeight += lineHeight + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : resolveSize(usedWidth, widthMeasureSpec),
                heightMode == MeasureSpec.EXACTLY ? heightSize : resolveSize(usedHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This is the right limit in local coordinates; starting from paddingLeft, it leaves the
        // same width as maxLineWidth in onMeasure.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap rule as onMeasure, on the same margin-inclusive widths, so the rows laid
            // out match the rows measured. Changing one rule without the other makes children
            // overflow the measured height.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    /**
     * onMeasure and onLayout cast every child's params to MarginLayoutParams. These four overrides
     * make sure children added from XML or from code get that type.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public void setTagCheckedMode(int mode) {
        mTagCheckMode = mode;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        mOnTagSelectListener = listener;
    }

    public void setAdapter(ListAdapter adapter) {
        // Detaches from the old adapter first so its data changes no longer rebuild this layout.
        if (mAdapter != null && mObserver != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        // Positions from the old adapter mean nothing for the new one.
        mCheckedList.clear();
        mAdapter = adapter;
        if (mAdapter != null) {
            mObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    reloadData();
                }

                @Override
                public void onInvalidated() {
                    reloadData();
                }
            };
            mAdapter.registerDataSetObserver(mObserver);
        }
        // Builds the children at once; with a null adapter this just leaves the layout empty.
        reloadData();
    }

    /**
     * Every refresh throws away all tag views and asks the adapter for new ones. getView gets null
     * as its convertView, so no view is reused.
     */
    private void reloadData() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            View child = mAdapter.getView(i, null, this);
            // A checked position beyond the new item count simply stays in the list.
            if (mCheckedList.contains(i)) {
                child.setSelected(true);
            }
            addView(child, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // The loop counter cannot be captured by the lambda, so a final copy gives each
            // listener its own index.
            child.setOnClickListener(v -> onTagClick(v, position));
        }
    }

    /**
     * A child's index equals its adapter position because reloadData adds one child per item in
     * order. The SINGLE branch relies on this.
     */
    private void onTagClick(View child, int position) {
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            mCheckedList.clear();
            mCheckedList.add(position);
            for (int i = 0; i < getChildCount(); i++) {
                // In SINGLE mode, clicking the tag that is already checked keeps it checked.
                getChildAt(i).setSelected(i == position);
            }
        } else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
            if (mCheckedList.contains(position)) {
                // Integer.valueOf makes remove match by value; remove(int) would drop the entry at
                // that index.
                mCheckedList.remove(Integer.valueOf(position));
                child.setSelected(false);
            } else {
                mCheckedList.add(position);
                child.setSelected(true);
            }
        }
        // The listener is called in every mode, NONE included. It gets a copy, so changing that
        // list does not touch mCheckedList.
        if (mOnTagSelectListener != null) {
            mOnTagSelectListener.onItemSelect(this, position, new ArrayList<>(mCheckedList));
        }
    }

    public interface OnTagSelectListener {
        void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList);
    }
}
