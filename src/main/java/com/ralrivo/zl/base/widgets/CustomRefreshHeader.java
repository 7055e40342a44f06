/*
 * Shows the pull-to-refresh status as one centred line of text above a list. SmartRefreshLayout
 * calls onStateChanged as the pull moves, and the header chooses the pulling, release or
 * refreshing text. onFinish runs once the refresh ends and shows success or failure. The texts are
 * fixed constants.
 */
package com.ralrivo.zl.base.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The lists' pull-to-refresh header of SmartRefreshLayout: one line of text that follows the
 * refresh state. A SmartRefreshLayout without a header never refreshes (a pull, or autoRefresh(),
 * falls back to its rest state), so BaseApplication makes this the default header.
 */
public class CustomRefreshHeader extends SimpleComponent implements RefreshHeader {

    private final TextView titleText;
    private static final String TEXT_PULLING = "下拉刷新";
    private static final String TEXT_RELEASE = "释放立即刷新";
    private static final String TEXT_REFRESHING = "正在刷新...";
    private static final String TEXT_FINISH = "刷新完成";
    private static final String TEXT_FAILED = "刷新失败";

    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titleText = new TextView(context);
        titleText.setTextColor(Color.parseColor("#FF999999"));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        titleText.setGravity(Gravity.CENTER);
        titleText.setText(TEXT_PULLING);
        // 50dp in pixels, used for the text's height and for the header's minimum height.
        int height = (int) (50 * context.getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        addView(titleText, lp);
        setMinimumHeight(height);
    }

    public CharSequence getText() {
        return titleText.getText();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        titleText.setText(success ? TEXT_FINISH : TEXT_FAILED);
        // SmartRefreshLayout keeps the header open this many milliseconds so the result text can
        // be read.
        return 200;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        // None resets to the pulling text after the header closes; states not listed keep the
        // current text.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleText.setText(TEXT_PULLING);
                break;
            case Refreshing:
            case RefreshReleased:
                titleText.setText(TEXT_REFRESHING);
                break;
            case ReleaseToRefresh:
                titleText.setText(TEXT_RELEASE);
                break;
            default:
                break;
        }
    }
}
