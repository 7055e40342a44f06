/*
 * Describes AppTabDisplayBean to ObjectBox as static constants that the EntityInfo methods return:
 * entity id 3, a long id, four boolean properties, the id getter and the cursor factory.
 * AppTabDisplayBeanCursor reads the boolean property ids from here when it writes.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class AppTabDisplayBean_ implements EntityInfo<AppTabDisplayBean> {

    /**
     * Must stay above the Property fields, whose static initializers pass it in and would
     * otherwise get null.
     */
    public final static AppTabDisplayBean_ __INSTANCE = new AppTabDisplayBean_();

    public final static Class<AppTabDisplayBean> __ENTITY_CLASS = AppTabDisplayBean.class;

    public final static String __DB_NAME = "AppTabDisplayBean";

    public final static int __ENTITY_ID = 3;

    public final static String __ENTITY_NAME = "AppTabDisplayBean";

    public final static CursorFactory<AppTabDisplayBean> __CURSOR_FACTORY = new AppTabDisplayBeanCursor.Factory();

    @Internal
    final static AppTabDisplayBeanIdGetter __ID_GETTER = new AppTabDisplayBeanIdGetter();

    /**
     * The constructor arguments are ordinal, property id, type, name, id flag and stored name;
     * here that is ordinal 0 and property id 1, marked as the id.
     */
    public final static Property<AppTabDisplayBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Each flag's property id is its ordinal plus one: home_display has ordinal 1 and id 2, up to
     * my_display with ordinal 4 and id 5.
     */
    public final static Property<AppTabDisplayBean> home_display = new Property<>(__INSTANCE, 1, 2, boolean.class, "home_display");

    public final static Property<AppTabDisplayBean> community_display = new Property<>(__INSTANCE, 2, 3, boolean.class, "community_display");

    public final static Property<AppTabDisplayBean> message_display = new Property<>(__INSTANCE, 3, 4, boolean.class, "message_display");

    public final static Property<AppTabDisplayBean> my_display = new Property<>(__INSTANCE, 4, 5, boolean.class, "my_display");

    /**
     * Listed in ordinal order from 0 to 4, so each index matches the property's ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<AppTabDisplayBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            home_display,
            community_display,
            message_display,
            my_display
    };

    public final static Property<AppTabDisplayBean> __ID_PROPERTY = id;

    @Override
    public Class<AppTabDisplayBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<AppTabDisplayBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AppTabDisplayBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AppTabDisplayBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AppTabDisplayBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the id through getId; the cursor's getId reaches this through __ID_GETTER.
     */
    @Internal
    static final class AppTabDisplayBeanIdGetter implements IdGetter<AppTabDisplayBean> {
        @Override
        public long getId(AppTabDisplayBean object) {
            return object.getId();
        }
    }

}
