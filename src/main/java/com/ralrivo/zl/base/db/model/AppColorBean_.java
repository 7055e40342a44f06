/*
 * Describes the AppColorBean entity to ObjectBox through static constants: its name, entity id 2,
 * six properties, an id getter and the cursor factory, each returned by the matching EntityInfo
 * method. The id property is a long and the other five are strings. AppColorBeanCursor reads their
 * property ids from here when it writes.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class AppColorBean_ implements EntityInfo<AppColorBean> {

    /**
     * Declared before the Property fields because their static initializers pass it in; moved
     * below them, they would receive null.
     */
    public final static AppColorBean_ __INSTANCE = new AppColorBean_();

    public final static Class<AppColorBean> __ENTITY_CLASS = AppColorBean.class;

    public final static String __DB_NAME = "AppColorBean";

    public final static int __ENTITY_ID = 2;

    public final static String __ENTITY_NAME = "AppColorBean";

    public final static CursorFactory<AppColorBean> __CURSOR_FACTORY = new AppColorBeanCursor.Factory();

    @Internal
    final static AppColorBeanIdGetter __ID_GETTER = new AppColorBeanIdGetter();

    /**
     * The arguments are ordinal, property id, type, name, id flag and stored name; here the
     * ordinal is 0 and the property id is 1.
     */
    public final static Property<AppColorBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<AppColorBean> type = new Property<>(__INSTANCE, 1, 2, String.class, "type");

    public final static Property<AppColorBean> navi_id = new Property<>(__INSTANCE, 2, 3, String.class, "navi_id");

    public final static Property<AppColorBean> color_code = new Property<>(__INSTANCE, 3, 4, String.class, "color_code");

    public final static Property<AppColorBean> color_value = new Property<>(__INSTANCE, 4, 5, String.class, "color_value");

    /**
     * Property id 6 is the value AppColorBeanCursor sends in its second, completing call.
     */
    public final static Property<AppColorBean> alpha_value = new Property<>(__INSTANCE, 5, 6, String.class, "alpha_value");

    /**
     * Entries follow ordinals 0 to 5, so each property's index here equals its ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<AppColorBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            navi_id,
            color_code,
            color_value,
            alpha_value
    };

    public final static Property<AppColorBean> __ID_PROPERTY = id;

    @Override
    public Class<AppColorBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<AppColorBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AppColorBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AppColorBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AppColorBean> getCursorFactory() {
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
     * Reads the id through getId; the cursor's getId delegates here through __ID_GETTER.
     */
    @Internal
    static final class AppColorBeanIdGetter implements IdGetter<AppColorBean> {
        @Override
        public long getId(AppColorBean object) {
            return object.getId();
        }
    }

}
