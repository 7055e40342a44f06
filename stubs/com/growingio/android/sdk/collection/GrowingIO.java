// Stand-in for the GrowingIO analytics client (com.growingio.android.sdk.collection.GrowingIO).
// The analytics service is not available here: the user id is kept in memory and logged.
package com.growingio.android.sdk.collection;

import android.util.Log;

public class GrowingIO {
    private static final String TAG = "GrowingIO";
    private static final GrowingIO INSTANCE = new GrowingIO();

    private String userId;

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public GrowingIO setUserId(String userId) {
        this.userId = userId;
        Log.d(TAG, "setUserId " + userId);
        return this;
    }

    public GrowingIO clearUserId() {
        Log.d(TAG, "clearUserId (was " + userId + ")");
        userId = null;
        return this;
    }
}
