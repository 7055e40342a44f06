/*
 * Typed access to the layout_dialog_game_leave_room view tree, exposing a single TextView,
 * tvRemain. inflate builds a new tree and bind wraps one already inflated. Every short overload
 * passes DataBindingUtil.getDefaultComponent() to a deprecated longer overload. Only those longer
 * overloads hand R.layout.layout_dialog_game_leave_room to the ViewDataBinding helpers.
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

import com.ralrivo.zl.R;

public abstract class LayoutDialogGameLeaveRoomBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view mapped to the tv_remain id. It is never reassigned.
   */
  @NonNull
  public final TextView tvRemain;

  protected LayoutDialogGameLeaveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRemain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemain = tvRemain;
  }

  @NonNull
  public static LayoutDialogGameLeaveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root is only a source of layout params unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogGameLeaveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads taking a parent end here, where inflateInternal creates the tree for
    // the leave-room layout id.
    return ViewDataBinding.<LayoutDialogGameLeaveRoomBinding>inflateInternal(inflater, R.layout.layout_dialog_game_leave_room, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogGameLeaveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogGameLeaveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<LayoutDialogGameLeaveRoomBinding>inflateInternal(inflater, R.layout.layout_dialog_game_leave_room, null, false, component);
  }

  public static LayoutDialogGameLeaveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogGameLeaveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was produced from layout_dialog_game_leave_room.
    return (LayoutDialogGameLeaveRoomBinding)bind(component, view, R.layout.layout_dialog_game_leave_room);
  }
}
