/*
 * Builds and shows a configurable dialog. Callers set texts, colors, sizes, listeners and layout
 * options on the nested Builder, and build() passes that Builder to the constructor, which keeps
 * it as mBuilder. When the dialog is created, onCreate picks a layout from the Builder and hands
 * the dialog and the Builder to a SteamDialogController. show() then picks one of three window
 * placements from the style and gravity values. The Builder is read in onCreate and again in
 * show(), so it should be fully configured before the dialog is shown. Apart from contentView, the
 * public view fields are not assigned anywhere in this file.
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

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ralrivo.zl.component.R;

public class VDialog extends Dialog {

    /**
     * Shared with the controller in onCreate and read again by show(). Being final, it always
     * stays the Builder that created this dialog.
     */
    final VDialog.Builder mBuilder;
    /**
     * Set in onCreate to the view with id root. setDialogBkColor relies on it, so that method can
     * only be called once the dialog has been created.
     */
    public View contentView;
    public TextView mainButton;
    public TextView title;
    public TextView cancelBtn;
    public TextView content;
    public LinearLayout mainBottom;
    public FrameLayout customFrame;
    public TextView subTitle;

    public VDialog(Builder builder) {
        // A style of 0 means no style was chosen, so the default VDialog theme is used. For
        // example, style(0) and leaving style unset both give R.style.VDialog.
        super(builder.context, builder.style != 0 ? builder.style : R.style.VDialog);
        this.mBuilder = builder;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new controller is made on every onCreate and is not kept, so it holds no state between
        // creations.
        SteamDialogController steamDialogController = new SteamDialogController();
        // A custom layout id takes priority over the style. When it is set, that layout is used as
        // given and inflateView1 fills it instead of inflateView.
        if (mBuilder.inflateLayoutViewId != 0) {

            setContentView(mBuilder.inflateLayoutViewId);
            // The custom layout needs a view with id root; without one, contentView is null.
            contentView = findViewById(R.id.root);
            steamDialogController.inflateView1(this, mBuilder);
        } else {

            // Any non-zero style, including the fullscreen one, uses dialog_share_custom. Only
            // when no style is set does the controller supply the layout id.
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
        // params is the window's attribute object, and the 0.6 dim is set on it before any branch
        // runs.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0.6f;

        // Branches are checked in order, so the fullscreen style wins over gravity. A Builder with
        // both style Dialog_Fullscreen2 and a gravity still goes fullscreen.
        if (mBuilder.style == R.style.Dialog_Fullscreen2) {
            // The window type is set before super.show() so the window is added with that type.
            getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
            super.show();
            VdsAgent.showDialog(this);
            // The fullscreen flag and the MATCH_PARENT size are applied after showing, so the
            // window covers the screen in both directions.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (mBuilder.gravity != 0) {
            super.show();
            VdsAgent.showDialog(this);

            // Any non-zero gravity gives bottom placement, and the value itself is never used. For
            // example, gravity(Gravity.TOP) still pins the dialog to the bottom.
            params.gravity = Gravity.BOTTOM;
            //设置窗口宽度为充满全屏
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            //设置窗口高度为包裹内容
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The decor view's padding insets the content: widthPadding on the left and right,
            // heightPadding on the top and bottom. Both default to 0.
            getWindow().getDecorView().setPadding(mBuilder.widthPadding, mBuilder.heightPadding, mBuilder.widthPadding, mBuilder.heightPadding);
            // setAttributes pushes the changed gravity, width, height and dim back to the window.
            getWindow().setAttributes(params);
        } else {
            super.show();
            VdsAgent.showDialog(this);
            //设置窗口宽度为充满全屏
            getWindow().setGravity(Gravity.CENTER);
            // Centered mode fills the width and wraps the height, and the padding below supplies
            // the margins.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().getDecorView().setPadding(mBuilder.widthPadding, mBuilder.heightPadding, mBuilder.widthPadding, mBuilder.heightPadding);
        }
    }


    /**
     * Help callback. The Builder only stores it; the dialog itself never invokes it here.
     */
    public interface OnHelpButtonListener {

        void onHelpClicked();
    }

    public interface OnCancelButtonListener {
        void onCancelClicked();
    }

    public interface OnMainButtonListener {
        void onMainButtonClicked();
    }

    /**
     * Every setter returns this, so calls can be chained. The fields are package-private, so the
     * controller in the same package can read them. Unset numbers stay 0, which this class treats
     * as "not set" for style, gravity and the layout id.
     */
    public static class Builder {

        Context context;
        int style;
        String title;
        String helpText;
        String cancelBtnText;
        String mainBtnText;
        CharSequence subTitle;
        CharSequence content;
        View customView;
        int inflateLayoutViewId;
        int gravity;
        int contentGravity;
        int subContentColor;
        int cancelButtonColor;
        float cancelButtonSize;
        float subTitleSize;
        float subContentSize;
        int subTitleColor;
        int mainButtonColor;
        float mainButtonSize;
        int widthPadding;
        int heightPadding;
        /**
         * The only field here that defaults to true. Every other flag and number starts at false
         * or 0.
         */
        boolean canCancle = true;

        /**
         * The last call wins: mainButton sets 1, cancelButton sets 2, and builderType(int) can
         * override either. For example, mainButton("OK") followed by cancelButton("No") leaves 2.
         */
        int builderType = 0;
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

        public Builder widthPadding(int width) {
            this.widthPadding = width;
            return this;
        }

        public Builder heightPadding(int height) {
            this.heightPadding = height;
            return this;
        }
        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }
        public Builder canCancle(boolean canCancle) {
            this.canCancle = canCancle;
            return this;
        }

        /**
         * The string is resolved at once with the Builder's context, so the resource must exist
         * when this is called.
         */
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

        public Builder cancelButton(@StringRes int textRes) {
            this.cancelBtnText = context.getString(textRes);
            this.builderType = 2;
            return this;
        }

        public Builder mainButton(@StringRes int mainButtonRes) {
            this.mainBtnText = context.getString(mainButtonRes);
            this.builderType = 1;
            return this;
        }

        public Builder cancelButtonColor(@ColorInt int cancelButtonColor) {
            this.cancelButtonColor = cancelButtonColor;
            return this;
        }

        public Builder cancelButtonSize(float size) {
            this.cancelButtonSize = size;
            return this;
        }

        public Builder mainButtonColor(@ColorInt int mainButtonColor) {
            this.mainButtonColor = mainButtonColor;
            return this;
        }

        public Builder mainButtonSize(float size) {
            this.mainButtonSize = size;
            return this;
        }

        public Builder subTitleColor(@ColorInt int subTitleColor) {
            this.subTitleColor = subTitleColor;
            return this;
        }

        public Builder subContentColor(@ColorInt int subContentColor) {
            this.subContentColor = subContentColor;
            return this;
        }

        public Builder subTitleSize(float size) {
            this.subTitleSize = size;
            return this;
        }

        public Builder subContentSize(float size) {
            this.subContentSize = size;
            return this;
        }

        public Builder subTitle(CharSequence subTitle) {
            this.subTitle = subTitle;
            return this;
        }
        public Builder subContent(CharSequence content) {
            this.content = content;
            return this;
        }
        public Builder subContentGravity(int gravity) {
            this.contentGravity = gravity;
            return this;
        }
        public Builder subTitle(@StringRes int subTitle) {
            this.subTitle = context.getString(subTitle);
            return this;
        }

        public Builder subContent(@StringRes int subContent) {
            this.content = context.getString(subContent);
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

        /**
         * A non-zero id switches onCreate to the custom-layout path, skipping the style-based
         * layout choice.
         */
        public Builder inflateLayoutViewId(@LayoutRes int viewId) {
            this.inflateLayoutViewId = viewId;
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
         * Each call returns a new dialog, and they all share this Builder instance. Later setter
         * calls are therefore seen by any of them that is shown or created afterwards.
         */
        public VDialog build() {
            return new VDialog(this);
        }

        /**
         * Builds a new dialog and shows it at once, then returns it so the caller can dismiss it
         * later.
         */
        public VDialog show() {
            VDialog dialog = build();
            dialog.show();

            return dialog;
        }

    }
}
