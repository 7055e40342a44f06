package com.ralrivo.zl.framwork.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Counterpart of AbsActivity for fragments. The view is inflated once from getContentResource()
 * and kept in rootView: when the fragment's view is created again (back from the back stack or a
 * pager page coming back), the same view is detached from its old parent and reused. A layout id
 * of -1 leaves the view to the superclass. Subclasses initialise it in onInitView and load their
 * data in onInitData; BaseFragment and BindingFragment call both once the view exists.
 */
public abstract class AbsFragment extends SupportFragment {

    /** The fragment's view, kept across view re-creation. */
    protected View rootView;

    /** Layout to inflate; -1 for none. */
    @LayoutRes
    protected abstract int getContentResource();

    protected abstract void onInitView(@Nullable Bundle savedInstanceState);

    protected abstract void onInitData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        int layout = getContentResource();
        if (layout != -1) {
            rootView = inflater.inflate(layout, container, false);
        } else {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        }
        return rootView;
    }
}
