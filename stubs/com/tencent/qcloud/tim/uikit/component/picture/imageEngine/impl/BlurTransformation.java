// Stand-in for Tencent TUIKit's Glide blur (com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl):
// a Glide BitmapTransformation that box-blurs the image with the given radius (a horizontal then a
// vertical running-sum pass, so the cost does not grow with the radius).
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "com.tencent.qcloud.tim.uikit.BlurTransformation";

    private final int radius;

    public BlurTransformation(int radius) {
        this.radius = Math.max(1, radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        int[] pixels = new int[w * h];
        toTransform.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        blur(pixels, tmp, w, h, 1, w);   // rows
        blur(tmp, pixels, h, w, w, 1);   // columns
        Bitmap out = pool.get(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Blurs lines of length len (count lines, step between pixels of a line, stride between line
     * starts) from src into dst: each pixel becomes the mean of the pixels within radius on its line.
     */
    private void blur(int[] src, int[] dst, int len, int count, int step, int stride) {
        for (int line = 0; line < count; line++) {
            int base = line * stride;
            long a = 0, r = 0, g = 0, b = 0;
            int n = 0;
            for (int i = 0; i <= Math.min(radius, len - 1); i++) {
                int p = src[base + i * step];
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                n++;
            }
            for (int i = 0; i < len; i++) {
                dst[base + i * step] = (int) ((a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n));
                int add = i + radius + 1;
                if (add < len) {
                    int p = src[base + add * step];
                    a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    n++;
                }
                int drop = i - radius;
                if (drop >= 0) {
                    int p = src[base + drop * step];
                    a -= p >>> 24; r -= (p >> 16) & 0xff; g -= (p >> 8) & 0xff; b -= p & 0xff;
                    n--;
                }
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 31;
    }
}
