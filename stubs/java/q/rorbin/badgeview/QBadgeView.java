// Stand-in for q.rorbin.badgeview (BadgeView 1.1.x)'s QBadgeView: a small red number badge.
// bindTarget wraps the target view in a FrameLayout (taking over the target's place and
// LayoutParams) and puts the badge at its top-end corner; setBadgeNumber shows n when n > 0.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

public class QBadgeView extends TextView {

    public QBadgeView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (4 * density);
        int min = (int) (16 * density);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(min / 2f);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setPadding(pad, 0, pad, 0);
        setMinWidth(min);
        setMinHeight(min);
        setVisibility(GONE);
    }

    public QBadgeView bindTarget(View target) {
        ViewParent parent = target.getParent();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        BadgeContainer container;
        if (parent instanceof BadgeContainer) {
            container = (BadgeContainer) parent;
            for (int i = container.getChildCount() - 1; i >= 0; i--) {
                if (container.getChildAt(i) instanceof QBadgeView) {
                    container.removeViewAt(i);
                }
            }
        } else if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            group.removeView(target);
            container = new BadgeContainer(getContext());
            group.addView(container, index, params);
            container.addView(target, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            return this;
        }
        container.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        return this;
    }

    /**
     * The library's badge shows a plain dot for a negative number and shortens numbers over 99 to
     * 99+. This stub hides the badge for any number of zero or less and prints larger numbers in
     * full.
     */
    public QBadgeView setBadgeNumber(int badgeNumber) {
        setText(String.valueOf(badgeNumber));
        setVisibility(badgeNumber > 0 ? VISIBLE : GONE);
        return this;
    }

    private static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
        }
    }
}
