package com.ralrivo.zl.framwork.wrapper;

import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module, the source of GlideApp (which Glide's annotation processor would
 * generate from it). Glide's defaults are kept; manifest modules are not read.
 */
public final class AppGlide extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
