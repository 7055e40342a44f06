/*
 * Gives typed access to a small list row with a rounded avatar image and a name text view. Callers
 * get it from inflate, which builds the tree from the layout resource, or from bind, which wraps a
 * tree already built from it. A subclass passes the two views to the protected constructor, and
 * this class only holds them in final fields. The avatar type comes from a third-party library, so
 * the layout's image must be of that class.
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

public abstract class MatchRecycleItemPaopaoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  protected MatchRecycleItemPaopaoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  /**
   * When a parent is given with attachToRoot false, it only supplies layout parameters, and the
   * caller or list attaches the row. Uses the default binding component, which may be null.
   */
  @NonNull
  public static MatchRecycleItemPaopaoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the layout resource, the parent and the attach flag to the library inflater and
   * returns the typed binding.
   */
  @NonNull
  @Deprecated
  public static MatchRecycleItemPaopaoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemPaopaoPlayerBinding>inflateInternal(inflater, R.layout.match_recycle_item_paopao_player, root, attachToRoot, component);
  }

  /**
   * Builds the row with no parent, so no container layout parameters are applied and the row stays
   * detached.
   */
  @NonNull
  public static MatchRecycleItemPaopaoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemPaopaoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemPaopaoPlayerBinding>inflateInternal(inflater, R.layout.match_recycle_item_paopao_player, null, false, component);
  }

  /**
   * Wraps an existing tree rather than inflating a new one. The cast in the overload below assumes
   * the view came from this layout.
   */
  public static MatchRecycleItemPaopaoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemPaopaoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchRecycleItemPaopaoPlayerBinding)bind(component, view, R.layout.match_recycle_item_paopao_player);
  }
}
