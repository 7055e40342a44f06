/*
 * Writes UpdateInfoBean objects into ObjectBox the same way SearchHistoryBeanCursor does. put
 * gathers the three string fields and the update_type value into one collect313311 call, keyed by
 * property ids read from UpdateInfoBean_. It then writes the id the store returns back into the
 * entity. Its Factory is what the store uses to create these cursors.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class UpdateInfoBeanCursor extends Cursor<UpdateInfoBean> {
    private static final int __ID_latest_version = UpdateInfoBean_.latest_version.id;

    private static final int __ID_download_link = UpdateInfoBean_.download_link.id;

    private static final int __ID_desc = UpdateInfoBean_.desc.id;
    private static final int __ID_update_type = UpdateInfoBean_.update_type.id;
    private static final UpdateInfoBean_.UpdateInfoBeanIdGetter ID_GETTER = UpdateInfoBean_.__ID_GETTER;

    public UpdateInfoBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UpdateInfoBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UpdateInfoBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(UpdateInfoBean entity) {
        String latest_version = entity.getLatest_version();
        // Each null string gets property id 0, the same form as the unused string slot after desc.
        // For example, a null download_link is passed just like that unused slot, while
        // latest_version and desc keep their own ids and values.
        int __id1 = latest_version != null ? __ID_latest_version : 0;
        String download_link = entity.getDownload_link();
        int __id3 = download_link != null ? __ID_download_link : 0;
        String desc = entity.getDesc();
        int __id4 = desc != null ? __ID_desc : 0;

        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, latest_version, __id3, download_link,
                __id4, desc,
                0, null,
                __ID_update_type, entity.getUpdate_type(),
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
    static final class Factory implements CursorFactory<UpdateInfoBean> {
        @Override
        public Cursor<UpdateInfoBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UpdateInfoBeanCursor(tx, cursor, boxStore);
        }
    }
}
