/*
 * Gives typed access to two lists and a refresh container in the choice_article_list layout, plus
 * static factories for the binding. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.choice_article_list. The bind overloads call ViewDataBinding.bind with the same id
 * and cast the result. Overloads that omit a component pass DataBindingUtil.getDefaultComponent().
 * The protected constructor receives the three views from a concrete subclass.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ChoiceArticleListBinding extends ViewDataBinding {
  /**
   * Despite its name, this field is typed as a RecyclerView.
   */
  @NonNull
  public final RecyclerView newsBannerPager;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The three references are set once and stay final.
   */
  protected ChoiceArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView newsBannerPager, RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsBannerPager = newsBannerPager;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static ChoiceArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoiceArticleListBinding>inflateInternal(inflater, R.layout.choice_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChoiceArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<ChoiceArticleListBinding>inflateInternal(inflater, R.layout.choice_article_list, null, false, component);
  }

  public static ChoiceArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoiceArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from choice_article_list.
    return (ChoiceArticleListBinding)bind(component, view, R.layout.choice_article_list);
  }
}
