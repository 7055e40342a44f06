/*
 * Gives typed access to the five views of pop_audio_voice_layout: two MySeekBar widgets, two
 * LinearLayouts and a RelativeLayout. It also provides static ways to inflate that layout or bind
 * to a view already inflated from it. The non-deprecated factories pass DataBindingUtil's default
 * component to their deprecated overloads, which ask ViewDataBinding to build the subclass that
 * fills these final fields.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;
import com.ralrivo.zl.base.widgets.MySeekBar;

public abstract class PopAudioVoiceLayoutBinding extends ViewDataBinding {

  /**
   * Filled from slot 3 of the implementation's array. localSeekbarParent is slot 2, remoteSeekBar
   * slot 5, remoteSeekbarParent slot 4 and rl slot 1.
   */
  @NonNull
  public final MySeekBar localSeekBar;

  @NonNull
  public final LinearLayout localSeekbarParent;

  @NonNull
  public final MySeekBar remoteSeekBar;

  @NonNull
  public final LinearLayout remoteSeekbarParent;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Order matters here: both MySeekBar parameters and both LinearLayout parameters share types, so
   * a swapped argument would compile but wire the wrong view.
   */
  protected PopAudioVoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MySeekBar localSeekBar, LinearLayout localSeekbarParent, MySeekBar remoteSeekBar,
      LinearLayout remoteSeekbarParent, RelativeLayout rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localSeekBar = localSeekBar;
    this.localSeekbarParent = localSeekbarParent;
    this.remoteSeekBar = remoteSeekBar;
    this.remoteSeekbarParent = remoteSeekbarParent;
    this.rl = rl;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static PopAudioVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PopAudioVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_audio_voice_layout, root, attachToRoot, component);
  }

  /**
   * Builds the layout with no parent. inflate(inflater) ends in inflateInternal with null and
   * false, so the caller must attach the returned root.
   */
  @NonNull
  public static PopAudioVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PopAudioVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_audio_voice_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static PopAudioVoiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PopAudioVoiceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding that the base bind returns for this layout id.
    return (PopAudioVoiceLayoutBinding)bind(component, view, R.layout.pop_audio_voice_layout);
  }
}
