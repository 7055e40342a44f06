// Stand-in for Tencent TUIKit's Glide grayscale (com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl):
// a Glide BitmapTransformation that maps every pixel through a zero-saturation ColorMatrix (applied to
// the pixel array, so it works the same whatever the canvas implementation).
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class GrayscaleTransformation extends BitmapTransformation {
    private static final String ID = "com.tencent.qcloud.tim.uikit.GrayscaleTransformation";

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        int[] pixels = new int[w * h];
        toTransform.getPixels(pixels, 0, w, 0, 0, w, h);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        float[] m = matrix.getArray();
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int a = p >>> 24, r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
            pixels[i] = a << 24 | channel(m, 0, r, g, b, a) << 16 | channel(m, 5, r, g, b, a) << 8
                    | channel(m, 10, r, g, b, a);
        }
        Bitmap out = pool.get(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private static int channel(float[] m, int row, int r, int g, int b, int a) {
        float v = m[row] * r + m[row + 1] * g + m[row + 2] * b + m[row + 3] * a + m[row + 4];
        return Math.max(0, Math.min(255, Math.round(v)));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GrayscaleTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
