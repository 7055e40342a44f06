// Stand-in for Luban (top.zibin.luban.Luban), the image compressor: each image is decoded with an
// inSampleSize that brings its longer side to at most MAX_SIDE pixels and re-encoded as JPEG
// (quality QUALITY) into the cache dir's "luban" folder. Files the filter rejects, GIFs, files
// that are not decodable images, and images already small (under IGNORE_BYTES) are handed back
// unchanged.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Luban {
    static final int MAX_SIDE = 1280;
    static final int QUALITY = 80;
    static final long IGNORE_BYTES = 100 * 1024;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder filter(CompressionPredicate filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses one file now, on the calling thread. */
        public File get(String path) throws IOException {
            return compress(path);
        }

        /** Compresses every loaded file now, on the calling thread, in order. */
        public List<File> get() throws IOException {
            List<File> files = new ArrayList<>();
            for (String path : paths) {
                files.add(compress(path));
            }
            return files;
        }

        /** Compresses every loaded file on a background thread; the listener hears on the main thread. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final OnCompressListener l = listener;
            for (final String path : paths) {
                if (l != null) main.post(l::onStart);
                // Each file gets its own thread here, so files compress at the same time and
                // callbacks may arrive out of load order; the library runs them one after another
                // on a serial executor.
                new Thread(() -> {
                    try {
                        final File file = compress(path);
                        if (l != null) main.post(() -> l.onSuccess(file));
                    } catch (final IOException | RuntimeException e) {
                        if (l != null) main.post(() -> l.onError(e));
                    }
                }, "luban").start();
            }
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            if (!source.isFile()) {
                throw new IOException("no such image: " + path);
            }
            if (filter != null && !filter.apply(path)) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            String mime = bounds.outMimeType == null ? "" : bounds.outMimeType.toLowerCase(Locale.ROOT);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0 || mime.contains("gif")) {
                return source;
            }
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            if (longer <= MAX_SIDE && source.length() < IGNORE_BYTES) {
                return source;
            }
            int sample = 1;
            while (longer / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            // No EXIF rotation is applied in this stub, so a rotated JPEG is re-encoded as stored;
            // the library turns JPEGs to their EXIF orientation.
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return source;
            }
            File dir = new File(context.getCacheDir(), "luban");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                    throw new IOException("JPEG encoding failed for " + path);
                }
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
