/*
 * Copies a VPUnityDialog.Builder's settings into an inflated layout, looking up each view by id.
 * Any view that is missing, or is of another type, comes back as null and is skipped. The content
 * view is hidden whenever it exists, a help link calls its listener without closing the dialog,
 * and all texts keep the layout's own colour and size. This must run after the dialog's content
 * view is set, because every lookup goes through findViewById.
 */
package com.ralrivo.zl.component.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrivo.zl.component.R;

/**
 * Fills a {@link VPUnityDialog} from its Builder, as {@link SteamDialogController} does for
 * VDialog: texts, custom view, and buttons that close the dialog (clearing the Builder's cached
 * instance) before calling their listeners.
 */
class VPUnityDialogController {

    private final int inflateLayoutView = R.layout.vdialog_default;

    int getInflateLayoutView() {
        return inflateLayoutView;
    }

    void inflateView(VPUnityDialog dialog, final VPUnityDialog.Builder builder) {
        dialog.title = SteamDialogController.find(dialog, R.id.title, TextView.class);
        dialog.help = SteamDialogController.find(dialog, R.id.help, TextView.class);
        dialog.subTitle = SteamDialogController.find(dialog, R.id.subTitle, TextView.class);
        dialog.customFrame = SteamDialogController.find(dialog, R.id.customFrame, FrameLayout.class);
        dialog.mainBottom = SteamDialogController.find(dialog, R.id.mainBottom, LinearLayout.class);
        dialog.mainButton = SteamDialogController.find(dialog, R.id.mainButton, TextView.class);
        dialog.cancelBtn = SteamDialogController.find(dialog, R.id.cancelBtn, TextView.class);
        // The content text view is hidden whenever the layout has one, and no builder text is read
        // for it.
        View content = dialog.findViewById(R.id.content);
        if (content != null) {
            content.setVisibility(View.GONE);
        }

        // Passing 0 and 0 keeps the layout's own colour and size, and an empty text hides the view
        // entirely.
        SteamDialogController.setText(dialog.title, builder.title, 0, 0);
        SteamDialogController.setText(dialog.help, builder.helpText, 0, 0);
        SteamDialogController.setText(dialog.subTitle, builder.subTitle, 0, 0);
        if (dialog.help != null) {
            // A tap on help only calls its listener and leaves the dialog open, unlike the two
            // buttons below.
            dialog.help.setOnClickListener(v -> {
                if (builder.onHelpButtonListener != null) {
                    builder.onHelpButtonListener.onHelpClicked();
                }
            });
        }
        if (dialog.customFrame != null) {
            if (builder.customView != null) {
                // A view can have only one parent, so the custom view is detached from any earlier
                // parent before addView would otherwise fail.
                if (builder.customView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) builder.customView.getParent()).removeView(builder.customView);
                }
                dialog.customFrame.addView(builder.customView);
            } else {
                dialog.customFrame.setVisibility(View.GONE);
            }
        }
        SteamDialogController.setText(dialog.mainButton, builder.mainBtnText, 0, 0);
        SteamDialogController.setText(dialog.cancelBtn, builder.cancelBtnText, 0, 0);
        if (dialog.mainButton != null) {
            dialog.mainButton.setOnClickListener(v -> {
                // Both buttons close through builder.dismiss() rather than dialog.dismiss(), and
                // only then call their listener if one is set.
                builder.dismiss();
                if (builder.onMainButtonListener != null) {
                    builder.onMainButtonListener.onMainButtonClicked();
                }
            });
        }
        if (dialog.cancelBtn != null) {
            dialog.cancelBtn.setOnClickListener(v -> {
                builder.dismiss();
                if (builder.onCancelButtonListener != null) {
                    builder.onCancelButtonListener.onCancelClicked();
                }
            });
        }
        boolean hasMain = !TextUtils.isEmpty(builder.mainBtnText);
        boolean hasCancel = !TextUtils.isEmpty(builder.cancelBtnText);
        // The divider between the two buttons shows only when both have text. With only main text,
        // the bar stays visible but this line is hidden.
        View buttonLine = dialog.findViewById(R.id.buttonLine);
        if (buttonLine != null) {
            buttonLine.setVisibility(hasMain && hasCancel ? View.VISIBLE : View.GONE);
        }
        // When neither button has text, the whole bottom bar is hidden.
        if (dialog.mainBottom != null && !hasMain && !hasCancel) {
            dialog.mainBottom.setVisibility(View.GONE);
        }
    }
}
