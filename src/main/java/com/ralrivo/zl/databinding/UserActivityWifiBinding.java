/*
 * Exposes sixteen views of the user_activity_wifi layout as final fields: ivBack and fifteen
 * TextViews such as tvApi1 to tvApi4 and tvIP1 to tvIP4. Static factories inflate that layout or
 * attach to an already inflated view of it. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which alone call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

public abstract class UserActivityWifiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvApi1;

  @NonNull
  public final TextView tvApi2;

  @NonNull
  public final TextView tvApi3;

  @NonNull
  public final TextView tvApi4;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvIP1;

  @NonNull
  public final TextView tvIP2;

  @NonNull
  public final TextView tvIP3;

  @NonNull
  public final TextView tvIP4;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVersion;

  /**
   * Every view after ivBack is a TextView, so swapping any two of those fifteen arguments compiles
   * and silently binds the wrong views. Subclasses must keep this order.
   */
  protected UserActivityWifiBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvApi1, TextView tvApi2, TextView tvApi3, TextView tvApi4, TextView tvAppVersion, TextView tvCopy, TextView tvDevice, TextView tvDeviceId, TextView tvFeedBack, TextView tvIP1, TextView tvIP2, TextView tvIP3, TextView tvIP4, TextView tvUserId, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvApi1 = tvApi1;
    this.tvApi2 = tvApi2;
    this.tvApi3 = tvApi3;
    this.tvApi4 = tvApi4;
    this.tvAppVersion = tvAppVersion;
    this.tvCopy = tvCopy;
    this.tvDevice = tvDevice;
    this.tvDeviceId = tvDeviceId;
    this.tvFeedBack = tvFeedBack;
    this.tvIP1 = tvIP1;
    this.tvIP2 = tvIP2;
    this.tvIP3 = tvIP3;
    this.tvIP4 = tvIP4;
    this.tvUserId = tvUserId;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static UserActivityWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root is used only for
   * layout parameters, and a null root gives none.
   */
  @NonNull
  @Deprecated
  public static UserActivityWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityWifiBinding>inflateInternal(inflater, R.layout.user_activity_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static UserActivityWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityWifiBinding>inflateInternal(inflater, R.layout.user_activity_wifi, null, false, component);
  }

  /**
   * Uses the default component.
   */
  public static UserActivityWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding from the inherited bind for this layout id. The component may be
   * null.
   */
  @Deprecated
  public static UserActivityWifiBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityWifiBinding)bind(component, view, R.layout.user_activity_wifi);
  }
}
