// Part of the Fragmentation stand-in (me.yokeyword.fragmentation.SupportFragmentDelegate): a
// fragment's work on its activity's fragment stack, and its visibility callbacks. A fragment is
// visible to the user when it is resumed, not hidden, its user-visible hint is set (ViewPager) and
// its parent fragment is visible; on each change it hears onSupportVisible/onSupportInvisible,
// and onLazyInitView once, just before it is first visible. Child fragments follow their parent.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Every stack call here goes to the FragmentStack held by the host activity's
 * SupportActivityDelegate, so the fragment must be attached to an activity that implements
 * ISupportActivity. Fragments it starts are added to this fragment's own container in the
 * activity's stack, not to a child fragment manager. Visibility is tracked in this delegate's own
 * fields.
 */
public class SupportFragmentDelegate {
    private final Fragment fragment;
    private final ISupportFragment support;
    private boolean visible;
    private boolean lazyInitDone;
    private Bundle savedInstanceState;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new IllegalArgumentException("ISupportFragment must be an androidx Fragment");
        }
        this.support = support;
        this.fragment = (Fragment) support;
    }

    private FragmentStack stack() {
        Activity activity = fragment.requireActivity();
        if (!(activity instanceof ISupportActivity)) {
            throw new IllegalStateException(activity + " holds no fragment stack (not an ISupportActivity)");
        }
        return ((ISupportActivity) activity).getSupportDelegate().stack();
    }

    // ---- lifecycle forwarded by the fragment ----

    public void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }

    public void onResume() {
        updateVisibility();
    }

    public void onPause() {
        applyVisibility(false);
    }

    public void onHiddenChanged(boolean hidden) {
        updateVisibility();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        updateVisibility();
    }

    public void onDestroy() {
        Activity activity = fragment.getActivity();
        if (fragment.isRemoving() && activity instanceof ISupportActivity) {
            ((ISupportActivity) activity).getSupportDelegate().stack().forget(fragment);
        }
    }

    public boolean isSupportVisible() {
        return visible;
    }

    private boolean computeVisible() {
        if (!fragment.isResumed() || fragment.isHidden() || !fragment.getUserVisibleHint()) {
            return false;
        }
        Fragment parent = fragment.getParentFragment();
        if (parent == null) return true;
        if (parent instanceof ISupportFragment) return ((ISupportFragment) parent).getSupportDelegate().isSupportVisible();
        return parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint();
    }

    void updateVisibility() {
        applyVisibility(computeVisible());
    }

    private void applyVisibility(boolean now) {
        if (now == visible) return;
        visible = now;
        if (now) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                support.onLazyInitView(savedInstanceState);
            }
            support.onSupportVisible();
        } else {
            support.onSupportInvisible();
        }
        if (fragment.isAdded()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof ISupportFragment) {
                    ((ISupportFragment) child).getSupportDelegate().updateVisibility();
                }
            }
        }
    }

    // ---- stack ----

    public void start(ISupportFragment toFragment, int launchMode) {
        stack().start(fragment, (Fragment) toFragment, launchMode, null);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        stack().start(fragment, (Fragment) toFragment, ISupportFragment.STANDARD, requestCode);
    }

    public void startWithPop(ISupportFragment toFragment) {
        stack().startWithPop(fragment, (Fragment) toFragment);
    }

    /** Puts toFragment in this fragment's place; with addToBackStack this one stays below it instead. */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        if (addToBackStack) {
            stack().start(fragment, (Fragment) toFragment, ISupportFragment.STANDARD, null);
        } else {
            stack().startWithPop(fragment, (Fragment) toFragment);
        }
    }

    public void pop() {
        stack().pop();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        stack().popTo(targetFragmentClass, includeTargetFragment);
    }

    /** The result the fragment that started this one for a result receives when this one leaves. */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        stack().setResult(fragment, resultCode, bundle);
    }

    public ISupportFragment getTopFragment() {
        Fragment top = stack().top();
        return top instanceof ISupportFragment ? (ISupportFragment) top : null;
    }

    public ISupportFragment getPreFragment() {
        Fragment pre = stack().pre(fragment);
        return pre instanceof ISupportFragment ? (ISupportFragment) pre : null;
    }

    public void hideSoftInput() {
        View view = fragment.getView();
        if (view == null && fragment.getActivity() != null) {
            view = fragment.getActivity().getWindow().getDecorView();
        }
        SupportHelper.hideSoftInput(view);
    }

    public void showSoftInput(View view) {
        SupportHelper.showSoftInput(view);
    }
}
