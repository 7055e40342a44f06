/*
 * Tells whether a view is hidden or overlapped: first whether its global visible rect covers its
 * full measured size, then, walking up the parent chain, whether each ancestor is VISIBLE and
 * whether any sibling after it in child order intersects the view's visible rect.
 * indexOfViewInParent supplies where that sibling scan starts. getViewWidth defers reading a
 * view's size until the next global layout, and isNavigationBarShow compares real and usable
 * display heights.
 */
package com.ralrivo.zl.base.utils;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 对View处理是否被覆盖
 */
public class ViewUtils {

    public static boolean isViewCovered(final View view) {
        Rect currentViewRect = new Rect();
        boolean partVisible = view.getGlobalVisibleRect(currentViewRect);
        // Any clipping by parents, the screen or scrolling leaves the rect smaller than the
        // measured size and counts as covered, as does a false result from getGlobalVisibleRect.
        boolean totalViewVisible = currentViewRect.bottom - currentViewRect.top >= view.getMeasuredHeight();
        boolean totalViewWidthVisible = currentViewRect.right - currentViewRect.left >= view.getMeasuredWidth();
        boolean wholeViewVisible = partVisible && totalViewVisible && totalViewWidthVisible;

        if (!wholeViewVisible) {
            return true;
        } else {
            View currentView = view;
            // Climbs through each ViewGroup parent; the loop ends with false once the parent is
            // not a ViewGroup, which happens at the top of the hierarchy.
            for (; ; ) {
                if (currentView.getParent() instanceof ViewGroup) {
                    ViewGroup currentParent = (ViewGroup) currentView.getParent();

                    // A non-visible ancestor hides the view whatever its siblings are.
                    if (currentParent.getVisibility() != View.VISIBLE) {
                        return true;
                    }

                    // only siblings drawn above the current view can cover it
                    int start = indexOfViewInParent(currentView, currentParent) + 1;

                    for (int i = start; i < currentParent.getChildCount(); i++) {
                        Rect currentViewRect1 = new Rect();
                        // The target view's own rect is used at every level, so a later sibling of
                        // any ancestor that overlaps it counts as covering. Rect.intersects needs
                        // an overlap of positive area; shared edges do not count.
                        view.getGlobalVisibleRect(currentViewRect1);

                        View otherView = currentParent.getChildAt(i);

                        Rect otherViewRect = new Rect();

                        otherView.getGlobalVisibleRect(otherViewRect);

                        if (Rect.intersects(currentViewRect1, otherViewRect)) {

                            return true;
                        }
                    }
                    currentView = currentParent;
                } else {
                    break;
                }
            }
            return false;
        }
    }


    /**
     * Returns the child count when the view is not found, so the caller's loop starts past the end
     * and checks no siblings.
     */
    private static int indexOfViewInParent(View view, ViewGroup parent) {
        int index = 0;

        while (index < parent.getChildCount() && parent.getChildAt(index) != view) {
            index = index + 1;
        }
        return index;
    }


    /**
     * 获取view的宽高
     */
    public static void getViewWidth(final View view, final OnViewListener onViewListener) {
        // Width and height read zero before layout, so the callback waits for the next global
        // layout, and the listener removes itself first so it fires once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);  // 移除监听
                if (onViewListener != null) {
                    onViewListener.onView(view.getWidth(), view.getHeight());
                }
            }
        });
    }

    public interface OnViewListener {
        public void onView(int width, int height);
    }

    public static boolean isNavigationBarShow(Activity context) {
        Display display = context.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // Only heights are compared: any gap between the full display height and the height
        // available to the app is taken as a shown bar.
        return realSize.y != size.y;
    }
}
