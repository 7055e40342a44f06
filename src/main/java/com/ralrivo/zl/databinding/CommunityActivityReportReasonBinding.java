/*
 * Gives typed access to the views of the community_activity_report_reason layout, either by
 * inflating that layout or by attaching to a view already inflated from it. Each overload without
 * a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload that takes the component explicitly and does the work through ViewDataBinding. The
 * class is abstract: a subclass finds the views and passes them to the protected constructor,
 * which only stores them.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class CommunityActivityReportReasonBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvReason;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textTop;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Three parameters share the TextView type (textTop, tvSubmit, tvTitle), so views passed in
     * the wrong order still compile but wire the fields to the wrong widgets; callers must match
     * this order exactly.
     */
    protected CommunityActivityReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout constraintLayout, ImageView ivBack, RecyclerView rvReason, ScrollView scrollView
            , TextView textTop, Toolbar toolbar, TextView tvSubmit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.ivBack = ivBack;
        this.rvReason = rvReason;
        this.scrollView = scrollView;
        this.textTop = textTop;
        this.toolbar = toolbar;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CommunityActivityReportReasonBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot true the inflated tree is added to root, with false
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityActivityReportReasonBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being a subclass of this type.
        return (CommunityActivityReportReasonBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.community_activity_report_reason, root, attachToRoot, component);
    }

    @NonNull
    public static CommunityActivityReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityActivityReportReasonBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree whose root gets no layout
        // parameters from a parent.
        return (CommunityActivityReportReasonBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.community_activity_report_reason, null, false, component);
    }

    public static CommunityActivityReportReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityActivityReportReasonBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from community_activity_report_reason.
        return (CommunityActivityReportReasonBinding)bind(component, view, R.layout.community_activity_report_reason);
    }
}
