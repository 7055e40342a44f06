/*
 * Holds the three TextViews of the match_fragment_cr_recruit_bind_tag layout and declares no
 * bindable variables. The inflate and bind overloads all pass this layout id to ViewDataBinding,
 * and the concrete subclass supplies the views through the protected constructor.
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

public abstract class MatchFragmentCrRecruitBindTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvNote;

  /**
   * The views arrive already cast and are matched by position: btnNext, then tvBind, then tvNote.
   * The subclass must keep that order.
   */
  protected MatchFragmentCrRecruitBindTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, TextView tvBind, TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.tvBind = tvBind;
    this.tvNote = tvNote;
  }

  /**
   * Default-component inflate. attachToRoot decides whether the layout is added to root or only
   * takes its layout parameters from it.
   */
  @NonNull
  public static MatchFragmentCrRecruitBindTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchFragmentCrRecruitBindTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentCrRecruitBindTagBinding>inflateInternal(inflater, R.layout.match_fragment_cr_recruit_bind_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static MatchFragmentCrRecruitBindTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchFragmentCrRecruitBindTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentCrRecruitBindTagBinding>inflateInternal(inflater, R.layout.match_fragment_cr_recruit_bind_tag, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, which must be its root, using the default
   * component.
   */
  public static MatchFragmentCrRecruitBindTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchFragmentCrRecruitBindTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (MatchFragmentCrRecruitBindTagBinding)bind(component, view, R.layout.match_fragment_cr_recruit_bind_tag);
  }
}
