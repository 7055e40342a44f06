/*
 * Mirrors SupportActivity for fragments. Each Android lifecycle callback is passed to one
 * SupportFragmentDelegate after the superclass call; onDestroy is the exception and calls the
 * delegate first. Each stack, result and keyboard method forwards to that same delegate. The empty
 * callbacks do nothing until a subclass overrides them.
 */
package com.ralrivo.zl.framwork.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;

/**
 * Base of the app's fragments (AbsFragment): a fragment in its SupportActivity's stack. start,
 * startWithPop, startForResult, replaceFragment, pop and popTo change that stack; onLazyInitView,
 * onSupportVisible and onSupportInvisible tell when the user starts or stops seeing the fragment.
 * Written in Java like SupportActivity.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    /**
     * Created together with the fragment, so it exists before any lifecycle callback reaches it.
     * Every forwarding method below uses this one instance.
     */
    private final SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);
    /**
     * Set in onAttach from getActivity(), so it is null until the first attach. Protected so
     * subclasses can read the host activity in their own callbacks.
     */
    protected FragmentActivity _mActivity;

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate gets the same savedInstanceState, which is null on a first creation and
        // holds the saved state when the fragment is restored.
        mDelegate.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mDelegate.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing reach the delegate together with resume, pause and the visibility
        // hint below.
        mDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mDelegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        // Unlike the other callbacks, the delegate runs before super.onDestroy, while the fragment
        // is not yet destroyed.
        mDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    /** False: back is left to the activity (which pops this fragment or finishes). */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, @Nullable Bundle data) {
    }

    public void start(ISupportFragment toFragment) {
        // STANDARD is the launch mode that SupportActivity.start also uses when given only a
        // fragment.
        mDelegate.start(toFragment, STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        mDelegate.start(toFragment, launchMode);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        // requestCode comes back to this fragment's onFragmentResult, together with what the
        // started fragment passes to setFragmentResult.
        mDelegate.startForResult(toFragment, requestCode);
    }

    public void startWithPop(ISupportFragment toFragment) {
        mDelegate.startWithPop(toFragment);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        mDelegate.replaceFragment(toFragment, addToBackStack);
    }

    public void pop() {
        mDelegate.pop();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        // resultCode and bundle go to the onFragmentResult of the fragment that started this one
        // with startForResult.
        mDelegate.setFragmentResult(resultCode, bundle);
    }

    public ISupportFragment getTopFragment() {
        return mDelegate.getTopFragment();
    }

    public ISupportFragment getPreFragment() {
        return mDelegate.getPreFragment();
    }

    public void hideSoftInput() {
        mDelegate.hideSoftInput();
    }

    public void showSoftInput(View view) {
        mDelegate.showSoftInput(view);
    }
}
