/*
 * Gives typed access to the three views of the player remove dialog layout, and static ways to
 * inflate that layout or bind an existing root. Overloads that lack a component fill in
 * DataBindingUtil.getDefaultComponent() and call the variant that takes one. That variant passes
 * R.layout.layout_dialog_team_player_remove to the ViewDataBinding base to build the object. The
 * fields are assigned once in the protected constructor.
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
public abstract class LayoutDialogTeamPlayerRemoveBinding extends ViewDataBinding {
    
    protected LayoutDialogTeamPlayerRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivAvatar, TextView tvName, TextView tvRemoveTitle) {
        // The base stores the root view, the component and the number of observed fields, which is
        // 0 for this layout's subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvRemoveTitle = tvRemoveTitle;
    }

    @NonNull
    public static LayoutDialogTeamPlayerRemoveBinding inflate
                (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // All public inflate paths end in inflateInternal with the same layout id, so that id only
        // needs to change in two places.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDialogTeamPlayerRemoveBinding inflate
                (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    
        // When attachToRoot is true, the new layout becomes a child of root; when it is false,
        // root only shapes the layout params.
        return ViewDataBinding.<LayoutDialogTeamPlayerRemoveBinding>inflateInternal
                 (inflater, R.layout.layout_dialog_team_player_remove, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDialogTeamPlayerRemoveBinding inflate
                (@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDialogTeamPlayerRemoveBinding inflate
                (@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the caller receives a detached view and must add it to a
        // container itself.
        return ViewDataBinding.<LayoutDialogTeamPlayerRemoveBinding>inflateInternal(inflater, R.layout.layout_dialog_team_player_remove, null, false, component);
    }

    public static LayoutDialogTeamPlayerRemoveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDialogTeamPlayerRemoveBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind what the view should be; the cast assumes the view is
        // the root of the remove layout.
        return (LayoutDialogTeamPlayerRemoveBinding)bind(component, view, R.layout.layout_dialog_team_player_remove);
    }

    /**
     * Final and non-null, taken from the mapped view array in the constructor.
     */
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRemoveTitle;
}
