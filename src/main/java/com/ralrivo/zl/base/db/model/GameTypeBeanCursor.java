/*
 * Writes GameTypeBean objects through an ObjectBox cursor. put sends the id and three strings in
 * one native collect call and then sets the returned id on the entity. The property ids it pairs
 * with the strings are copied from GameTypeBean_ once, when the class loads, and Factory is how
 * GameTypeBean_ creates this cursor.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class GameTypeBeanCursor extends Cursor<GameTypeBean> {
    private static final GameTypeBean_.GameTypeBeanIdGetter ID_GETTER = GameTypeBean_.__ID_GETTER;
    private static final int __ID_game_id;
    private static final int __ID_region_id;
    private static final int __ID_game_name;

    public GameTypeBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GameTypeBean_.__INSTANCE, boxStore);
    }

    public long getId(GameTypeBean entity) {
        return ID_GETTER.getId(entity);
    }

    public long put(GameTypeBean entity) {
        String game_id = entity.getGame_id();
        int __id3 = game_id != null ? __ID_game_id : 0;
        String region_id = entity.getRegion_id();
        int __id4 = region_id != null ? __ID_region_id : 0;
        String game_name = entity.getGame_name();
        int __id2 = game_name != null ? __ID_game_name : 0;
        // The three string slots get game_id, region_id and game_name in that order, each paired
        // with its property id, or with 0 when the string is null. A null region_id, for example,
        // is sent with 0, so nothing is stored for it.
        long id = collect313311(this.cursor, entity.getId(), 3, __id3, game_id, __id4, region_id, __id2, game_name, 0, (byte[])null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        entity.setId(id);
        return id;
    }

    static {
        __ID_game_id = GameTypeBean_.game_id.id;
        __ID_region_id = GameTypeBean_.region_id.id;
        __ID_game_name = GameTypeBean_.game_name.id;
    }

    @Internal
    static final class Factory implements CursorFactory<GameTypeBean> {
        Factory() {
        }

        public Cursor<GameTypeBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new GameTypeBeanCursor(tx, cursor, boxStore);
        }
    }
}
