/*
 * Builds and shows a dialog whose content is either a view supplied by the caller or a layout
 * filled by VPUnityDialogController from the nested Builder. The Builder keeps at most one dialog
 * at a time. build() and show() reuse it, and dismiss() drops it so the next call makes a new one.
 * show() displays the window first, then places it at the bottom or the center using the Builder's
 * gravity, width, padding and background values.
 */
package com.ralrivo.zl.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ralrivo.zl.component.R;

/**
 * Unity dialog, shown at the bottom or centered; full screen width by default.
 */
public class VPUnityDialog extends Dialog {

    /**
     * Read in onCreate and in every show() call. Because the Builder caches this dialog, the two
     * refer to each other.
     */
    final Builder mBuilder;
    TextView mainButton;
    TextView title;
    TextView help;
    TextView cancelBtn;
    LinearLayout mainBottom;
    FrameLayout customFrame;
    TextView subTitle;
    View contentView;

    public VPUnityDialog(Builder builder) {
        // A style of 0 falls back to the SteamDialog theme.
        super(builder.context, builder.style != 0 ? builder.style : R.style.SteamDialog);
        this.mBuilder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VPUnityDialogController steamDialogController = new VPUnityDialogController();
        // With hasLayout set, customView becomes the whole content and the controller is skipped.
        // contentView then stays null, so setDialogBkColor cannot be used.
        if (mBuilder.hasLayout) {
            setContentView(mBuilder.customView);
        } else {
            // Any non-zero style uses dialog_share_custom; otherwise the controller supplies the
            // layout id.
            setContentView(mBuilder.style != 0 ? R.layout.dialog_share_custom : steamDialogController.getInflateLayoutView());
            contentView = findViewById(R.id.root);
            steamDialogController.inflateView(this, mBuilder);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void setDialogBkColor(int color) {
        contentView.setBackgroundColor(color);
    }


    @Override
    public void show() {
        // All window changes are made after super.show(), so they apply to a window that is
        // already showing.
        super.show();
        VdsAgent.showDialog(this);
        // Any non-zero gravity means bottom placement. For example, gravity(Gravity.CENTER), which
        // is non-zero, still places the dialog at the bottom.
        if (mBuilder.gravity != 0) {
            //底部
            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            params.gravity = Gravity.BOTTOM;
            //设置窗口宽度为充满全屏
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // In bottom mode the width field sets the window height. width(600) gives a window 600
            // pixels high, while 0 or a negative value wraps the content.
            if (mBuilder.width > 0) {
                //设置窗口高度为mBuilder.width
                params.height = mBuilder.width;
            } else {
                //设置窗口高度为包裹内容
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            // Only left and right padding are set from widthPadding; top and bottom are set to 0.
            this.getWindow().getDecorView().setPadding(mBuilder.widthPadding, 0, mBuilder.widthPadding, 0);
            this.getWindow().setAttributes(params);
        } else {
            //居中
            int windowWidth = mBuilder.width > 0 ? mBuilder.width : ViewGroup.LayoutParams.MATCH_PARENT;
            // windowWidth, computed just above, uses width as a real width here. For example,
            // width(800) gives an 800-pixel-wide window, while 0 gives MATCH_PARENT.
            this.getWindow().setGravity(Gravity.CENTER);
            this.getWindow().setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background is applied only in centered mode and only for a positive resource id;
            // otherwise the theme's background stays.
            if (mBuilder.bgRes > 0) {
                this.getWindow().setBackgroundDrawableResource(mBuilder.bgRes);
            }
        }
    }


    public interface OnHelpButtonListener {
        void onHelpClicked();
    }

    public interface OnCancelButtonListener {
        void onCancelClicked();
    }

    public interface OnMainButtonListener {
        void onMainButtonClicked();
    }

    public static class Builder {
        Context context;
        /**
         * The cached dialog that build() and show() reuse until dismiss() clears it.
         */
        VPUnityDialog dialog;
        int style;
        String title;
        String helpText;
        String cancelBtnText;
        String mainBtnText;
        CharSequence subTitle;
        View customView;
        int width;
        int gravity;
        int widthPadding;
        /**
         * When true, onCreate uses customView as the entire content, so customView must also be
         * set.
         */
        boolean hasLayout;
        @DrawableRes
        int bgRes;

        /**
         * Starts at 0. mainButton sets it to 1, cancelButton sets it to 2, and builderType(int)
         * sets it directly.
         */
        int builderType;
        OnHelpButtonListener onHelpButtonListener;
        OnCancelButtonListener onCancelButtonListener;
        OnMainButtonListener onMainButtonListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder widthPadding(int width) {
            this.widthPadding = width;
            return this;
        }

        public Builder background(@DrawableRes int resId) {
            this.bgRes = resId;
            return this;
        }

        public Builder hasLayout(boolean hasLayout) {
            this.hasLayout = hasLayout;
            return this;
        }

        public Builder title(@StringRes int titleRes) {
            this.title = context.getString(titleRes);
            return this;
        }

        public Builder help(String help) {
            this.helpText = help;
            return this;
        }

        public Builder mainButton(String text) {
            this.mainBtnText = text;
            this.builderType = 1;
            return this;
        }

        public Builder cancelButton(String text) {
            this.cancelBtnText = text;
            this.builderType = 2;
            return this;
        }

        public Builder mainButton(@StringRes int mainButtonRes) {
            this.mainBtnText = context.getString(mainButtonRes);
            this.builderType = 1;
            return this;
        }

        public Builder subTitle(CharSequence subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder subTitle(@StringRes int subTitle) {
            this.subTitle = context.getString(subTitle);
            return this;
        }


        public Builder builderType(int builderType) {
            this.builderType = builderType;
            return this;
        }

        public Builder customView(View customView) {
            this.customView = customView;
            return this;

        }

        public Builder onMainButtonClick(OnMainButtonListener mainButtonClickListener) {
            this.onMainButtonListener = mainButtonClickListener;
            return this;
        }

        public Builder onHelpClick(OnHelpButtonListener helpButtonClickListener) {
            this.onHelpButtonListener = helpButtonClickListener;
            return this;
        }

        public Builder onCancelClick(OnCancelButtonListener cancelButtonClickListener) {
            this.onCancelButtonListener = cancelButtonClickListener;
            return this;
        }


        /**
         * Returns the cached dialog when one exists, so repeated calls give the same instance.
         */
        public VPUnityDialog build() {
            if (dialog == null) {
                dialog = new VPUnityDialog(this);
            }
            return dialog;
        }

        /**
         * Creates the dialog only if none is cached, then shows it. Calling show() twice on one
         * Builder shows the same dialog again.
         */
        public VPUnityDialog show() {
            if (dialog == null) {
                dialog = new VPUnityDialog(this);
            }
            dialog.show();
            return dialog;
        }

        /**
         * Clears the cache only when the dialog is showing. A dialog that was built but never
         * shown stays cached and is reused by the next build() or show().
         */
        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }

    }
}
