/*
 * Writes CommunityTabBean objects through an ObjectBox cursor. put reads the id and the two
 * strings nav_id and tab_id, sends them in one native collect call, and stores the returned id
 * back on the entity. The property ids that call needs are copied from CommunityTabBean_ once,
 * when this class is initialized.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class CommunityTabBeanCursor extends Cursor<CommunityTabBean> {
    private static final CommunityTabBean_.CommunityTabBeanIdGetter ID_GETTER = CommunityTabBean_.__ID_GETTER;
    private static final int __ID_nav_id;
    private static final int __ID_tab_id;

    public CommunityTabBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CommunityTabBean_.__INSTANCE, boxStore);
    }

    public long getId(CommunityTabBean entity) {
        return ID_GETTER.getId(entity);
    }

    public long put(CommunityTabBean entity) {
        String nav_id = entity.getNav_id();
        // A null string is sent with property id 0 instead of its real id, so that slot stays
        // empty and nothing is stored for it. For example, if tab_id is null, __id6 is 0 and only
        // nav_id is written.
        int __id5 = nav_id != null ? __ID_nav_id : 0;
        String tab_id = entity.getTab_id();
        int __id6 = tab_id != null ? __ID_tab_id : 0;
        long id = collect313311(this.cursor, entity.getId(), 3, __id5, nav_id, __id6, tab_id, 0, (String)null, 0, (byte[])null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        // The id that comes back replaces the entity's own, so an object put with id 0 afterwards
        // holds the id the store gave it.
        entity.setId(id);
        return id;
    }

    static {
        __ID_nav_id = CommunityTabBean_.nav_id.id;
        __ID_tab_id = CommunityTabBean_.tab_id.id;
    }

    @Internal
    static final class Factory implements CursorFactory<CommunityTabBean> {
        Factory() {
        }

        public Cursor<CommunityTabBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CommunityTabBeanCursor(tx, cursor, boxStore);
        }
    }
}
