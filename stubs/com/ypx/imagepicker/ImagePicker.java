// Stand-in for YImagePicker (com.ypx.imagepicker.ImagePicker): ImagePicker.withMulti(presenter)
// ...pick(activity, listener) lists the device's images from MediaStore (newest first, of the
// chosen MIME types less the filtered ones) in a full-screen grid dialog. In single mode (select
// mode 0 or 3) a tap picks that image; in multi mode (1) taps toggle up to the max count and the
// check button hands them over. Closing the dialog reports PickerError.CANCEL to an
// OnImagePickCompleteListener2. The camera cell and cropping of the real picker are not provided:
// showCamera and the crop settings are accepted and the picked image is returned uncropped.
package com.ypx.imagepicker;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.style.custom.CustomImgPickerPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class ImagePicker {
    private static final String TAG = "ImagePicker";
    static final int SELECT_MODE_SINGLE = 0;
    static final int SELECT_MODE_MULTI = 1;

    private ImagePicker() {
    }

    public static MultiPickerBuilder withMulti(CustomImgPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    public static class MultiPickerBuilder {
        private final CustomImgPickerPresenter presenter;
        private int maxCount = 9;
        private int columnCount = 4;
        private Set<MimeType> mimeTypes = MimeType.ofImage();
        private final Set<MimeType> filtered = EnumSet.noneOf(MimeType.class);
        private int selectMode = SELECT_MODE_MULTI;

        MultiPickerBuilder(CustomImgPickerPresenter presenter) {
            this.presenter = presenter != null ? presenter : new CustomImgPickerPresenter();
        }

        public MultiPickerBuilder setMaxCount(int maxCount) {
            this.maxCount = Math.max(1, maxCount);
            return this;
        }

        public MultiPickerBuilder setColumnCount(int columnCount) {
            this.columnCount = Math.max(1, columnCount);
            return this;
        }

        public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        /** MIME types left out of the list (nulls ignored). */
        public MultiPickerBuilder filterMimeTypes(MimeType... types) {
            if (types != null) {
                for (MimeType type : types) {
                    if (type != null) filtered.add(type);
                }
            }
            return this;
        }

        /** 1 picks several images; any other mode picks one. */
        public MultiPickerBuilder setSelectMode(int selectMode) {
            this.selectMode = selectMode;
            return this;
        }

        public MultiPickerBuilder setCropRatio(int width, int height) {
            return this;
        }

        public MultiPickerBuilder cropRectMinMargin(int margin) {
            return this;
        }

        /**
         * Ignored here because this stub has no original-image switch, whereas YImagePicker uses
         * this to set that switch's starting state.
         */
        public MultiPickerBuilder setDefaultOriginal(boolean original) {
            return this;
        }

        /**
         * Ignored here, since this stub lists only images through MediaStore.Images, whereas
         * YImagePicker uses this to let picked videos be previewed.
         */
        public MultiPickerBuilder setPreviewVideo(boolean preview) {
            return this;
        }

        public MultiPickerBuilder showCamera(boolean show) {
            return this;
        }

        /**
         * Ignored here: a tap never opens a preview screen, whereas YImagePicker can show one
         * before the choice is handed over.
         */
        public MultiPickerBuilder setPreview(boolean preview) {
            return this;
        }

        /**
         * Reads MediaStore on a new thread and then shows a Dialog over the given activity,
         * whereas YImagePicker starts its own picker activity.
         */
        public void pick(final Activity activity, final OnImagePickCompleteListener listener) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                List<ImageItem> items;
                try {
                    items = query(activity);
                } catch (RuntimeException e) {
                    Log.w(TAG, "cannot read the device's images", e);
                    main.post(() -> fail(listener, PickerError.MEDIA_NOT_FOUND));
                    return;
                }
                main.post(() -> {
                    if (!activity.isFinishing()) show(activity, items, listener);
                });
            }, "image-picker").start();
        }

        private List<ImageItem> query(Activity activity) {
            List<String> types = new ArrayList<>();
            for (MimeType type : mimeTypes) {
                if (!filtered.contains(type)) types.add(type.getMimeTypeName());
            }
            List<ImageItem> items = new ArrayList<>();
            if (types.isEmpty()) return items;
            StringBuilder selection = new StringBuilder(MediaStore.Images.Media.MIME_TYPE).append(" IN (");
            for (int i = 0; i < types.size(); i++) selection.append(i == 0 ? "?" : ",?");
            selection.append(')');
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
            try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, selection.toString(), types.toArray(new String[0]),
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
                if (cursor == null) return items;
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path != null) items.add(new ImageItem(path, cursor.getString(1)));
                }
            }
            return items;
        }

        private void show(Activity activity, final List<ImageItem> items, final OnImagePickCompleteListener listener) {
            final boolean multi = selectMode == SELECT_MODE_MULTI && maxCount > 1;
            final ArrayList<ImageItem> chosen = new ArrayList<>();
            final boolean[] delivered = {false};
            final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            final int cell = activity.getResources().getDisplayMetrics().widthPixels / columnCount;

            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.BLACK);
            FrameLayout bar = new FrameLayout(activity);
            int pad = cell / 8;
            bar.setPadding(pad, pad, pad, pad);
            TextView close = new TextView(activity);
            close.setText("\u2715");
            close.setTextColor(Color.WHITE);
            close.setTextSize(20);
            close.setOnClickListener(v -> dialog.dismiss());
            bar.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
            final TextView done = new TextView(activity);
            done.setTextColor(Color.WHITE);
            done.setTextSize(18);
            done.setVisibility(multi ? View.VISIBLE : View.GONE);
            bar.addView(done, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
            root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            final GridView grid = new GridView(activity);
            grid.setNumColumns(columnCount);
            root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

            final Runnable refreshDone = () -> {
                done.setText("\u2713 " + chosen.size() + "/" + maxCount);
                done.setEnabled(!chosen.isEmpty());
                done.setAlpha(chosen.isEmpty() ? 0.4f : 1f);
            };
            refreshDone.run();
            final BaseAdapter adapter = new BaseAdapter() {
                @Override
                public int getCount() {
                    return items.size();
                }

                @Override
                public Object getItem(int position) {
                    return items.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                    view.setLayoutParams(new GridView.LayoutParams(cell, cell));
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    view.setPadding(2, 2, 2, 2);
                    ImageItem item = items.get(position);
                    view.setBackgroundColor(chosen.contains(item) ? Color.WHITE : Color.BLACK);
                    view.setAlpha(chosen.contains(item) ? 0.6f : 1f);
                    presenter.displayImage(view, item, cell);
                    return view;
                }
            };
            grid.setAdapter(adapter);
            grid.setOnItemClickListener((parent, view, position, id) -> {
                ImageItem item = items.get(position);
                if (!multi) {
                    chosen.add(item);
                    delivered[0] = true;
                    dialog.dismiss();
                    listener.onImagePickComplete(chosen);
                    return;
                }
                if (chosen.contains(item)) {
                    chosen.remove(item);
                } else if (chosen.size() < maxCount) {
                    chosen.add(item);
                }
                refreshDone.run();
                adapter.notifyDataSetChanged();
            });
            done.setOnClickListener(v -> {
                if (chosen.isEmpty()) return;
                delivered[0] = true;
                dialog.dismiss();
                listener.onImagePickComplete(new ArrayList<>(chosen));
            });
            dialog.setOnDismissListener(d -> {
                if (!delivered[0]) fail(listener, PickerError.CANCEL);
            });
            dialog.setContentView(root);
            dialog.show();
            Log.i(TAG, "showing " + items.size() + " images of " + Arrays.toString(mimeTypes.toArray()) + " less " + filtered);
        }

        private static void fail(OnImagePickCompleteListener listener, PickerError error) {
            if (listener instanceof OnImagePickCompleteListener2) {
                ((OnImagePickCompleteListener2) listener).onPickFailed(error);
            }
        }
    }
}
