/*
 * Writes CommonTabBean objects into ObjectBox in one complete native call. The call carries two
 * strings and a nullable Boolean, and the id is read from and written back to the public id field
 * rather than through accessors.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "CommonTabBean".
 */
public final class CommonTabBeanCursor extends Cursor<CommonTabBean> {
    private final static CommonTabBean_.CommonTabBeanIdGetter ID_GETTER = CommonTabBean_.__ID_GETTER;

    private final static int __ID_default_selected = CommonTabBean_.default_selected.id;
    private final static int __ID_module = CommonTabBean_.module.id;
    private final static int __ID_title = CommonTabBean_.title.id;

    @Internal
    static final class Factory implements CursorFactory<CommonTabBean> {
        @Override
        public Cursor<CommonTabBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CommonTabBeanCursor(tx, cursor, boxStore);
        }
    }

    public CommonTabBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CommonTabBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CommonTabBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CommonTabBean entity) {
        String module = entity.getModule();
        int __id2 = module != null ? __ID_module : 0;
        String title = entity.getTitle();
        int __id3 = title != null ? __ID_title : 0;

        // A null Boolean gets property id 0, so the field is left unset.
        Boolean default_selected = entity.getDefault_selected();
        int __id1 = default_selected != null ? __ID_default_selected : 0;
        // The check on __id1 runs first and short-circuits, so a null default_selected is never
        // unboxed: null gives 0 and 0, true gives the property id and 1. The two string slots
        // carry module and title.
        long __assignedId = collect313311(cursor, entity.id, 3,
                __id2, module, __id3, title, 0, null, 0, null, __id1, __id1 != 0 && default_selected ? 1 : 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);

        // Stored back so the object keeps the id the store assigned.
        entity.id = __assignedId;
        return __assignedId;
    }
}
