/*
 * Writes CommunityNavigationBean objects into ObjectBox. put sends the one navi_id string and the
 * object's id in one complete native call, then sets the returned id back on the object.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "CommunityNavigationBean".
 */
public final class CommunityNavigationBeanCursor extends Cursor<CommunityNavigationBean> {
    private final static CommunityNavigationBean_.CommunityNavigationBeanIdGetter ID_GETTER = CommunityNavigationBean_.__ID_GETTER;

    private final static int __ID_navi_id = CommunityNavigationBean_.navi_id.id;

    @Internal
    static final class Factory implements CursorFactory<CommunityNavigationBean> {
        @Override
        public Cursor<CommunityNavigationBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CommunityNavigationBeanCursor(tx, cursor, boxStore);
        }
    }

    public CommunityNavigationBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CommunityNavigationBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CommunityNavigationBean entity) {
        // Delegates to the id getter from CommunityNavigationBean_, which calls getId on the
        // object.
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CommunityNavigationBean entity) {
        String navi_id = entity.getNavi_id();
        // A null navi_id gets property id 0, so the field is left unset.
        int __id1 = navi_id != null ? __ID_navi_id : 0;

        // Flag 3 marks the call as both first and complete; an id of 0 asks the store to assign
        // one, which is returned.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, navi_id, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0,
                0, 0,0, 0, 0, 0, 0,
                0, 0, 0,0);

        entity.setId(__assignedId);
        return __assignedId;
    }
}
