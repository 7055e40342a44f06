package com.ralrivo.zl.component.statuslayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.ralrivo.zl.component.R;

/**
 * Shows a loading, empty, error or custom view in the place of a content view (same parent, next
 * to it, a copy of its layout params) and shows the content again on {@link #showSuccessLayout()}.
 * The content stays in the view tree, hidden (GONE), so the screens' lookups of its views
 * (findViewById) still find them while a status view shows. Status views are inflated on first
 * use and kept.
 */
public class StatusLayoutManager {

    private final View contentLayout;
    private final LayoutInflater inflater;

    private int loadingLayoutId;
    private View loadingLayout;
    private int emptyLayoutId;
    private View emptyLayout;
    private int errorLayoutId;
    private View errorLayout;
    private View customLayout;
    private int customLayoutId;

    private String emptyText;
    private String errorText;
    private final OnStatusChildClickListener onStatusChildClickListener;

    /** The view that currently stands in the content's place (the content itself when it shows). */
    private View currentLayout;
    /** The content's visibility before a status view hid it, given back on success. */
    private int contentVisibility = View.VISIBLE;

    private StatusLayoutManager(Builder builder) {
        this.contentLayout = builder.contentLayout;
        this.inflater = LayoutInflater.from(contentLayout.getContext());
        this.loadingLayoutId = builder.loadingLayoutId;
        this.loadingLayout = builder.loadingLayout;
        this.emptyLayoutId = builder.emptyLayoutId;
        this.emptyLayout = builder.emptyLayout;
        this.errorLayoutId = builder.errorLayoutId;
        this.errorLayout = builder.errorLayout;
        this.emptyText = builder.defaultEmptyText;
        this.onStatusChildClickListener = builder.onStatusChildClickListener;
        this.currentLayout = contentLayout;
        if (emptyLayout != null) {
            bindEmptyLayout();
        }
        if (errorLayout != null) {
            bindErrorLayout();
        }
    }

    // ---------------------------------------------------------------- show

    public void showSuccessLayout() {
        replaceLayout(contentLayout);
    }

    public void showLoadingLayout() {
        replaceLayout(getLoadingLayout());
    }

    public void showEmptyLayout() {
        replaceLayout(getEmptyLayout());
    }

    public void showErrorLayout() {
        replaceLayout(getErrorLayout());
    }

    /**
     * Shows the given layout; a tap on any of the views with clickViewIds goes to
     * {@link OnStatusChildClickListener#onCustomerChildClick(View)}.
     *
     * @return the custom view shown
     */
    public View showCustomLayout(@LayoutRes int customLayoutId, int... clickViewIds) {
        if (customLayout == null || this.customLayoutId != customLayoutId) {
            customLayout = inflate(customLayoutId);
            this.customLayoutId = customLayoutId;
        }
        if (clickViewIds != null) {
            for (int id : clickViewIds) {
                View child = customLayout.findViewById(id);
                if (child != null) {
                    child.setOnClickListener(v -> {
                        if (onStatusChildClickListener != null) {
                            onStatusChildClickListener.onCustomerChildClick(v);
                        }
                    });
                }
            }
        }
        replaceLayout(customLayout);
        return customLayout;
    }

    // ---------------------------------------------------------------- texts

    /** Text of the empty view (tv_status_empty_content). */
    public void setEmptyText(String text) {
        this.emptyText = text;
        if (emptyLayout != null) {
            setText(emptyLayout, R.id.tv_status_empty_content, text);
        }
    }

    /** Message of the error view (tv_status_error_content). */
    public void setErrorText(String text) {
        this.errorText = text;
        if (errorLayout != null) {
            setText(errorLayout, R.id.tv_status_error_content, text);
        }
    }

    // ---------------------------------------------------------------- views

    public View getLoadingLayout() {
        if (loadingLayout == null) {
            loadingLayout = inflate(loadingLayoutId != 0 ? loadingLayoutId : R.layout.status_layout_manager_loading);
        }
        return loadingLayout;
    }

    public View getEmptyLayout() {
        if (emptyLayout == null) {
            emptyLayout = inflate(emptyLayoutId != 0 ? emptyLayoutId : R.layout.status_layout_manager_empty);
            bindEmptyLayout();
        }
        return emptyLayout;
    }

    public View getErrorLayout() {
        if (errorLayout == null) {
            errorLayout = inflate(errorLayoutId != 0 ? errorLayoutId : R.layout.status_layout_manager_error);
            bindErrorLayout();
        }
        return errorLayout;
    }

