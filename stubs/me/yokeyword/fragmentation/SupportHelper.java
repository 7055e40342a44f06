// Stand-in for Fragmentation's helpers (me.yokeyword.fragmentation.SupportHelper): soft keyboard
// show/hide and the fragment below a given one in its activity's stack.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public final class SupportHelper {
    private static final long SHOW_KEYBOARD_DELAY_MS = 200;

    private SupportHelper() {
    }

    public static void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Focuses the view and shows the keyboard for it once the view is laid out. */
    public static void showSoftInput(final View view) {
        if (view == null) return;
        view.requestFocus();
        view.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }, SHOW_KEYBOARD_DELAY_MS);
    }

    /** The fragment just below this one in its activity's stack, or null (also for null or unstacked fragments). */
    public static ISupportFragment getPreFragment(Fragment fragment) {
        if (fragment == null) return null;
        Activity activity = fragment.getActivity();
        if (!(activity instanceof ISupportActivity)) return null;
        Fragment pre = ((ISupportActivity) activity).getSupportDelegate().stack().pre(fragment);
        return pre instanceof ISupportFragment ? (ISupportFragment) pre : null;
    }
}
