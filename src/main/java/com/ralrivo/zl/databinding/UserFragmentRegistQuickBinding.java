/*
 * Gives typed access to the views of the user_fragment_regist_quick layout, so callers use fields
 * instead of looking views up by id. A subclass constructor fills every field once from the
 * inflated tree. The fields are final, so each keeps pointing at the same view for the life of the
 * binding. The inflate overloads build a new tree from the layout, while bind wraps a tree that
 * already exists. Each overload without a component argument passes DataBindingUtil's default
 * component and otherwise behaves the same.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class UserFragmentRegistQuickBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvHotLine;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Views arrive in this parameter order, which differs from their slot order in the subclass's id
   * table. _localFieldCount tells the base class how many observable fields to watch; the subclass
   * shown passes 0.
   */
  protected UserFragmentRegistQuickBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, CheckBox cbAgreement, EditText edtAccount, ImageView ivBack, LinearLayout llAgreement, ScrollView scrollview, TextView tvHotLine, TextView tvPrivacy, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbAgreement = cbAgreement;
    this.edtAccount = edtAccount;
    this.ivBack = ivBack;
    this.llAgreement = llAgreement;
    this.scrollview = scrollview;
    this.tvHotLine = tvHotLine;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static UserFragmentRegistQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentRegistQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentRegistQuickBinding>inflateInternal(inflater, R.layout.user_fragment_regist_quick, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentRegistQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentRegistQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new tree has no parent and takes no layout parameters from
    // one, so the caller must place it.
    return ViewDataBinding.<UserFragmentRegistQuickBinding>inflateInternal(inflater, R.layout.user_fragment_regist_quick, null, false, component);
  }

  public static UserFragmentRegistQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentRegistQuickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from
    // user_fragment_regist_quick, because the layout id chooses which binding class is built.
    return (UserFragmentRegistQuickBinding)bind(component, view, R.layout.user_fragment_regist_quick);
  }
}
