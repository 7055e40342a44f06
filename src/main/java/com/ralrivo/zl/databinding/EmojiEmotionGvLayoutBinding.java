/*
 * Binds the emoji_emotion_gv_layout layout's delImage image and its RecyclerView to public final
 * fields. Like the dialog bindings, its inflate and bind factories pass
 * R.layout.emoji_emotion_gv_layout to ViewDataBinding. Unlike them, this class keeps no field for
 * the root view.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class EmojiEmotionGvLayoutBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once by the constructor.
   */
  @NonNull
  public final ImageView delImage;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * ViewDataBinding receives the root view and the observed-field count, and then the two child
   * views are stored.
   */
  protected EmojiEmotionGvLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView delImage, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delImage = delImage;
    this.recyclerview = recyclerview;
  }

  /**
   * Uses the default component. With a non-null root and attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static EmojiEmotionGvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmojiEmotionGvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmojiEmotionGvLayoutBinding>inflateInternal(inflater, R.layout.emoji_emotion_gv_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, passing null and false.
   */
  @NonNull
  public static EmojiEmotionGvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmojiEmotionGvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmojiEmotionGvLayoutBinding>inflateInternal(inflater, R.layout.emoji_emotion_gv_layout, null, false, component);
  }

  /**
   * Uses views already inflated from emoji_emotion_gv_layout rather than inflating new ones.
   */
  public static EmojiEmotionGvLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmojiEmotionGvLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmojiEmotionGvLayoutBinding)bind(component, view, R.layout.emoji_emotion_gv_layout);
  }
}
