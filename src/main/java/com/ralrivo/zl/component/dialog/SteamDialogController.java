package com.ralrivo.zl.component.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrivo.zl.component.R;

/**
 * Fills a {@link VDialog} from its Builder once the dialog's content view is set: finds the
 * title / subTitle / content / customFrame / mainBottom / mainButton / cancelBtn views, shows the
 * ones the Builder gives text (or a custom view) for, hides the others, and wires the buttons
 * (each closes the dialog, then calls its listener).
 */
class SteamDialogController {

    /** Default layout, used when the Builder names neither a layout nor a style. */
    private final int inflateLayoutView = R.layout.vdialog_default;

    int getInflateLayoutView() {
        return inflateLayoutView;
    }

    /** For the default layout (or dialog_share_custom): every view the layout has is filled. */
    void inflateView(VDialog dialog, VDialog.Builder builder) {
        if (builder.style == 0 && dialog.contentView != null) {
            // the default layout: a white card with rounded corners
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(10 * dialog.getContext().getResources().getDisplayMetrics().density);
            dialog.contentView.setBackground(bg);
        }
        bind(dialog, builder);
    }

    /** For a caller's own layout: only the views of these ids that it has are filled. */
    void inflateView1(VDialog dialog, VDialog.Builder builder) {
        bind(dialog, builder);
        // an own layout's title and subtitle stay shown for the text its caller sets after show()
        if (dialog.title != null && TextUtils.isEmpty(builder.title)) dialog.title.setVisibility(View.VISIBLE);
        if (dialog.subTitle != null && TextUtils.isEmpty(builder.subTitle)) dialog.subTitle.setVisibility(View.VISIBLE);
    }

    private void bind(final VDialog dialog, final VDialog.Builder builder) {
        dialog.setCancelable(builder.canCancle);
        dialog.setCanceledOnTouchOutside(builder.canCancle);

        dialog.title = find(dialog, R.id.title, TextView.class);
        dialog.subTitle = find(dialog, R.id.subTitle, TextView.class);
        dialog.content = find(dialog, R.id.content, TextView.class);
        dialog.customFrame = find(dialog, R.id.customFrame, FrameLayout.class);
        dialog.mainBottom = find(dialog, R.id.mainBottom, LinearLayout.class);
        dialog.mainButton = find(dialog, R.id.mainButton, TextView.class);
        dialog.cancelBtn = find(dialog, R.id.cancelBtn, TextView.class);

        setText(dialog.title, builder.title, 0, 0);
        setText(dialog.subTitle, builder.subTitle, builder.subTitleColor, builder.subTitleSize);
        setText(dialog.content, builder.content, builder.subContentColor, builder.subContentSize);
        if (dialog.content != null && builder.contentGravity != 0) {
            dialog.content.setGravity(builder.contentGravity);
        }

        if (dialog.customFrame != null) {
            if (builder.customView != null) {
                if (builder.customView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) builder.customView.getParent()).removeView(builder.customView);
                }
                dialog.customFrame.removeAllViews();
                dialog.customFrame.addView(builder.customView);
                dialog.customFrame.setVisibility(View.VISIBLE);
            } else {
                dialog.customFrame.setVisibility(View.GONE);
            }
        }

        setText(dialog.mainButton, builder.mainBtnText, builder.mainButtonColor, builder.mainButtonSize);
        setText(dialog.cancelBtn, builder.cancelBtnText, builder.cancelButtonColor, builder.cancelButtonSize);
        if (dialog.mainButton != null) {
            dialog.mainButton.setOnClickListener(v -> {
                dialog.dismiss();
                if (builder.onMainButtonListener != null) {
                    builder.onMainButtonListener.onMainButtonClicked();
                }
            });
        }
        if (dialog.cancelBtn != null) {
            dialog.cancelBtn.setOnClickListener(v -> {
                dialog.dismiss();
                if (builder.onCancelButtonListener != null) {
                    builder.onCancelButtonListener.onCancelClicked();
                }
            });
        }
        boolean hasMain = !TextUtils.isEmpty(builder.mainBtnText);
        boolean hasCancel = !TextUtils.isEmpty(builder.cancelBtnText);
        View buttonLine = dialog.findViewById(R.id.buttonLine);
        if (buttonLine != null) {
            buttonLine.setVisibility(hasMain && hasCancel ? View.VISIBLE : View.GONE);
        }
        if (dialog.mainBottom != null && !hasMain && !hasCancel) {
            dialog.mainBottom.setVisibility(View.GONE);
            View bottomLine = dialog.findViewById(R.id.bottomLine);
            if (bottomLine != null) {
                bottomLine.setVisibility(View.GONE);
            }
        }
    }

    /** Sets the text and shows the view, or hides it when there is no text. */
    static void setText(TextView view, CharSequence text, int color, float size) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setText(text);
        view.setVisibility(View.VISIBLE);
        if (color != 0) {
            view.setTextColor(color);
        }
        if (size > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /** The view of that id when it has that type, else null. */
    static <T extends View> T find(android.app.Dialog dialog, int id, Class<T> type) {
        View view = dialog.findViewById(id);
        return type.isInstance(view) ? type.cast(view) : null;
    }
}
