package com.ralrivo.zl.base.oaid;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small persistent store for the device ids (its own preferences file).
 */
public class OUtil {

    private static final String PREFS = "oaid_store";

    private OUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The saved value, "" when none. */
    public static String getSavedString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
