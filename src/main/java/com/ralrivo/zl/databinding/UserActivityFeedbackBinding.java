/*
 * Exposes nine views of the user_activity_feedback layout as public final fields: a submit
 * TextView, a ConstraintLayout, an EditText, two ImageViews, a RelativeLayout, a RecyclerView and
 * two TextViews. It also offers static ways to build a binding for that layout. The component-free
 * inflate and bind overloads fetch the default component and forward to the deprecated overloads
 * that take one. Those call inflateInternal or bind with R.layout.user_activity_feedback, so every
 * overload resolves to the same layout.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

/**
 * The class is abstract; UserActivityFeedbackBindingImpl supplies the views through the protected
 * constructor.
 */
public abstract class UserActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout clFeedType;

  @NonNull
  public final EditText edtFeedContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFeedType;

  /**
   * The parameters arrive in field-name order and are stored unchanged. The subclass chooses which
   * slot feeds each one, so reordering them here means reordering its casts as well.
   */
  protected UserActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSubmit, ConstraintLayout clFeedType, EditText edtFeedContent, ImageView ivBack, ImageView ivPic, RelativeLayout rl, RecyclerView rv, TextView tvCount, TextView tvFeedType) {
    // The superclass keeps the component, root and count of observed fields;
    // UserActivityFeedbackBindingImpl passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clFeedType = clFeedType;
    this.edtFeedContent = edtFeedContent;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.rl = rl;
    this.rv = rv;
    this.tvCount = tvCount;
    this.tvFeedType = tvFeedType;
  }

  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the process-wide component, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the tree is added to root.
    return ViewDataBinding.<UserActivityFeedbackBinding>inflateInternal(inflater, R.layout.user_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root has no parent
    // layout params.
    return ViewDataBinding.<UserActivityFeedbackBinding>inflateInternal(inflater, R.layout.user_activity_feedback, null, false, component);
  }

  public static UserActivityFeedbackBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only when view is the root of user_activity_feedback.
    return (UserActivityFeedbackBinding)bind(component, view, R.layout.user_activity_feedback);
  }
}
