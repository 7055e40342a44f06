/*
 * Exposes the four views of the player lack-info dialog layout through final fields and gives
 * static entry points that inflate that layout or wrap an existing view. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate. The
 * component-taking overloads pass R.layout.layout_dialog_team_player_lack_info to the
 * ViewDataBinding base, which creates the binding. The protected constructor is the only place the
 * fields are assigned.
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
public abstract class LayoutDialogTeamPlayerLackInfoBinding extends ViewDataBinding {
    
    protected LayoutDialogTeamPlayerLackInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivAvatar, TextView tvLackInfo, TextView tvName, TextView tvTitle) {
        // The third argument is the count of observed fields kept by the base; the concrete
        // subclass supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvLackInfo = tvLackInfo;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutDialogTeamPlayerLackInfoBinding inflate
                (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegating to the four-argument form means the default component and the layout id are
        // resolved in one place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDialogTeamPlayerLackInfoBinding inflate
                (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<LayoutDialogTeamPlayerLackInfoBinding>inflateInternal
                 (inflater, R.layout.layout_dialog_team_player_lack_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDialogTeamPlayerLackInfoBinding inflate
                (@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDialogTeamPlayerLackInfoBinding inflate
                (@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is detached and any parent-dependent layout
        // params are dropped.
        return ViewDataBinding.<LayoutDialogTeamPlayerLackInfoBinding>inflateInternal(inflater, R.layout.layout_dialog_team_player_lack_info, null, false, component);
    }

    public static LayoutDialogTeamPlayerLackInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDialogTeamPlayerLackInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is told which layout id to expect, and the result is cast to this type;
        // pass the root view of the lack-info layout.
        return (LayoutDialogTeamPlayerLackInfoBinding)bind(component, view, R.layout.layout_dialog_team_player_lack_info);
    }

    /**
     * Set once from the mapped view array, so it is non-null and never reassigned.
     */
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final TextView tvLackInfo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
}
