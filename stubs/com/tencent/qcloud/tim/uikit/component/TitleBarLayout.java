// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): the chat screen's title bar, built in
// code: back icon on the left, title in the middle, text and icon on the right.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;

public class TitleBarLayout extends FrameLayout implements ITitleBarLayout {
    private final ImageView leftIcon;
    private final TextView middleTitle;
    private final LinearLayout rightGroup;
    private final TextView rightTitle;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = dp(48);
        setMinimumHeight(height);
        setBackgroundColor(Color.WHITE);

        leftIcon = new ImageView(context);
        leftIcon.setScaleType(ImageView.ScaleType.CENTER);
        leftIcon.setImageResource(R.mipmap.common_arrow_left_back);
        addView(leftIcon, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        middleTitle = new TextView(context);
        middleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        middleTitle.setTextColor(Color.BLACK);
        middleTitle.setSingleLine(true);
        middleTitle.setGravity(Gravity.CENTER);
        LayoutParams middle = new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER);
        middle.leftMargin = height;
        middle.rightMargin = height;
        addView(middleTitle, middle);

        rightGroup = new LinearLayout(context);
        rightGroup.setGravity(Gravity.CENTER_VERTICAL);
        rightGroup.setPadding(dp(12), 0, dp(12), 0);
        rightTitle = new TextView(context);
        rightTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTitle.setTextColor(Color.BLACK);
        rightGroup.addView(rightTitle);
        rightIcon = new ImageView(context);
        rightGroup.addView(rightIcon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        addView(rightGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    @Override
    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftIcon.setOnClickListener(listener);
    }

    @Override
    public void setOnRightClickListener(View.OnClickListener listener) {
        // A right action with no icon of its own gets the "more" placeholder, so it can be seen.
        if (rightIcon.getDrawable() == null) rightIcon.setImageResource(R.drawable.icon_more);
        rightGroup.setOnClickListener(listener);
    }

    @Override
    public void setTitleColor(String title, POSITION position, int colorRes) {
        // This stub's bar has no left title, so any position but RIGHT sets the middle text,
        // whereas TUIKit's title bar also takes a LEFT position with its own text.
        TextView view = position == POSITION.RIGHT ? rightTitle : middleTitle;
        view.setText(title);
        view.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /** Sets the text at a position, keeping its colour. */
    public void setTitle(String title, POSITION position) {
        (position == POSITION.RIGHT ? rightTitle : middleTitle).setText(title);
    }

    @Override
    public void setTitleBgColor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    @Override
    public void setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
    }

    @Override
    public ImageView getRightIcon() {
        return rightIcon;
    }

    private int dp(float v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
