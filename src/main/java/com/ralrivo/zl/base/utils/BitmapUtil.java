package com.ralrivo.zl.base.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ralrivo.zl.framwork.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Bitmaps for sharing and saving: decoding the base64 images the web pages send, drawing a view
 * into a bitmap, saving to the gallery.
 */
public class BitmapUtil {

    private static final String TAG = "BitmapUtil";

    private BitmapUtil() {
    }

    /**
     * Decodes base64 image data. imageType is the data-URI prefix the page sends with it (e.g.
     * "data:image/png;base64,"); a data string that still starts with a data-URI prefix has it
     * removed. Null when the data is empty or not an image.
     */
    public static Bitmap base64ToBitmap(String base64Data, String imageType) {
        byte[] bytes = decode(base64Data, imageType);
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    static byte[] decode(String base64Data, String imageType) {
        if (TextUtils.isEmpty(base64Data)) {
            return null;
        }
        String data = base64Data;
        if (!TextUtils.isEmpty(imageType) && data.startsWith(imageType)) {
            data = data.substring(imageType.length());
        } else if (data.startsWith("data:") && data.contains(",")) {
            data = data.substring(data.indexOf(',') + 1);
        }
        try {
            return Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "bad base64 image", e);
            return null;
        }
    }

    /**
     * Writes the decoded image to a file in the app's cache and returns its path ("" when the
     * data is not an image). The extension follows imageType (png unless it names jpeg).
     */
    public static String generateImage(String base64Data, String imageType) {
        byte[] bytes = decode(base64Data, imageType);
        if (bytes == null) {
            return "";
        }
        String ext = imageType != null && imageType.contains("jp") ? "jpg" : "png";
        File dir = new File(Utils.INSTANCE.getApp().getCacheDir(), "share");
        dir.mkdirs();
        File file = new File(dir, "share_" + System.currentTimeMillis() + "." + ext);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "generateImage", e);
            return "";
        }
    }

    /** Draws the view (laid out at its measured size if it has none yet) into a bitmap. */
    public static Bitmap convertBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** Saves to the gallery and tells the user whether it worked. */
    public static void saveBmp2Gallery(Context context, Bitmap bmp, String picName) {
        boolean ok = saveBmp2Gallery1(context, bmp, picName);
        Toast.makeText(context, ok ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT).show();
    }

    /** Saves bmp as picName.jpg in the gallery (Pictures); true when it was written. */
    @SuppressWarnings("deprecation")
    public static boolean saveBmp2Gallery1(Context context, Bitmap bmp, String picName) {
        if (bmp == null) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, picName + ".jpg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    return out != null && bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
            return MediaStore.Images.Media.insertImage(resolver, bmp, picName, null) != null;
        } catch (Exception e) {
            Log.e(TAG, "saveBmp2Gallery", e);
            return false;
        }
    }
}
