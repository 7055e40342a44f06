// Stand-in for Tencent TUIKit's resource helper (com.tencent.qcloud.tim.uikit.component.face.utils):
// reads a text asset.
package com.tencent.qcloud.tim.uikit.component.face.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ResourceUtils {
    /** The asset's text (UTF-8), or null when it cannot be read. */
    public static String readAssets2String(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
