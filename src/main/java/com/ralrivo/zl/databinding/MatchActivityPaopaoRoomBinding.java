/*
 * Exposes the views of the match_activity_paopao_room layout as typed fields and provides static
 * factories that inflate that layout or wrap a root view already inflated from it. Factories
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which give ViewDataBinding the match_activity_paopao_room layout id.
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

public abstract class MatchActivityPaopaoRoomBinding extends ViewDataBinding {

  /**
   * Final and set only by the constructor, so callers can hold the reference for as long as the
   * binding lives.
   */
  @NonNull
  public final FrameLayout fl;

  protected MatchActivityPaopaoRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
  }

  @NonNull
  public static MatchActivityPaopaoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchActivityPaopaoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root lets the parent supply layout params while the
    // inflated view stays unattached.
    return ViewDataBinding.<MatchActivityPaopaoRoomBinding>inflateInternal(inflater, R.layout.match_activity_paopao_room, root, attachToRoot, component);
  }

  @NonNull
  public static MatchActivityPaopaoRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchActivityPaopaoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params declared on the root in XML are not resolved
    // against a container.
    return ViewDataBinding.<MatchActivityPaopaoRoomBinding>inflateInternal(inflater, R.layout.match_activity_paopao_room, null, false, component);
  }

  public static MatchActivityPaopaoRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityPaopaoRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Pass the root view inflated from match_activity_paopao_room; the layout id decides which
    // binding type is created before this cast.
    return (MatchActivityPaopaoRoomBinding)bind(component, view, R.layout.match_activity_paopao_room);
  }
}
