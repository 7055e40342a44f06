/*
 * Entry points and view holders for the team message row, exposing a gotoBtn TextView and the
 * row's LinearLayout. The inflate overloads pass the team layout id to the library, adding the
 * default component when none is given, and bind wraps a view already inflated from that layout.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class MessageRecycleItemTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextView gotoBtn;

  /**
   * This field holds the layout root itself, which the implementation fills from slot 0.
   */
  @NonNull
  public final LinearLayout rootRL;

  /**
   * Parameters after _localFieldCount must line up with the slots the implementation casts:
   * gotoBtn from slot 1, rootRL from slot 0.
   */
  protected MessageRecycleItemTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView gotoBtn, LinearLayout rootRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoBtn = gotoBtn;
    this.rootRL = rootRL;
  }

  @NonNull
  public static MessageRecycleItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageRecycleItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageRecycleItemTeamBinding>inflateInternal(inflater, R.layout.message_recycle_item_team, root, attachToRoot, component);
  }

  @NonNull
  public static MessageRecycleItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageRecycleItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return ViewDataBinding.<MessageRecycleItemTeamBinding>inflateInternal(inflater, R.layout.message_recycle_item_team, null, false, component);
  }

  public static MessageRecycleItemTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageRecycleItemTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is the binding the library builds for this layout id, cast to this type.
    return (MessageRecycleItemTeamBinding)bind(component, view, R.layout.message_recycle_item_team);
  }
}
