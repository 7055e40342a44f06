/*
 * Gives typed access to a text view and a list in the common_dialog_show_share_invite layout, plus
 * static factories for the binding. Each inflate path reaches ViewDataBinding.inflateInternal with
 * R.layout.common_dialog_show_share_invite, and each bind path reaches ViewDataBinding.bind with
 * the same id. The default component is filled in wherever the caller gives none. A concrete
 * subclass supplies the two views through the protected constructor.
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

import com.ralrivo.zl.R;

public abstract class CommonDialogShowShareInviteBinding extends ViewDataBinding {
  /**
   * Typed as TextView, although its name suggests an edit field.
   */
  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final RecyclerView rv1;

  /**
   * Both references are final and assigned only here.
   */
  protected CommonDialogShowShareInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView edtSearch, RecyclerView rv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.rv1 = rv1;
  }

  @NonNull
  public static CommonDialogShowShareInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogShowShareInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogShowShareInviteBinding>inflateInternal(inflater, R.layout.common_dialog_show_share_invite, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogShowShareInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogShowShareInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, and attachToRoot is false.
    return ViewDataBinding.<CommonDialogShowShareInviteBinding>inflateInternal(inflater, R.layout.common_dialog_show_share_invite, null, false, component);
  }

  public static CommonDialogShowShareInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogShowShareInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so this cast holds only for views from
    // common_dialog_show_share_invite.
    return (CommonDialogShowShareInviteBinding)bind(component, view, R.layout.common_dialog_show_share_invite);
  }
}
