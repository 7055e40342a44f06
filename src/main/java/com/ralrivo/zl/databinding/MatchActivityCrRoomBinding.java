/*
 * Exposes the views of the match_activity_cr_room layout as typed fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass this layout's id to ViewDataBinding.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class MatchActivityCrRoomBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor and final, so a reference taken from it stays valid for the
   * binding's whole life.
   */
  @NonNull
  public final FrameLayout fl;

  protected MatchActivityCrRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
  }

  @NonNull
  public static MatchActivityCrRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchActivityCrRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params and the
    // view is returned unattached.
    return ViewDataBinding.<MatchActivityCrRoomBinding>inflateInternal(inflater, R.layout.match_activity_cr_room, root, attachToRoot, component);
  }

  @NonNull
  public static MatchActivityCrRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchActivityCrRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<MatchActivityCrRoomBinding>inflateInternal(inflater, R.layout.match_activity_cr_room, null, false, component);
  }

  public static MatchActivityCrRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityCrRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from match_activity_cr_room, since the layout id
    // chooses which binding class is built before this cast.
    return (MatchActivityCrRoomBinding)bind(component, view, R.layout.match_activity_cr_room);
  }
}
