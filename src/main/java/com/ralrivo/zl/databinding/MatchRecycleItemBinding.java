/*
 * Exposes seven views of the match_recycle_item layout as final fields, such as the name, time,
 * counts and status icons of one list entry. It creates a binding by inflating that layout or by
 * wrapping an already inflated row view. Overloads without a component argument use
 * DataBindingUtil's default component and delegate to deprecated twins, which pass the layout id
 * to ViewDataBinding and cast the result to this type.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView applicantNum;

  @NonNull
  public final TextView capacity;

  @NonNull
  public final ImageView ivJoinType;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView matchName;

  @NonNull
  public final ImageView matchStatusIcon;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the seven located views; the order here (applicantNum first, tvTime last) is the order
   * the subclass passes its casts in.
   */
  protected MatchRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applicantNum, TextView capacity, ImageView ivJoinType, ImageView ivLogo, TextView matchName, ImageView matchStatusIcon, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicantNum = applicantNum;
    this.capacity = capacity;
    this.ivJoinType = ivJoinType;
    this.ivLogo = ivLogo;
    this.matchName = matchName;
    this.matchStatusIcon = matchStatusIcon;
    this.tvTime = tvTime;
  }

  /**
   * Inflates for an optional parent and attaches only when attachToRoot is true; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static MatchRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemBinding>inflateInternal(inflater, R.layout.match_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no layout parameters from
   * a container.
   */
  @NonNull
  @Deprecated
  public static MatchRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemBinding>inflateInternal(inflater, R.layout.match_recycle_item, null, false, component);
  }

  public static MatchRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding of a view already holding match_recycle_item through ViewDataBinding and
   * casts it to this type.
   */
  @Deprecated
  public static MatchRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchRecycleItemBinding)bind(component, view, R.layout.match_recycle_item);
  }
}
