/*
 * Saves any Java-serializable object to the app's private file storage in a file named by the key,
 * and reads it back. getObject can only restore what saveObject wrote under the same key.
 * Exceptions are printed instead of thrown, so callers cannot tell from saveObject whether the
 * write succeeded.
 */
package com.ralrivo.zl.base.utils;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectSaveUtils {

    public static void saveObject(Context context, String key, Object object) {
        ObjectOutputStream out = null;
        FileOutputStream fos = null;
        try {
            // MODE_PRIVATE replaces any existing file with this key, so saving again under a key
            // overwrites the earlier object.
            fos = context.openFileOutput(key, Context.MODE_PRIVATE);
            out = new ObjectOutputStream(fos);
            // The object and everything it references must be Serializable, or writeObject fails
            // and the error is only printed.
            out.writeObject(object);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static Object getObject(Context context, String key) {
        ObjectInputStream in = null;
        FileInputStream fos = null;
        try {
            fos = context.openFileInput(key);
            in = new ObjectInputStream(fos);
            // The result is an untyped Object; the caller must cast it to the type that was saved.
            Object obj = in.readObject();
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // A null result can mean the file is absent, the read failed, or null was the saved value.
        return null;
    }
}