    private void bindEmptyLayout() {
        if (emptyText != null) {
            setText(emptyLayout, R.id.tv_status_empty_content, emptyText);
        }
        emptyLayout.setOnClickListener(v -> {
            if (onStatusChildClickListener != null) {
                onStatusChildClickListener.onEmptyChildClick(v);
            }
        });
    }

    private void bindErrorLayout() {
        if (errorText != null) {
            setText(errorLayout, R.id.tv_status_error_content, errorText);
        }
        errorLayout.setOnClickListener(v -> {
            if (onStatusChildClickListener != null) {
                onStatusChildClickListener.onErrorChildClick(v);
            }
        });
    }

    private View inflate(@LayoutRes int layoutId) {
        ViewGroup parent = contentLayout.getParent() instanceof ViewGroup
                ? (ViewGroup) contentLayout.getParent() : null;
        return inflater.inflate(layoutId, parent, false);
    }

    private static void setText(View root, int id, String text) {
        View view = root.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /**
     * Shows target in the content's place: a status view goes into the content's parent right
     * after the content, which is hidden; the content shows again when target is the content.
     * Nothing happens while the content has no parent (not attached yet).
     */
    private void replaceLayout(View target) {
        if (target == currentLayout) {
            return;
        }
        if (!(contentLayout.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) contentLayout.getParent();
        if (currentLayout == contentLayout) {
            contentVisibility = contentLayout.getVisibility();
        } else if (currentLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) currentLayout.getParent()).removeView(currentLayout);
        }
        if (target == contentLayout) {
            contentLayout.setVisibility(contentVisibility);
        } else {
            if (target.getParent() instanceof ViewGroup) {
                ((ViewGroup) target.getParent()).removeView(target);
            }
            int index = parent.indexOfChild(contentLayout) + 1;
            ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
            if (params != null) {
                parent.addView(target, index, copyOf(params));
            } else {
                parent.addView(target, index);
            }
            contentLayout.setVisibility(View.GONE);
        }
        currentLayout = target;
    }

    /**
     * A copy of the content's layout params for the status view beside it (two views can't share
     * one params object): weight and gravity of the common parents kept; other kinds keep their
     * size and margins and the parent converts them.
     */
    private static ViewGroup.LayoutParams copyOf(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            return new LinearLayout.LayoutParams((LinearLayout.LayoutParams) params);
        } else if (params instanceof FrameLayout.LayoutParams) {
            return new FrameLayout.LayoutParams((FrameLayout.LayoutParams) params);
        } else if (params instanceof RelativeLayout.LayoutParams) {
            return new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) params);
        } else if (params instanceof ViewGroup.MarginLayoutParams) {
            return new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) params);
        }
        return new ViewGroup.LayoutParams(params);
    }

    // ---------------------------------------------------------------- builder

    public static class Builder {

        private final View contentLayout;
        private int loadingLayoutId;
        private View loadingLayout;
        private int emptyLayoutId;
        private View emptyLayout;
        private int errorLayoutId;
        private View errorLayout;
        private String defaultEmptyText;
        private OnStatusChildClickListener onStatusChildClickListener;

        /**
         * @param contentLayout the view the status views stand in for; it must have a parent
         *                      when a status is shown
         */
        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setLoadingLayout(@LayoutRes int loadingLayoutId) {
            this.loadingLayoutId = loadingLayoutId;
            return this;
        }

        public Builder setLoadingLayout(View loadingLayout) {
            this.loadingLayout = loadingLayout;
            return this;
        }

        public Builder setEmptyLayout(@LayoutRes int emptyLayoutId) {
            this.emptyLayoutId = emptyLayoutId;
            return this;
        }

        public Builder setEmptyLayout(View emptyLayout) {
            this.emptyLayout = emptyLayout;
            return this;
        }

        public Builder setErrorLayout(@LayoutRes int errorLayoutId) {
            this.errorLayoutId = errorLayoutId;
            return this;
        }

        public Builder setErrorLayout(View errorLayout) {
            this.errorLayout = errorLayout;
            return this;
        }

        /** Text of the empty view; without it the empty view reads status_layout_manager_empty. */
        public Builder setDefaultEmptyText(String defaultEmptyText) {
            this.defaultEmptyText = defaultEmptyText;
            return this;
        }

        public Builder setDefaultEmptyText(@StringRes int defaultEmptyTextId) {
            this.defaultEmptyText = contentLayout.getContext().getString(defaultEmptyTextId);
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.onStatusChildClickListener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
