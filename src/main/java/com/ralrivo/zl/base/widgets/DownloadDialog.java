/*
 * Builds the update prompt in code from an UpdateInfoBean and queues the package download.
 * onCreateDialog removes the title and blocks dismissal for a forced update. onCreateView lays a
 * white card with the version, the notes and the buttons on a dimmed full-screen frame. onStart
 * makes the window transparent and full screen so that frame covers it. Tapping update runs
 * startDownload, which hands the link to DownloadManager, and isForce is checked at each of these
 * steps.
 */
package com.ralrivo.zl.base.widgets;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralrivo.zl.base.db.model.UpdateInfoBean;

/**
 * "New version" dialog: the version and its notes, "update now" (the system download manager
 * fetches the package from download_link and notifies when done) and "later". A forced update
 * (update_type 2) has no "later" and cannot be dismissed.
 */
public class DownloadDialog extends DialogFragment {

    /**
     * The update_type value that marks a forced update; any other value, or a missing bean, allows
     * dismissal.
     */
    public static final int UPDATE_TYPE_FORCE = 2;

    private UpdateInfoBean bean;

    /**
     * Used when the framework recreates the fragment; bean then stays null and onCreateView
     * dismisses the dialog.
     */
    public DownloadDialog() {
    }

    public DownloadDialog(UpdateInfoBean bean) {
        this.bean = bean;
    }

    private boolean isForce() {
        return bean != null && bean.getUpdate_type() == UPDATE_TYPE_FORCE;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // When not cancelable, neither back nor a tap outside closes the dialog.
        setCancelable(!isForce());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        float density = context.getResources().getDisplayMetrics().density;
        if (bean == null) {
            // recreated without its data: nothing to offer
            dismissAllowingStateLoss();
            // An empty view keeps onCreateView from returning null while the dismissal runs.
            return new View(context);
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (20 * density);
        root.setPadding(pad, pad, pad, (int) (12 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * density);
        root.setBackground(bg);

        // A null version or description is shown as empty text.
        TextView title = text(context, "发现新版本 " + (bean.getLatest_version() == null ? "" : bean.getLatest_version()), 17, "#FF222222");
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        TextView desc = text(context, bean.getDesc() == null ? "" : bean.getDesc(), 14, "#FF666666");
        desc.setPadding(0, (int) (12 * density), 0, (int) (16 * density));
        root.addView(desc);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (!isForce()) {
            TextView later = text(context, "以后再说", 16, "#FF666666");
            later.setGravity(Gravity.CENTER);
            later.setOnClickListener(v -> dismissAllowingStateLoss());
            // Each button gets width 0 and weight 1, so two buttons split the row and a forced
            // dialog's single button fills it.
            buttons.addView(later, new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));
        }
        TextView update = text(context, "立即更新", 16, "#FF2F6FE4");
        update.setGravity(Gravity.CENTER);
        update.setOnClickListener(v -> startDownload());
        buttons.addView(update, new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));
        root.addView(buttons);
        // The window fills the screen and centres the card itself, so the card sits in the middle
        // whatever the window manager does with the gravity; the frame dims the screen behind the
        // card, and a tap beside the card acts as a tap outside.
        root.setClickable(true);
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(0x66000000);
        // The card is 80% of the screen width, and its height follows its content.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        frame.addView(root, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The card is clickable, so taps on it are consumed and only taps on the frame around it
        // dismiss the dialog.
        if (!isForce()) {
            frame.setOnClickListener(v -> dismissAllowingStateLoss());
        }
        return frame;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Removes the default dialog background so only the frame and the card show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full screen, so the frame's dim layer covers everything and the frame centres the
            // card.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The frame already dims the screen; the window's own dim would darken it a second
            // time.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * Builds a TextView from a text, a size in sp and a colour string in the form Color.parseColor
     * reads.
     */
    private static TextView text(Context context, String value, int sp, String color) {
        TextView tv = new TextView(context);
        tv.setText(value);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.parseColor(color));
        return tv;
    }

    /** Hands download_link to the system download manager; a forced update stays on screen. */
    private void startDownload() {
        Context context = requireContext();
        String link = bean.getDownload_link();
        // An empty or null link shows a toast and leaves the dialog open.
        if (TextUtils.isEmpty(link)) {
            Toast.makeText(context, "下载地址无效", Toast.LENGTH_SHORT).show();
            return;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // With no download service nothing happens, and the dialog stays open.
        if (manager == null) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(link));
        request.setTitle("新版本 " + (bean.getLatest_version() == null ? "" : bean.getLatest_version()));
        // Marks the downloaded file as an Android package archive.
        request.setMimeType("application/vnd.android.package-archive");
        // The system notification shows progress and stays visible after the download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is saved in the app's external files Downloads folder and named after the
        // version.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS,
                "update_" + bean.getLatest_version() + ".apk");
        manager.enqueue(request);
        Toast.makeText(context, "开始下载新版本", Toast.LENGTH_SHORT).show();
        if (!isForce()) {
            dismissAllowingStateLoss();
        }
    }
}
