/*
 * Gives typed access to the dialog_edit_name layout: an EditText and the LinearLayout root. Static
 * inflate and bind helpers build the binding. Each inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_edit_name. Each bind path ends in
 * ViewDataBinding.bind with the same id. Overloads without a component fill one in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class DialogEditNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout root;

  /**
   * The parameter order is editName, then root. A subclass must pass the views in this order even
   * if its internal slots differ.
   */
  protected DialogEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editName, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.root = root;
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditNameBinding>inflateInternal(inflater, R.layout.dialog_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the tree is returned detached, with default layout
    // parameters on its root.
    return ViewDataBinding.<DialogEditNameBinding>inflateInternal(inflater, R.layout.dialog_edit_name, null, false, component);
  }

  /**
   * For a view that was already inflated. It is expected to be the root of a dialog_edit_name
   * tree.
   */
  public static DialogEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast to
    // DialogEditNameBinding.
    return (DialogEditNameBinding)bind(component, view, R.layout.dialog_edit_name);
  }
}
