// Stand-in for Tencent TUIKit's keyboard listener (com.tencent.qcloud.tim.uikit.component.face.utils):
// watches an activity's visible window height; a drop of more than 200px reports the keyboard shown
// (and records its height for SoftKeyBoardUtil), a rise of more than 200px reports it hidden.
package com.tencent.qcloud.tim.uikit.component.face.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;

public class SoftKeyBoardListener {
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private static final int THRESHOLD_PX = 200;

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayout);
    }

    private void onLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.height();
        if (rootViewVisibleHeight == 0) {
            rootViewVisibleHeight = visibleHeight;
            return;
        }
        if (rootViewVisibleHeight == visibleHeight) {
            return;
        }
        if (rootViewVisibleHeight - visibleHeight > THRESHOLD_PX) {
            int height = rootViewVisibleHeight - visibleHeight;
            SoftKeyBoardUtil.saveSoftKeyBoardHeight(height);
            if (onSoftKeyBoardChangeListener != null) onSoftKeyBoardChangeListener.keyBoardShow(height);
            rootViewVisibleHeight = visibleHeight;
        } else if (visibleHeight - rootViewVisibleHeight > THRESHOLD_PX) {
            int height = visibleHeight - rootViewVisibleHeight;
            if (onSoftKeyBoardChangeListener != null) onSoftKeyBoardChangeListener.keyBoardHide(height);
            rootViewVisibleHeight = visibleHeight;
        }
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        onSoftKeyBoardChangeListener = listener;
    }

    /** Starts watching the activity; listener may be null (the keyboard height is still recorded). */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(listener);
    }
}
