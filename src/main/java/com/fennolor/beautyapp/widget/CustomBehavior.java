/*
 * An AppBarLayout behavior that uses reflection to put its own OverScroller into an inherited
 * private field named mScroller. It then aborts that scroller whenever a nested pre-scroll
 * arrives, so a running fling stops as soon as the user scrolls again. Touch events pass to the
 * superclass unchanged.
 */
package com.fennolor.beautyapp.widget;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.lang.reflect.Field;

/**
 * a hack way to smooth AppBarLayout's fling
 */
public class CustomBehavior extends AppBarLayout.Behavior {
    private OverScroller mScroller;

    /**
     * Leaves mScroller null, so the abort step in onNestedPreScroll is skipped.
     */
    public CustomBehavior() {
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        getParentScroller(context);
    }

    private void getParentScroller(Context context) {
        if (mScroller != null) {
            return;
        }
        mScroller = new OverScroller(context);
        try {
            // The field is looked up two classes above this one. Any failure is swallowed, and
            // mScroller keeps its own instance.
            Field field = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, mScroller);
        } catch (Exception ex) {
        }
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // computeScrollOffset returns true while an animation is still in progress.
        if (mScroller != null && mScroller.computeScrollOffset()) {
            mScroller.abortAnimation();
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }


    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return super.onTouchEvent(parent, child, ev);
    }
}
