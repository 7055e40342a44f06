/*
 * Writes MsgCountBean objects, whose four counters are nullable Integer values, through an
 * ObjectBox cursor. put sends all four, together with the entity id, in a single collect call that
 * takes long values, then sets the returned id back on the entity. The property ids are copied
 * from MsgCountBean_ once, when the class is initialized, and Factory builds this cursor for
 * MsgCountBean_.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class MsgCountBeanCursor extends Cursor<MsgCountBean> {
    private static final MsgCountBean_.MsgCountBeanIdGetter ID_GETTER = MsgCountBean_.__ID_GETTER;
    private static final int __ID_follow_msg;
    private static final int __ID_reply_msg;
    private static final int __ID_approve_msg;
    private static final int __ID_sys_msg;

    public MsgCountBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MsgCountBean_.__INSTANCE, boxStore);
    }

    public long getId(MsgCountBean entity) {
        return ID_GETTER.getId(entity);
    }

    public long put(MsgCountBean entity) {
        Integer follow_msg = entity.getFollow_msg();
        int __id1 = follow_msg != null ? __ID_follow_msg : 0;
        Integer reply_msg = entity.getReply_msg();
        int __id4 = reply_msg != null ? __ID_reply_msg : 0;
        Integer approve_msg = entity.getApprove_msg();
        int __id3 = approve_msg != null ? __ID_approve_msg : 0;
        Integer sys_msg = entity.getSys_msg();
        int __id2 = sys_msg != null ? __ID_sys_msg : 0;
        // Each Integer is widened to long only when its property id is nonzero, which happens only
        // when it is not null, so a null value is never unboxed. For example, follow_msg = 5 is
        // sent as 5L with its id, while follow_msg = null is sent as 0L with id 0 and leaves that
        // property unset.
        long id = collect004000(this.cursor, entity.getId(), 3, __id1, __id1 != 0 ? (long)follow_msg : 0L, __id4, __id4 != 0 ? (long)reply_msg : 0L, __id3, __id3 != 0 ? (long)approve_msg : 0L, __id2, __id2 != 0 ? (long)sys_msg : 0L);
        entity.setId(id);
        return id;
    }

    static {
        __ID_follow_msg = MsgCountBean_.follow_msg.id;
        __ID_reply_msg = MsgCountBean_.reply_msg.id;
        __ID_approve_msg = MsgCountBean_.approve_msg.id;
        __ID_sys_msg = MsgCountBean_.sys_msg.id;
    }

    @Internal
    static final class Factory implements CursorFactory<MsgCountBean> {
        Factory() {
        }

        public Cursor<MsgCountBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MsgCountBeanCursor(tx, cursor, boxStore);
        }
    }
}
