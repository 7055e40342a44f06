// Stand-in for Tencent TUIKit's keyboard helper (com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil):
// the last measured soft keyboard height, and SoftKeyboardStateHelper, which watches a root view's
// visible frame and reports the keyboard opening and closing.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardUtil {
    private static int softKeyBoardHeight;

    /**
     * Height of the soft keyboard when it was last seen open; before that, two fifths of the
     * screen height.
     */
    public static int getSoftKeyBoardHeight() {
        if (softKeyBoardHeight > 0) {
            return softKeyBoardHeight;
        }
        return Resources.getSystem().getDisplayMetrics().heightPixels * 2 / 5;
    }

    /** Records a measured keyboard height (done by the keyboard watchers). */
    public static void saveSoftKeyBoardHeight(int height) {
        if (height > 0) {
            softKeyBoardHeight = height;
        }
    }

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    /**
     * Watches the root view: when the window's visible frame is more than 100dp shorter than the
     * root view, the keyboard counts as open.
     */
    public static class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {
        private final View activityRootView;
        private final SoftKeyboardStateListener listener;
        private boolean isSoftKeyboardOpened;

        public SoftKeyboardStateHelper(View activityRootView, SoftKeyboardStateListener listener) {
            this.activityRootView = activityRootView;
            this.listener = listener;
            if (activityRootView != null) {
                activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            }
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            activityRootView.getWindowVisibleDisplayFrame(r);
            int heightDiff = activityRootView.getRootView().getHeight() - r.height();
            float density = activityRootView.getResources().getDisplayMetrics().density;
            if (!isSoftKeyboardOpened && heightDiff > 100 * density) {
                isSoftKeyboardOpened = true;
                saveSoftKeyBoardHeight(heightDiff);
                if (listener != null) listener.onSoftKeyboardOpened(heightDiff);
            } else if (isSoftKeyboardOpened && heightDiff < 100 * density) {
                isSoftKeyboardOpened = false;
                if (listener != null) listener.onSoftKeyboardClosed();
            }
        }
    }
}
