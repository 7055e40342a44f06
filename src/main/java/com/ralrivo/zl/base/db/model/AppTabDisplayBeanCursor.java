/*
 * Writes AppTabDisplayBean objects into ObjectBox in one native call. The four boolean display
 * flags are sent as numeric values along with the id, and the id the store returns is set back on
 * the object.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "AppTabDisplayBean".
 */
public final class AppTabDisplayBeanCursor extends Cursor<AppTabDisplayBean> {
    private final static AppTabDisplayBean_.AppTabDisplayBeanIdGetter ID_GETTER = AppTabDisplayBean_.__ID_GETTER;

    private final static int __ID_home_display = AppTabDisplayBean_.home_display.id;
    private final static int __ID_community_display = AppTabDisplayBean_.community_display.id;
    private final static int __ID_message_display = AppTabDisplayBean_.message_display.id;
    private final static int __ID_my_display = AppTabDisplayBean_.my_display.id;

    @Internal
    static final class Factory implements CursorFactory<AppTabDisplayBean> {
        @Override
        public Cursor<AppTabDisplayBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AppTabDisplayBeanCursor(tx, cursor, boxStore);
        }
    }

    public AppTabDisplayBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AppTabDisplayBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AppTabDisplayBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(AppTabDisplayBean entity) {
        // Flag 3 makes this a single, complete put. The flags are primitive booleans, so every
        // property id is always sent, and each value becomes 1 for true and 0 for false; for
        // example, home shown with the rest hidden gives 1, 0, 0, 0.
        long __assignedId = collect004000(cursor, entity.getId(), 3,
                __ID_home_display, entity.getHome_display() ? 1 : 0,
                __ID_community_display, entity.getCommunity_display() ? 1 : 0,
                __ID_message_display, entity.getMessage_display() ? 1 : 0,
                __ID_my_display, entity.getMy_display() ? 1 : 0);

        // The id is written back so that a later put of the same object updates it rather than
        // inserting it again.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
