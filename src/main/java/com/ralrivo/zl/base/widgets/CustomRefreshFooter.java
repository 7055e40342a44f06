/*
 * Shows the load-more status as a single centred line of text below a list. SmartRefreshLayout
 * drives it: onStateChanged picks the text for pulling, release and loading, onFinish shows
 * success or failure, and setNoMoreData switches to the no-more-data text. While noMoreData is
 * set, the other callbacks leave the text alone.
 */
package com.ralrivo.zl.base.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The list footer of SmartRefreshLayout: one line of text that follows the load-more state, and
 * {@link #setmTextNothing the "no more data" text} once the list is complete.
 */
public class CustomRefreshFooter extends SimpleComponent implements RefreshFooter {

    private final TextView titleText;
    private String mTextPulling = "上拉加载更多";
    private String mTextRelease = "释放立即加载";
    private String mTextLoading = "正在加载...";
    private String mTextFinish = "加载完成";
    private String mTextFailed = "加载失败";
    private String mTextNothing = "没有更多数据了";
    /**
     * While true, the no-more-data text stays until setNoMoreData(false) returns the footer to the
     * pulling text.
     */
    private boolean noMoreData;

    public CustomRefreshFooter(Context context) {
        this(context, null);
    }

    public CustomRefreshFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titleText = new TextView(context);
        titleText.setTextColor(Color.parseColor("#FF999999"));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        titleText.setGravity(Gravity.CENTER);
        titleText.setText(mTextPulling);
        // 50dp in pixels; it is also the minimum height, so the footer always has room for its
        // line.
        int height = (int) (50 * context.getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        addView(titleText, lp);
        setMinimumHeight(height);
    }

    /** Text shown when there is no more data. */
    public void setmTextNothing(String text) {
        this.mTextNothing = text;
        // A new text is shown at once only while the no-more-data state is active; otherwise it
        // waits for setNoMoreData(true).
        if (noMoreData) {
            titleText.setText(text);
        }
    }

    public CharSequence getText() {
        return titleText.getText();
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // The text changes only on a real state change, so a repeated call does not overwrite a
        // loading or result text.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            titleText.setText(noMoreData ? mTextNothing : mTextPulling);
        }
        // Returns true whatever the argument.
        return true;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (!noMoreData) {
            titleText.setText(success ? mTextFinish : mTextFailed);
            // Gives SmartRefreshLayout 200 ms to keep the result text visible before it closes the
            // footer.
            return 200;
        }
        // While there is no more data, no result text is shown and there is no delay.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        if (noMoreData) {
            return;
        }
        // States not listed here keep the current text.
        switch (newState) {
            case None:
            case PullUpToLoad:
                titleText.setText(mTextPulling);
                break;
            case Loading:
            case LoadReleased:
                titleText.setText(mTextLoading);
                break;
            case ReleaseToLoad:
                titleText.setText(mTextRelease);
                break;
            default:
                break;
        }
    }
}
