/*
 * Exposes the two by-ID views of the community_recycle_item_topic_tag layout and static factories
 * to inflate or bind it. Every inflate overload lands in ViewDataBinding.inflateInternal with this
 * layout's ID. Every bind overload lands in ViewDataBinding.bind, cast to this type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.lihang.ShadowLayout;
import com.ralrivo.zl.R;

public abstract class CommunityRecycleItemTopicTagBinding extends ViewDataBinding {
  /**
   * Final handles, assigned once in the constructor from the views the subclass supplies.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvTagName;

  /**
   * _localFieldCount sizes the parent's observed-field tracking; the subclass passes 0.
   */
  protected CommunityRecycleItemTopicTagBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowLayout shadowLayout, TextView tvTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.tvTagName = tvTagName;
  }

  @NonNull
  public static CommunityRecycleItemTopicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component so an app-wide one still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityRecycleItemTopicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the view joins root; a non-null root still supplies layout
    // params.
    return ViewDataBinding.<CommunityRecycleItemTopicTagBinding>inflateInternal(inflater, R.layout.community_recycle_item_topic_tag, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityRecycleItemTopicTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityRecycleItemTopicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<CommunityRecycleItemTopicTagBinding>inflateInternal(inflater, R.layout.community_recycle_item_topic_tag, null, false, component);
  }

  public static CommunityRecycleItemTopicTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityRecycleItemTopicTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having come from this layout; the ID decides which binding class is
    // built.
    return (CommunityRecycleItemTopicTagBinding)bind(component, view, R.layout.community_recycle_item_topic_tag);
  }
}
