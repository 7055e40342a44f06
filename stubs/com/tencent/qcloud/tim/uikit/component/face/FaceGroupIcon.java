// Stand-in for Tencent TUIKit's emoji group tab (com.tencent.qcloud.tim.uikit.component.face): the face
// icon of an emoji group, shaded while selected.
package com.tencent.qcloud.tim.uikit.component.face;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.qcloud.tim.uikit.R;

public class FaceGroupIcon extends FrameLayout {
    public FaceGroupIcon(Context context) {
        this(context, null);
    }

    public FaceGroupIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceGroupIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ImageView icon = new ImageView(context);
        // Every group gets this one fixed drawable, whereas TUIKit's FaceGroupIcon shows each
        // group's own tab image.
        icon.setImageResource(R.drawable.ic_input_face_normal);
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        addView(icon, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setBackgroundColor(selected ? Color.rgb(0xe6, 0xe6, 0xe6) : Color.TRANSPARENT);
    }
}
