/*
 * Exposes the two by-ID views of the community_game_detail_top_item layout and static ways to
 * inflate or bind it. All inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout's ID. Both bind overloads reach ViewDataBinding.bind and cast the result to this type.
 * The forms without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class CommunityGameDetailTopItemBinding extends ViewDataBinding {
  /**
   * Final handles, assigned once in the constructor; a subclass must provide both when calling
   * super.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView zhidingContent;

  /**
   * _localFieldCount sizes the parent's observed-field tracking; the subclass here passes 0.
   */
  protected CommunityGameDetailTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlTop, TextView zhidingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTop = rlTop;
    this.zhidingContent = zhidingContent;
  }

  @NonNull
  public static CommunityGameDetailTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routing through the default component keeps any app-wide component active.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityGameDetailTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root, when non-null, still supplies layout params but does not
    // receive the view.
    return ViewDataBinding.<CommunityGameDetailTopItemBinding>inflateInternal(inflater, R.layout.community_game_detail_top_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityGameDetailTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityGameDetailTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent plus false returns the view detached.
    return ViewDataBinding.<CommunityGameDetailTopItemBinding>inflateInternal(inflater, R.layout.community_game_detail_top_item, null, false, component);
  }

  public static CommunityGameDetailTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityGameDetailTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from this layout; the ID tells the lookup which binding class
    // to create.
    return (CommunityGameDetailTopItemBinding)bind(component, view, R.layout.community_game_detail_top_item);
  }
}
