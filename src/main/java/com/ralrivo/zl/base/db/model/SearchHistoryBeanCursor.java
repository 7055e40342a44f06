/*
 * Writes SearchHistoryBean objects into ObjectBox. put reads the entity's fields and passes them,
 * keyed by the property ids from SearchHistoryBean_, to a single collect313311 call, then stores
 * the returned id back on the entity. The nested Factory is the cursor factory that
 * SearchHistoryBean_ hands out.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class SearchHistoryBeanCursor extends Cursor<SearchHistoryBean> {
    private static final int __ID_keyword = SearchHistoryBean_.keyword.id;

    private static final int __ID_type = SearchHistoryBean_.type.id;
    private static final SearchHistoryBean_.SearchHistoryBeanIdGetter ID_GETTER = SearchHistoryBean_.__ID_GETTER;

    public SearchHistoryBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SearchHistoryBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SearchHistoryBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(SearchHistoryBean entity) {
        String keyword = entity.getKeyword();
        // A null keyword is sent with property id 0 instead of its id 2, the same form as the
        // unused "0, null" string slots that follow it.
        int __id1 = keyword != null ? __ID_keyword : 0;

        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, keyword, 0, null, 0, null,
                0, null,
                __ID_type, entity.getType(),
                0, 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);

        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<SearchHistoryBean> {
        @Override
        public Cursor<SearchHistoryBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SearchHistoryBeanCursor(tx, cursor, boxStore);
        }
    }
}
