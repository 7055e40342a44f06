/*
 * Exposes the two views of emoji_emotion_show_layout, a CirclePageIndicator and a ViewPager, as
 * final fields that a subclass fills once in its constructor. Every inflate overload ends in
 * inflateInternal with that layout id. Each bind overload attaches a binding to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrivo.zl.R;
import com.ralrivo.zl.comment.widgets.CirclePageIndicator;

public abstract class EmojiEmotionShowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator cpInerExpression;

  @NonNull
  public final ViewPager vpInerExpression;

  /**
   * _localFieldCount tells the base class how many observable fields to watch;
   * EmojiEmotionShowLayoutBindingImpl passes 0.
   */
  protected EmojiEmotionShowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CirclePageIndicator cpInerExpression, ViewPager vpInerExpression) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpInerExpression = cpInerExpression;
    this.vpInerExpression = vpInerExpression;
  }

  @NonNull
  public static EmojiEmotionShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmojiEmotionShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it; with true it is added.
    return ViewDataBinding.<EmojiEmotionShowLayoutBinding>inflateInternal(inflater, R.layout.emoji_emotion_show_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmojiEmotionShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmojiEmotionShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a view that has no parent, and the caller must add it to a
    // container itself.
    return ViewDataBinding.<EmojiEmotionShowLayoutBinding>inflateInternal(inflater, R.layout.emoji_emotion_show_layout, null, false, component);
  }

  public static EmojiEmotionShowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmojiEmotionShowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that is created for this view, and the result is then
    // cast to this type.
    return (EmojiEmotionShowLayoutBinding)bind(component, view, R.layout.emoji_emotion_show_layout);
  }
}
