/*
 * as() is the one place a GlideRequest is built; in Glide, RequestManager's asBitmap, asDrawable,
 * load and download all pass through as(), so the casts in the other overrides hold.
 */
package com.ralrivo.zl.framwork.wrapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

/**
 * The RequestManager of GlideApp: every request it starts is a GlideRequest.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
                         Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * The request is tied to this manager, and so to the lifecycle it was built with.
     */
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    /**
     * Each load overload needs its own override, since the argument type picks the overload at
     * compile time.
     */
    @Override
    public GlideRequest<Drawable> load(String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Override
    public GlideRequest<Drawable> load(Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Override
    public GlideRequest<Drawable> load(Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    /**
     * Yields the downloaded source as a File.
     */
    @Override
    public GlideRequest<File> download(Object model) {
        return (GlideRequest<File>) super.download(model);
    }
}
