/*
 * NestedScrollView that lets its content be dragged past the top or bottom edge. While the finger
 * moves, the whole view is moved by translationY at a third of the finger's distance, and on
 * release a SpringAnimation brings it back to 0. startDragY holds the raw Y where the overscroll
 * began, with 0 meaning none is in progress. An optional view fades in as the user pulls down, and
 * an optional listener receives every scroll change.
 */
package com.fennolor.beautyapp.utils;

import android.content.Context;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 自定义带弹簧效果的ScrollView
 * 此方法中dampingRatio设置越小，弹簧弹动幅度就越大；stiffness的值越大，弹簧弹回就越快。
 **/
public class SpringScrollView extends NestedScrollView {

    public SpringScrollView(Context context) {
        this(context, null);
    }

    public SpringScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //创建弹簧对象，使之对应TRANSLATION_Y属性，0尾动画最终位置，即回到原位
        springAnim = new SpringAnimation(this, SpringAnimation.TRANSLATION_Y, 0);
        //设置弹簧的震动程度
        springAnim.getSpring().setDampingRatio(2.0f);
        //设置弹簧刚度
        springAnim.getSpring().setStiffness(1000);
    }

    /**
     * Raw screen Y where the current overscroll began; 0 is the "not started" marker.
     */
    private float startDragY ;


    public void setView(View view){
        // The view whose alpha follows a downward pull at the top.
        this.view= view;
    }

    private View view =null;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:

                //滚到顶部到情况
                if (getScrollY() <= 0) {
                    // The first move at the top records the anchor; a raw Y of exactly 0 cannot be
                    // told apart from "unset".
                    if (startDragY == 0) {
                        startDragY = ev.getRawY();
                    }
                    //手指向下滑绝对位移大于0
                    if (ev.getRawY() - startDragY >= 0) {
                        // Example: a finger 300 px below the anchor moves the view down by 100 px.
                        setTranslationY((ev.getRawY() - startDragY) / 3);
                        if (view!=null){
                            // Alpha is the translation divided by 150 dp in pixels, so at density
                            // 3 (450 px) a translation of 225 gives 0.5; values of 0.6 or more are
                            // held at 0.6.
                            float alpha =((ev.getRawY() - startDragY)/3)/ SizeUtils.dp2px(150);
                            if (alpha<0.6){
                                view.setAlpha(alpha);
                            }else{
                                view.setAlpha(0.6f);
                            }
                        }
                        // Consuming the event stops normal scrolling while the view is stretched.
                        return true;
                    } else {
                        // Once the finger is above the anchor, the overscroll is dropped and the
                        // view snaps to 0, and scrolling goes back to normal.
                        startDragY = 0;
                        springAnim.cancel();
                        setTranslationY(0);
                        return super.onTouchEvent(ev);
                    }
                } else if (getScrollY() + getHeight() >= getChildAt(0).getMeasuredHeight()) {
                    //     getChild().getMeasureHeight == getScrollY+getScrollHeight 显示欧滚动到底部啦
                    if (startDragY == 0) {
                        startDragY = ev.getRawY();
                    }
                    if (ev.getRawY() - startDragY <= 0) {
                        // A negative translation lifts the content up while it is dragged past the
                        // bottom.
                        setTranslationY((ev.getRawY() - startDragY) / 3);
                        return true;
                    } else {
                        // Moving back down below the anchor resets it, and the event falls through
                        // to normal scrolling.
                        startDragY = 0;
                        springAnim.cancel();
                        setTranslationY(0);
                    }
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The spring runs only if the view is displaced, and it animates translationY back
                // to 0.
                if (getTranslationY() != 0){
                    springAnim.start();
                }

                // Cleared so the next overscroll picks a new anchor.
                startDragY = 0;
                return super.onTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    //弹性动画
    private SpringAnimation springAnim;

    private ScrollViewListener scrollViewListener = null;

    //回调函数
    public interface ScrollViewListener {
        void onScrollChanged(SpringScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * 设置滚动接口
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Forwards only when a listener is set; l and t are the new horizontal and vertical scroll
        // offsets.
        if (scrollViewListener != null) {
            //     x= l,y=t
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
