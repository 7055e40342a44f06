/*
 * Exposes the rounded image and the two text views of the match_recycle_item_bs_player layout as
 * final fields, and creates bindings by inflating that layout or by wrapping an existing view. The
 * shorter inflate and bind overloads pass DataBindingUtil's default component to their deprecated
 * twins. Those twins give the layout id to ViewDataBinding and cast what it returns to this type.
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

public abstract class MatchRecycleItemBsPlayerBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvBSnickname;

  @NonNull
  public final TextView tvScore;

  /**
   * Stores the three views the subclass found; the superclass receives the component, the root and
   * the count of observed local fields.
   */
  protected MatchRecycleItemBsPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivImage, TextView tvBSnickname, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvBSnickname = tvBSnickname;
    this.tvScore = tvScore;
  }

  /**
   * Inflates for the optional parent and adds the views to it only when attachToRoot is true;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static MatchRecycleItemBsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemBsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemBsPlayerBinding>inflateInternal(inflater, R.layout.match_recycle_item_bs_player, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemBsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller adds the returned root to a
   * container.
   */
  @NonNull
  @Deprecated
  public static MatchRecycleItemBsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemBsPlayerBinding>inflateInternal(inflater, R.layout.match_recycle_item_bs_player, null, false, component);
  }

  public static MatchRecycleItemBsPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds the binding for a view already inflated from match_recycle_item_bs_player through
   * ViewDataBinding and casts it to this type.
   */
  @Deprecated
  public static MatchRecycleItemBsPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchRecycleItemBsPlayerBinding)bind(component, view, R.layout.match_recycle_item_bs_player);
  }
}
