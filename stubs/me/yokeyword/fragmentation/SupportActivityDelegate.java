// Part of the Fragmentation stand-in (me.yokeyword.fragmentation.SupportActivityDelegate): what an
// ISupportActivity does with its fragment stack, and how back is handled: back goes first to the
// fragment the user sees (deepest visible child first); when none handles it, the activity's
// onBackPressedSupport pops the stack, or finishes the activity at the last fragment.
package me.yokeyword.fragmentation;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {
    private final FragmentActivity activity;
    private final ISupportActivity support;
    private FragmentStack stack;
    private FragmentAnimator animator;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new IllegalArgumentException("ISupportActivity must be a FragmentActivity");
        }
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    FragmentStack stack() {
        if (stack == null) {
            stack = new FragmentStack(activity.getSupportFragmentManager());
            stack.setAnimator(animator);
        }
        return stack;
    }

    public void setFragmentAnimator(FragmentAnimator animator) {
        this.animator = animator;
        stack().setAnimator(animator);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        stack().loadRoot(containerId, (Fragment) toFragment);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        stack().start(null, (Fragment) toFragment, launchMode, null);
    }

    public void pop() {
        stack().pop();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        stack().popTo(targetFragmentClass, includeTargetFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return stack().find(fragmentClass);
    }

    public ISupportFragment getTopFragment() {
        Fragment top = stack().top();
        return top instanceof ISupportFragment ? (ISupportFragment) top : null;
    }

    /** The activity's onBackPressed: the visible fragments first, then onBackPressedSupport. */
    public void onBackPressed() {
        Fragment active = stack().top();
        if (active == null) {
            active = lastShown(activity.getSupportFragmentManager().getFragments());
        }
        if (active != null && dispatchBack(active)) {
            return;
        }
        support.onBackPressedSupport();
    }

    /** The activity's own back: pop when more than one fragment is stacked, else finish. */
    public void onBackPressedSupport() {
        if (stack().size() > 1) {
            stack().pop();
        } else {
            ActivityCompat.finishAfterTransition(activity);
        }
    }

    private static boolean dispatchBack(Fragment fragment) {
        Fragment child = lastShown(fragment.getChildFragmentManager().getFragments());
        if (child != null && dispatchBack(child)) {
            return true;
        }
        return fragment instanceof ISupportFragment && ((ISupportFragment) fragment).onBackPressedSupport();
    }

    private static Fragment lastShown(List<Fragment> fragments) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.isResumed() && !f.isHidden() && f.getUserVisibleHint()) {
                return f;
            }
        }
        return null;
    }
}
