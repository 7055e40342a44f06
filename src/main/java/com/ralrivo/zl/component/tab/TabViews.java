/*
 * Holds the shared colours, a dp-to-pixel helper and the badge view used by each tab. newBadge
 * builds a hidden badge, and showMsg later switches it between a number, a dot and hidden.
 */
package com.ralrivo.zl.component.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Pieces shared by the two tab layouts: colours, and the red message badge of a tab.
 */
final class TabViews {

    static final int TEXT_SELECTED = Color.parseColor("#FF222222");
    static final int TEXT_UNSELECTED = Color.parseColor("#FF999999");
    static final int INDICATOR = Color.parseColor("#FF2F6FE4");

    private TabViews() {
    }

    static int dp(Context context, float value) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 3dp at density 1.5 is 4.5 +
        // 0.5, which gives 5px.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A hidden badge placed at the top end of a tab's frame. */
    static TextView newBadge(Context context) {
        TextView badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        badge.setIncludeFontPadding(false);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FFFF4B5C"));
        bg.setCornerRadius(dp(context, 8));
        badge.setBackground(bg);
        // Starts hidden; only showMsg makes it visible.
        badge.setVisibility(View.GONE);
        // Top-end gravity pins the badge to the corner of the tab's FrameLayout, inset by 2dp
        // margins.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END);
        lp.topMargin = dp(context, 2);
        lp.rightMargin = dp(context, 2);
        badge.setLayoutParams(lp);
        return badge;
    }

    /**
     * num &gt; 0 shows the number (99+ above 99); num &lt;= 0 hides the badge when hideWhenZero,
     * else shows a plain dot.
     */
    static void showMsg(TextView badge, int num, boolean hideWhenZero) {
        Context context = badge.getContext();
        // A zero or negative count hides the badge when hideWhenZero is set; otherwise it becomes
        // an empty 8dp dot with no padding.
        if (num <= 0) {
            if (hideWhenZero) {
                badge.setVisibility(View.GONE);
                return;
            }
            badge.setText("");
            int dot = dp(context, 8);
            badge.setMinWidth(dot);
            badge.setMinHeight(dot);
            badge.setPadding(0, 0, 0, 0);
        } else {
            // Counts above 99 are capped, so 150 shows 99+ and 7 shows 7. A 16dp minimum square
            // with the 8dp corner radius keeps short numbers round, and 4dp side padding gives
            // longer text room.
            badge.setText(num > 99 ? "99+" : String.valueOf(num));
            badge.setMinWidth(dp(context, 16));
            badge.setMinHeight(dp(context, 16));
            badge.setPadding(dp(context, 4), 0, dp(context, 4), 0);
        }
        // Reached on both the dot path and the number path.
        badge.setVisibility(View.VISIBLE);
    }
}
