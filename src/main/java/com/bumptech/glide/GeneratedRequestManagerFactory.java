/*
 * Supplies the factory Glide calls each time it needs a RequestManager, so the app's managers come
 * back as GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.ralrivo.zl.framwork.wrapper.GlideRequests;

/**
 * Makes the RequestManagers of the app GlideRequests (the processor's generated form).
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
                                Context context) {
        // Passes all four arguments straight through and caches nothing, so each call builds a new
        // manager.
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
