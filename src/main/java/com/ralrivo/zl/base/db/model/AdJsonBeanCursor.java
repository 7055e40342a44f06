/*
 * Writes AdJsonBean objects into an ObjectBox store. The Factory builds a cursor per transaction,
 * and put sends the one json string with the object's id in a single native call. The id that call
 * returns is then copied back onto the object; the property id comes from AdJsonBean_.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "AdJsonBean".
 */
public final class AdJsonBeanCursor extends Cursor<AdJsonBean> {
    private final static AdJsonBean_.AdJsonBeanIdGetter ID_GETTER = AdJsonBean_.__ID_GETTER;

    private final static int __ID_json = AdJsonBean_.json.id;

    @Internal
    static final class Factory implements CursorFactory<AdJsonBean> {
        @Override
        public Cursor<AdJsonBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AdJsonBeanCursor(tx, cursor, boxStore);
        }
    }

    public AdJsonBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AdJsonBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AdJsonBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(AdJsonBean entity) {
        String json = entity.getJson();
        // A null json sends property id 0, which leaves that field unset.
        int __id1 = json != null ? __ID_json : 0;

        // Flag 3 marks this call as both first and complete, so the whole object goes in one call;
        // an id of 0 makes the store assign a new one.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, json, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0,
                0, 0,0, 0, 0, 0, 0,
                0, 0, 0,0);

        entity.setId(__assignedId);
        return __assignedId;
    }
}
