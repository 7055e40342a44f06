/*
 * Animates the shown text from a start value to a target with one ValueAnimator. A withNumber call
 * records the target and reads the start from the text now on screen, and start() runs the count,
 * formatting every frame. When a run ends, the final value is written, becomes the start of the
 * next run, and the end listener is told. Only one animator is kept; a new start() drops the
 * previous one.
 */
package com.ralrivo.zl.base.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralrivo.zl.base.utils.RiseNumberUtils;

/**
 * A number that counts up (or down) to a new value: withNumber(n).start(). Integers are shown
 * as integers, floats with two decimals (rounded down).
 */
public class RiseNumberTextView extends AppCompatTextView implements RiseNumberUtils.RiseNumberBase {

    private float number;
    private float fromNumber;
    /**
     * Chooses the format: true prints the value cut to an int, false uses the two-decimal pattern.
     */
    private boolean isInt = true;
    private long duration = 1000;
    private EndListener endListener;
    private ValueAnimator animator;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void start() {
        if (animator != null) {
            // Listeners are removed before cancelling because cancel() also fires onAnimationEnd.
            // That would write the new target and call the end listener before the new run has
            // begun.
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(fromNumber, number);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setText(format((float) a.getAnimatedValue())));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setText(format(number));
                fromNumber = number;
                if (endListener != null) {
                    endListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    private String format(float value) {
        return isInt ? String.valueOf((int) value) : RiseNumberUtils.format("##0.00").format(value);
    }

    @Override
    public void setOnEnd(EndListener callback) {
        this.endListener = callback;
    }

    @Override
    public RiseNumberTextView withNumber(float number) {
        return withNumber(number, false);
    }

    /** flag: show the value as an integer. */
    @Override
    public RiseNumberTextView withNumber(float number, boolean flag) {
        this.number = number;
        this.isInt = flag;
        // Starting from the parsed text means a count begun mid-animation continues from the value
        // on screen. For example, text "37" counting to 100 starts at 37.
        this.fromNumber = currentValue();
        return this;
    }

    @Override
    public RiseNumberTextView withNumber(int number) {
        this.number = number;
        this.isInt = true;
        this.fromNumber = currentValue();
        return this;
    }

    /** Counts from the number now shown up (or down) to this value, shown as an integer. */
    @Override
    public RiseNumberTextView fromWithNumber(int number) {
        return withNumber(number);
    }

    @Override
    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    private float currentValue() {
        try {
            return Float.parseFloat(getText().toString().trim());
        } catch (NumberFormatException e) {
            // Text that is not a plain number, such as empty text, makes the count start from 0.
            return 0f;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // The listeners stay attached, so cancelling still runs the end handler. The text
            // jumps to the target and the end callback fires as the view leaves the window.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public interface EndListener {
        void onEndFinish();
    }
}
