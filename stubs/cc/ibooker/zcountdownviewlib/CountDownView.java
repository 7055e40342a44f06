// Stand-in for ZCountDownView (cc.ibooker.zcountdownviewlib.CountDownView), which is not served
// here. Written from the app's callers: a row of hour : minute : second cells counting down once a
// second from setCountTime (taken as seconds) to zero, then calling the end listener. The setters
// style each cell (size in sp, colour as "#RRGGBB", background drawable, gravity; colon cell
// width/height in dp, 0 = wrap) and return this for chaining.
package cc.ibooker.zcountdownviewlib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class CountDownView extends LinearLayout {

    public enum CountDownViewGravity {
        GRAVITY_CENTER(Gravity.CENTER);

        final int gravity;

        CountDownViewGravity(int gravity) {
            this.gravity = gravity;
        }
    }

    public interface CountDownEndListener {
        void onCountDownEnd();
    }

    private final TextView hourTv;
    private final TextView hourColonTv;
    private final TextView minuteTv;
    private final TextView minuteColonTv;
    private final TextView secondTv;

    private long remainingSeconds;
    private boolean running;
    private CountDownEndListener endListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            if (remainingSeconds > 0) remainingSeconds--;
            show();
            if (remainingSeconds <= 0) {
                running = false;
                if (endListener != null) endListener.onCountDownEnd();
            } else {
                postDelayed(this, 1000);
            }
        }
    };

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourTv = cell("00");
        hourColonTv = cell(":");
        minuteTv = cell("00");
        minuteColonTv = cell(":");
        secondTv = cell("00");
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        addView(tv, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private void show() {
        long s = Math.max(0, remainingSeconds);
        hourTv.setText(String.format(Locale.US, "%02d", s / 3600));
        minuteTv.setText(String.format(Locale.US, "%02d", (s % 3600) / 60));
        secondTv.setText(String.format(Locale.US, "%02d", s % 60));
    }

    public CountDownView setCountTime(long seconds) {
        remainingSeconds = Math.max(0, seconds);
        show();
        return this;
    }

    public CountDownView startCountDown() {
        removeCallbacks(tick);
        running = true;
        if (isAttachedToWindow()) postDelayed(tick, 1000);
        return this;
    }

    public CountDownView setCountDownEndListener(CountDownEndListener listener) {
        endListener = listener;
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(tick);
            postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    // ---- cell styling ----

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void size(TextView tv, int widthDp, int heightDp) {
        ViewGroup.LayoutParams lp = tv.getLayoutParams();
        lp.width = widthDp > 0 ? dp(widthDp) : ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = heightDp > 0 ? dp(heightDp) : ViewGroup.LayoutParams.WRAP_CONTENT;
        tv.setLayoutParams(lp);
    }

    public CountDownView setHourTvBackgroundRes(int resId) {
        hourTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setHourTvTextColorHex(String color) {
        hourTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setHourTvGravity(CountDownViewGravity gravity) {
        hourTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourTvTextSize(float sp) {
        hourTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CountDownView setHourColonTvSize(int widthDp, int heightDp) {
        size(hourColonTv, widthDp, heightDp);
        return this;
    }

    public CountDownView setHourColonTvTextColorHex(String color) {
        hourColonTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setHourColonTvGravity(CountDownViewGravity gravity) {
        hourColonTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourColonTvTextSize(float sp) {
        hourColonTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CountDownView setMinuteTvBackgroundRes(int resId) {
        minuteTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setMinuteTvTextColorHex(String color) {
        minuteTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setMinuteTvTextSize(float sp) {
        minuteTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CountDownView setMinuteColonTvSize(int widthDp, int heightDp) {
        size(minuteColonTv, widthDp, heightDp);
        return this;
    }

    public CountDownView setMinuteColonTvTextColorHex(String color) {
        minuteColonTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setMinuteColonTvTextSize(float sp) {
        minuteColonTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CountDownView setSecondTvBackgroundRes(int resId) {
        secondTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setSecondTvTextColorHex(String color) {
        secondTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setSecondTvTextSize(float sp) {
        secondTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }
}
