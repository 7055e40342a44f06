/*
 * Holds direct references to the four views of the team player info dialog layout and offers
 * static ways to obtain them. Each inflate or bind overload without a component argument forwards
 * to its sibling with DataBindingUtil.getDefaultComponent(). The overloads that take a component
 * hand the layout id to the ViewDataBinding base, which builds the binding object. The view fields
 * are filled once by the protected constructor and never change afterward.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;

/**
 * call {@link DataBindingUtil} methods to get a binding.
 */
public abstract class LayoutDialogTeamPlayerInfoBinding extends ViewDataBinding {
    
    protected LayoutDialogTeamPlayerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivAvatar, RecyclerView rvInfo, TextView tvName, TextView tvPlayerInfo) {
        // The base class records the root view and the number of observed fields; the subclass
        // passes 0 because this binding watches no observable objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.rvInfo = rvInfo;
        this.tvName = tvName;
        this.tvPlayerInfo = tvPlayerInfo;
    }

    @NonNull
    public static LayoutDialogTeamPlayerInfoBinding inflate
                (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwarding with the default component keeps a single inflation path, so any change to
        // how the layout is inflated belongs in the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDialogTeamPlayerInfoBinding inflate
                (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    
        return ViewDataBinding.<LayoutDialogTeamPlayerInfoBinding>inflateInternal
                 (inflater, R.layout.layout_dialog_team_player_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDialogTeamPlayerInfoBinding inflate
                (@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDialogTeamPlayerInfoBinding inflate
                (@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the content detached, and the layout
        // params that a parent would supply are not applied; the caller must add the view itself.
        return ViewDataBinding.<LayoutDialogTeamPlayerInfoBinding>inflateInternal(inflater, R.layout.layout_dialog_team_player_info, null, false, component);
    }

    public static LayoutDialogTeamPlayerInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDialogTeamPlayerInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the base bind returning the binding built for
        // layout_dialog_team_player_info, so the view passed in should be the root of that layout.
        return (LayoutDialogTeamPlayerInfoBinding)bind(component, view, R.layout.layout_dialog_team_player_info);
    }

    /**
     * Non-null because the constructor always receives it from the mapped view array; final, so a
     * caller can keep the reference for the binding's lifetime.
     */
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final RecyclerView rvInfo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPlayerInfo;
}
