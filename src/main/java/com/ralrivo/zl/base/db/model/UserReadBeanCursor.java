/*
 * Writes UserReadBean objects, which hold a String itemId and a nullable Integer type, into an
 * ObjectBox store with one native collect call per put; the property ids come from UserReadBean_.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class UserReadBeanCursor extends Cursor<UserReadBean> {

    private final static UserReadBean_.UserReadBeanIdGetter ID_GETTER = UserReadBean_.__ID_GETTER;

    private final static int __ID_itemId = UserReadBean_.itemId.id;
    private final static int __ID_type = UserReadBean_.type.id;

    public UserReadBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserReadBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserReadBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(UserReadBean entity) {
        String itemId = entity.getItemId();
        int __id1 = itemId != null ? __ID_itemId : 0;
        Integer type = entity.getType();
        // A null type gets property id 0 so the store skips it, and the conditional below then
        // avoids unboxing null.
        int __id2 = type != null ? __ID_type : 0;

        // Flag 3 both starts and completes the record in one call; itemId uses the first string
        // slot and type uses the first long slot.
        long __id = collect313311(cursor, entity.getId(), 3, __id1, itemId, 0, null, 0, null, 0, null, __id2, __id2 != 0 ? type.intValue() : 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(__id);
        return __id;
    }

    @Internal
    static final class Factory implements CursorFactory<UserReadBean> {
        @Override
        public Cursor<UserReadBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserReadBeanCursor(tx, cursor, boxStore);
        }
    }
}
