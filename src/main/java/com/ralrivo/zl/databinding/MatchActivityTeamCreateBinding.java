/*
 * Exposes thirteen views of match_activity_team_create as public final fields, among them the
 * app's own EditTextField, and offers static factories that inflate the layout or bind to its
 * existing root. The constructor only stores the views handed to it, in field declaration order;
 * locating and casting them is done by the subclass. Factories without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id on to ViewDataBinding.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;
import com.ralrivo.zl.component.edittext.EditTextField;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MatchActivityTeamCreateBinding extends ViewDataBinding {

  /**
   * Each view field is non-null and final, so a reference taken once stays valid while the binding
   * exists.
   */
  @NonNull
  public final ConstraintLayout clPlayInfo;

  /**
   * Typed as the app's EditTextField rather than a platform widget; the subclass casts slot 9 to
   * this class, so the layout must declare EditTextField or a subclass of it.
   */
  @NonNull
  public final EditTextField edtTeamName;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivLogo;

  /**
   * ivAvatar and ivTeamLogo are both RoundedImageView while ivLogo is a CircleImageView; the
   * subclass casts to these exact classes, so the XML must match or construction throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivTeamLogo;

  /**
   * A RelativeLayout, so callers get ViewGroup behaviour here but no image calls.
   */
  @NonNull
  public final RelativeLayout rlTeamLogo;

  /**
   * Declared as a ConstraintLayout, so Toolbar-specific methods are not available on this field.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTipType;

  @NonNull
  public final TextView tvTitle;

  protected MatchActivityTeamCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPlayInfo, EditTextField edtTeamName,
      RoundedImageView ivAvatar, ImageView ivBack, CircleImageView ivLogo,
      RoundedImageView ivTeamLogo, RelativeLayout rlTeamLogo, ConstraintLayout toolbar,
      TextView tvCreate, TextView tvInfoTitle, TextView tvName, TextView tvTipType,
      TextView tvTitle) {
    // _localFieldCount tells the parent how many observed fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlayInfo = clPlayInfo;
    this.edtTeamName = edtTeamName;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivTeamLogo = ivTeamLogo;
    this.rlTeamLogo = rlTeamLogo;
    this.toolbar = toolbar;
    this.tvCreate = tvCreate;
    this.tvInfoTitle = tvInfoTitle;
    this.tvName = tvName;
    this.tvTipType = tvTipType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MatchActivityTeamCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchActivityTeamCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root comes back detached and its XML layout params are not
    // resolved against any container.
    return ViewDataBinding.<MatchActivityTeamCreateBinding>inflateInternal(inflater, R.layout.match_activity_team_create, null, false, component);
  }

  @NonNull
  public static MatchActivityTeamCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchActivityTeamCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout params; the view is not added
    // to it.
    return ViewDataBinding.<MatchActivityTeamCreateBinding>inflateInternal(inflater, R.layout.match_activity_team_create, root, attachToRoot, component);
  }

  public static MatchActivityTeamCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityTeamCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root inflated from match_activity_team_create, because the layout id decides
    // which binding class is created before this cast.
    return (MatchActivityTeamCreateBinding)bind(component, view, R.layout.match_activity_team_create);
  }
}
