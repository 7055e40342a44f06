/*
 * Typing, storage and text watchers stay with the EditText, but onDraw never calls super. The
 * normal text and cursor are therefore not drawn, and codeLength square boxes are painted instead,
 * filled in order from getText(). codeLength drives both the LengthFilter and the number of boxes,
 * so setCodeLength updates both.
 */
package com.ralrivo.zl.component.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A fixed-length code field drawn as a row of boxes, one character per box (6 digits by default).
 * The text is an ordinary EditText text, so text watchers and getText() work as usual.
 */
public class PasswordEditText extends AppCompatEditText {

    /**
     * The same value feeds the LengthFilter that caps input and the loop that draws the boxes.
     */
    private int codeLength = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public PasswordEditText(Context context) {
        super(context);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A numeric input type brings up the number keyboard for the code.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        // The cursor would not be drawn anyway, because onDraw replaces all drawing, and the next
        // box to fill is marked by its colour instead. Disabling long-click removes the selection
        // and paste menu.
        setCursorVisible(false);
        setLongClickable(false);
        // A null background removes the EditText underline, leaving only the boxes.
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        // The box outline is 1dp wide.
        boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getCodeLength() {
        return codeLength;
    }

    public void setCodeLength(int codeLength) {
        this.codeLength = codeLength;
        // setFilters replaces the whole filter list, so any filters a caller added are dropped.
        // Existing text longer than the new length is not trimmed.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float gap = 8 * density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Each box is a square whose side is the smaller of its share of the width and the inner
        // height. For example, width 600 at density 2 with six boxes gives (600 - 5*16)/6 ≈ 86.7,
        // and an inner height of 80 makes the side 80.
        float size = Math.min((width - gap * (codeLength - 1)) / codeLength,
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Any width left over is split to centre the row. In the example above, (600 - 480 - 80)/2
        // = 20px is added on the left.
        float left = getPaddingLeft() + (width - size * codeLength - gap * (codeLength - 1)) / 2f;
        float top = (getHeight() - size) / 2f;
        CharSequence text = getText() == null ? "" : getText();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < codeLength; i++) {
            box.set(left, top, left + size, top + size);
            // The highlighted box is the one at index text length while the field has focus. With
            // two digits typed, the third box is blue, and a full code highlights none.
            boolean current = i == text.length() && hasFocus();
            boxPaint.setColor(current ? Color.parseColor("#FF2F6FE4") : Color.parseColor("#FFCCCCCC"));
            canvas.drawRoundRect(box, 4 * density, 4 * density, boxPaint);
            if (i < text.length()) {
                // The baseline is offset by half the ascent-plus-descent sum, so each glyph is
                // centred vertically in its box.
                float baseline = box.centerY() - (fm.ascent + fm.descent) / 2f;
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), baseline, textPaint);
            }
            left += size + gap;
        }
    }
}
