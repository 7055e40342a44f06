/*
 * Wraps the three views of the player repeat-info dialog layout in final fields and provides
 * static inflate and bind entry points for R.layout.layout_dialog_team_player_repeat_info. Every
 * overload without a component adds DataBindingUtil.getDefaultComponent() and delegates. The
 * delegated overloads let the ViewDataBinding base create the binding for that layout id. The
 * fields are filled only by the protected constructor.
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
public abstract class LayoutDialogTeamPlayerRepeatInfoBinding extends ViewDataBinding {
    
    protected LayoutDialogTeamPlayerRepeatInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivAvatar, TextView tvName, TextView tvTitle) {
        // Besides the root, the base receives the count of observed fields, which the concrete
        // subclass sets to 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutDialogTeamPlayerRepeatInfoBinding inflate
                (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the component overload, so the choice of default component lives in one
        // call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDialogTeamPlayerRepeatInfoBinding inflate
                (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    
        // With attachToRoot false, root is still used to compute layout params but the view is not
        // added to it.
        return ViewDataBinding.<LayoutDialogTeamPlayerRepeatInfoBinding>inflateInternal
                 (inflater, R.layout.layout_dialog_team_player_repeat_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDialogTeamPlayerRepeatInfoBinding inflate
                (@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDialogTeamPlayerRepeatInfoBinding inflate
                (@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent makes the result detached, and parent-derived layout params are not
        // applied.
        return ViewDataBinding.<LayoutDialogTeamPlayerRepeatInfoBinding>inflateInternal(inflater, R.layout.layout_dialog_team_player_repeat_info, null, false, component);
    }

    public static LayoutDialogTeamPlayerRepeatInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDialogTeamPlayerRepeatInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view is the root of the repeat-info layout that the base bind is
        // asked for.
        return (LayoutDialogTeamPlayerRepeatInfoBinding)bind(component, view, R.layout.layout_dialog_team_player_repeat_info);
    }

    /**
     * Non-null and final, because the constructor always supplies it from the mapped view array.
     */
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
}
