/*
 * Describes the GameTypeBean entity to ObjectBox. It gives the class, stored name and entity id,
 * the properties id, game_id, region_id and game_name, the id reader and the cursor factory. The
 * getters return these static objects, and GameTypeBeanCursor reads its property ids from the
 * fields here. Static fields are set in the order they are written, so __INSTANCE must come before
 * the Property fields, and those before __ALL_PROPERTIES.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class GameTypeBean_ implements EntityInfo<GameTypeBean> {
    public static final Class<GameTypeBean> __ENTITY_CLASS = GameTypeBean.class;
    public static final CursorFactory<GameTypeBean> __CURSOR_FACTORY = new GameTypeBeanCursor.Factory();
    @Internal
    static final GameTypeBeanIdGetter __ID_GETTER = new GameTypeBeanIdGetter();
    public static final GameTypeBean_ __INSTANCE = new GameTypeBean_();
    public static final Property<GameTypeBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<GameTypeBean> game_id = new Property<>(__INSTANCE, 1, 2, String.class, "game_id");
    /**
     * Ordinals follow the order of the array, but property ids do not have to. region_id has
     * ordinal 2 and id 4, while game_name has ordinal 3 and id 3, so the two numbers cannot be
     * swapped for each other.
     */
    public static final Property<GameTypeBean> region_id = new Property<>(__INSTANCE, 2, 4, String.class, "region_id");
    public static final Property<GameTypeBean> game_name = new Property<>(__INSTANCE, 3, 3, String.class, "game_name");
    public static final Property<GameTypeBean>[] __ALL_PROPERTIES = new Property[]{id, game_id, region_id, game_name};
    public static final Property<GameTypeBean> __ID_PROPERTY = id;
    public static final String __DB_NAME = "GameTypeBean";
    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "GameTypeBean";

    public GameTypeBean_() {
    }

    public Class<GameTypeBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getDbName() {
        return "GameTypeBean";
    }

    public String getEntityName() {
        return "GameTypeBean";
    }

    public int getEntityId() {
        // This returns the same 10 as __ENTITY_ID, written out again, so both must be kept in
        // step.
        return 10;
    }

    public Property<GameTypeBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<GameTypeBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    public IdGetter<GameTypeBean> getIdGetter() {
        return __ID_GETTER;
    }

    public CursorFactory<GameTypeBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class GameTypeBeanIdGetter implements IdGetter<GameTypeBean> {
        GameTypeBeanIdGetter() {
        }

        public long getId(GameTypeBean object) {
            return object.getId();
        }
    }
}
