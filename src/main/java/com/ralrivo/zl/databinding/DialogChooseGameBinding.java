/*
 * Exposes the views of the dialog_choose_game layout as typed fields: a LinearLayout, a
 * RecyclerView and a TextView. It also offers static factories that build the binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads end in ViewDataBinding.bind. The overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent(). DialogChooseGameBindingImpl extends this class and passes
 * the located views to the constructor.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class DialogChooseGameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only subclasses call this. The three views must already be found in the inflated tree, and
   * each is stored once in a final field.
   */
  protected DialogChooseGameBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, RecyclerView rv, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rv = rv;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with an optional parent. When attachToRoot is true the new tree is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseGameBinding>inflateInternal(inflater, R.layout.dialog_choose_game, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached and carries no
    // parent layout parameters.
    return ViewDataBinding.<DialogChooseGameBinding>inflateInternal(inflater, R.layout.dialog_choose_game, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The view is expected to be the root of a
   * dialog_choose_game tree.
   */
  public static DialogChooseGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, and the result
    // is then cast to this type.
    return (DialogChooseGameBinding)bind(component, view, R.layout.dialog_choose_game);
  }
}
