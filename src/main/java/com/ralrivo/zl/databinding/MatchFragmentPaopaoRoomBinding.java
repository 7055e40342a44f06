/*
 * Gives typed handles to the thirteen id-bearing views of the match_fragment_paopao_room layout,
 * and creates a binding either by inflating that layout or by wrapping a view that already holds
 * it. Each inflate and bind overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component. Those twins pass the layout id to ViewDataBinding,
 * which builds the concrete subclass and returns it cast to this type. The view fields are final
 * and set once in the constructor, so callers read them directly after inflation.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class MatchFragmentPaopaoRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llNoteEnd;

  @NonNull
  public final LinearLayout llNoteOngoing;

  @NonNull
  public final LinearLayout llNoteStart;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteOngoing;

  @NonNull
  public final TextView tvNoteStart;

  @NonNull
  public final TextView tvRemainingTip;

  /**
   * Receives the views the subclass has already located and stores them unchanged, while the
   * superclass keeps the component, the root view and the count of observed local fields.
   */
  protected MatchFragmentPaopaoRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, ImageView ivStatus, LinearLayout llNoteEnd, LinearLayout llNoteOngoing, LinearLayout llNoteStart, RecyclerView rv, LinearLayout timeLayout, TextView topText, TextView tvCountDown, TextView tvNote, TextView tvNoteOngoing, TextView tvNoteStart, TextView tvRemainingTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivStatus = ivStatus;
    this.llNoteEnd = llNoteEnd;
    this.llNoteOngoing = llNoteOngoing;
    this.llNoteStart = llNoteStart;
    this.rv = rv;
    this.timeLayout = timeLayout;
    this.topText = topText;
    this.tvCountDown = tvCountDown;
    this.tvNote = tvNote;
    this.tvNoteOngoing = tvNoteOngoing;
    this.tvNoteStart = tvNoteStart;
    this.tvRemainingTip = tvRemainingTip;
  }

  /**
   * Inflates the layout for the optional parent: when attachToRoot is true the new views are added
   * to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static MatchFragmentPaopaoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchFragmentPaopaoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentPaopaoRoomBinding>inflateInternal(inflater, R.layout.match_fragment_paopao_room, root, attachToRoot, component);
  }

  @NonNull
  public static MatchFragmentPaopaoRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no container layout
   * parameters until it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static MatchFragmentPaopaoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentPaopaoRoomBinding>inflateInternal(inflater, R.layout.match_fragment_paopao_room, null, false, component);
  }

  public static MatchFragmentPaopaoRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view inflated from match_fragment_paopao_room: ViewDataBinding looks up the binding
   * class for that layout id, and the result is cast to this type.
   */
  @Deprecated
  public static MatchFragmentPaopaoRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchFragmentPaopaoRoomBinding)bind(component, view, R.layout.match_fragment_paopao_room);
  }
}
