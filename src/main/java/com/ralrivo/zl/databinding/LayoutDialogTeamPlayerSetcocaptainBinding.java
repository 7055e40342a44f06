/*
 * Provides the four views of the set co-captain dialog layout as final fields, along with static
 * inflate and bind methods for R.layout.layout_dialog_team_player_setcocaptain. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to its counterpart. The
 * counterpart calls the ViewDataBinding base, which returns the binding for that layout id. The
 * protected constructor assigns each field once.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;

/**
 * call {@link DataBindingUtil} methods to get a binding.
 */
public abstract class LayoutDialogTeamPlayerSetcocaptainBinding extends ViewDataBinding {
    
    protected LayoutDialogTeamPlayerSetcocaptainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivAvatar, TextView tvName, TextView tvSetPlayerTitle, TextView tvSubTitle) {
        // The base keeps the root view, the component and the number of observed fields for later
        // rebinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvSetPlayerTitle = tvSetPlayerTitle;
        this.tvSubTitle = tvSubTitle;
    }

    @NonNull
    public static LayoutDialogTeamPlayerSetcocaptainBinding inflate
                (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that callers without one share the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDialogTeamPlayerSetcocaptainBinding inflate
                (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    
        // If attachToRoot is true, the layout is added to root; otherwise root only supplies
        // layout params and the view stays detached.
        return ViewDataBinding.<LayoutDialogTeamPlayerSetcocaptainBinding>inflateInternal
                 (inflater, R.layout.layout_dialog_team_player_setcocaptain, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDialogTeamPlayerSetcocaptainBinding inflate
                (@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDialogTeamPlayerSetcocaptainBinding inflate
                (@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the result is detached and parent-specific layout params are
        // ignored.
        return ViewDataBinding.<LayoutDialogTeamPlayerSetcocaptainBinding>inflateInternal(inflater, R.layout.layout_dialog_team_player_setcocaptain, null, false, component);
    }

    public static LayoutDialogTeamPlayerSetcocaptainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDialogTeamPlayerSetcocaptainBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind receives the expected layout id; the cast assumes the view is the root of
        // the set co-captain layout.
        return (LayoutDialogTeamPlayerSetcocaptainBinding)bind(component, view, R.layout.layout_dialog_team_player_setcocaptain);
    }

    /**
     * Final and non-null, assigned only in the constructor.
     */
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final TextView tvName;
    /**
     * Set once by the constructor, like the other view fields, and never reassigned.
     */
    @NonNull
    public final TextView tvSetPlayerTitle;
    @NonNull
    public final TextView tvSubTitle;
}
