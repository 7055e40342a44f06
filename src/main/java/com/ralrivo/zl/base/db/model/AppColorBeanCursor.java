/*
 * Writes AppColorBean objects into ObjectBox. The object has five string fields, but the native
 * call used first carries only four, so put splits the write. One call sends type, navi_id,
 * color_code and color_value. A second call sends alpha_value, passes the id and completes the
 * put, and the returned id is stored on the object.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "AppColorBean".
 */
public final class AppColorBeanCursor extends Cursor<AppColorBean> {
    private final static AppColorBean_.AppColorBeanIdGetter ID_GETTER = AppColorBean_.__ID_GETTER;

    private final static int __ID_type = AppColorBean_.type.id;
    private final static int __ID_navi_id = AppColorBean_.navi_id.id;
    private final static int __ID_color_code = AppColorBean_.color_code.id;
    private final static int __ID_color_value = AppColorBean_.color_value.id;
    private final static int __ID_alpha_value = AppColorBean_.alpha_value.id;

    @Internal
    static final class Factory implements CursorFactory<AppColorBean> {
        @Override
        public Cursor<AppColorBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AppColorBeanCursor(tx, cursor, boxStore);
        }
    }

    public AppColorBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AppColorBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AppColorBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(AppColorBean entity) {
        String type = entity.getType();
        // Each null string gets property id 0, so that slot is left unset; the same pattern
        // follows for the other strings.
        int __id1 = type != null ? __ID_type : 0;
        String navi_id = entity.getNavi_id();
        int __id2 = navi_id != null ? __ID_navi_id : 0;
        String color_code = entity.getColor_code();
        int __id3 = color_code != null ? __ID_color_code : 0;
        String color_value = entity.getColor_value();
        int __id4 = color_value != null ? __ID_color_value : 0;

        // Flag 1 opens a multi-call put and key 0 is passed here; this call must come before the
        // completing call below.
        collect400000(cursor, 0, 1,
                __id1, type, __id2, navi_id, __id3, color_code, __id4, color_value);

        String alpha_value = entity.getAlpha_value();
        int __id5 = alpha_value != null ? __ID_alpha_value : 0;

        // Flag 2 completes the put begun above; when the id is 0 the store assigns a new one,
        // which is returned.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __id5, alpha_value, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0,
                0, 0,0, 0, 0, 0, 0,
                0, 0, 0,0);

        entity.setId(__assignedId);
        return __assignedId;
    }
}
