package com.ralrivo.zl.component.statuslayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.ralrivo.zl.component.R;

/**
 * Puts a loading, empty, error or custom view in the place of a content view (same parent, same
 * index, same layout params) and puts the content back on {@link #showSuccessLayout()}.
 * Status views are inflated on first use and kept.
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

    /** The view that currently stands in the content's place. */
    private View currentLayout;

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
     * Swaps the view now in the content's place for target. Nothing happens while the current
     * view has no parent (content not attached yet).
     */
    private void replaceLayout(View target) {
        if (target == currentLayout) {
            return;
        }
        if (!(currentLayout.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        int index = parent.indexOfChild(currentLayout);
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        parent.removeViewAt(index);
        if (target.getParent() instanceof ViewGroup) {
            ((ViewGroup) target.getParent()).removeView(target);
        }
        if (params != null) {
            parent.addView(target, index, params);
        } else {
            parent.addView(target, index);
        }
        currentLayout = target;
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
