/*
 * Describes the UserReadBean entity to ObjectBox: three Property descriptors, an id getter and a
 * cursor factory are built once in static fields and returned by the EntityInfo methods.
 * __INSTANCE is created before the static block so that each Property can refer to it, and
 * UserReadBeanCursor reads the property ids from here.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class UserReadBean_ implements EntityInfo<UserReadBean> {

    public static final Property<UserReadBean>[] __ALL_PROPERTIES;
    public static final Property<UserReadBean> id;
    public static final Property<UserReadBean> itemId;
    public static final Property<UserReadBean> type;
    public static final Property<UserReadBean> __ID_PROPERTY;
    public static final UserReadBean_ __INSTANCE = new UserReadBean_();
    public static final CursorFactory<UserReadBean> __CURSOR_FACTORY = new UserReadBeanCursor.Factory();
    @Internal
    static final UserReadBeanIdGetter __ID_GETTER = new UserReadBeanIdGetter();
    public static final String __DB_NAME = "UserReadBean";
    /**
     * The model id of this entity, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 8;
    public static final String __ENTITY_NAME = "UserReadBean";

    public static final Class<UserReadBean> __ENTITY_CLASS = UserReadBean.class;

    static {
        // Arguments are entity info, ordinal, property id, Java type and name; true and "id" mark
        // the id property and its database name.
        id = new Property<UserReadBean>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        itemId = new Property<UserReadBean>(__INSTANCE, 1, 2, String.class, "itemId");
        // Declared as Integer rather than int, so the stored type may be absent; the cursor omits
        // it when it is null.
        type = new Property<UserReadBean>(__INSTANCE, 2, 3, Integer.class, "type");
        __ALL_PROPERTIES = new Property[]{
                id,
                itemId,
                type
        };
        __ID_PROPERTY = id;
    }

    @Override
    public Class<UserReadBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<UserReadBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserReadBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UserReadBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UserReadBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Internal
    static final class UserReadBeanIdGetter implements IdGetter<UserReadBean> {

        @Override
        public long getId(UserReadBean object) {
            // Returns the entity's id field, which UserReadBeanCursor.getId uses.
            return object.getId();
        }
    }

}
