/*
 * A GridView that measures tall enough to show every row, and can report taps on empty space.
 */
package com.fennolor.beautyapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {
  private OnTouchBlankListener onTouchBlankListener;

  public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public MyGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MyGridView(Context context) {
    super(context);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // 高度不受限制，展开显示全部条目
    int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
            View.MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }


  public void setOnTouchBlankListener(OnTouchBlankListener listener) {
    onTouchBlankListener = listener;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (onTouchBlankListener != null) {
      // With a listener set, a touch on an item goes to the grid as usual. On empty space only
      // ACTION_UP fires onTouchBlank and is consumed, while other actions fall through to the
      // grid.
      if (pointToPosition((int) ev.getX(), (int) ev.getY()) != GridView.INVALID_POSITION) {
        return super.onTouchEvent(ev);
      } else {
        // 当前触摸的是空白区域
        if (ev.getAction() == MotionEvent.ACTION_UP) {
          // 如果手指离开，则执行onTouchBlank()
          onTouchBlankListener.onTouchBlank();
          return true;
        }
      }
    }
    return super.onTouchEvent(ev);
  }

  /**
   * 空白区域监听接口
   */
  public interface OnTouchBlankListener {
    void onTouchBlank();
  }

}
