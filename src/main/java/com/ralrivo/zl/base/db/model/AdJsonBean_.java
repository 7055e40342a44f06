/*
 * Describes the AdJsonBean entity to ObjectBox through static constants that the EntityInfo
 * methods return: its name, entity id, two properties, id getter and cursor factory.
 * AdJsonBeanCursor copies its property id from here, so the two files must agree.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class AdJsonBean_ implements EntityInfo<AdJsonBean> {

    /**
     * Must be created before the Property fields below, whose static initializers pass it in;
     * declared after them, they would receive null.
     */
    public final static AdJsonBean_ __INSTANCE = new AdJsonBean_();

    public final static Class<AdJsonBean> __ENTITY_CLASS = AdJsonBean.class;

    public final static String __DB_NAME = "AdJsonBean";

    public final static int __ENTITY_ID = 16;

    public final static String __ENTITY_NAME = "AdJsonBean";

    public final static CursorFactory<AdJsonBean> __CURSOR_FACTORY = new AdJsonBeanCursor.Factory();

    @Internal
    final static AdJsonBeanIdGetter __ID_GETTER = new AdJsonBeanIdGetter();

    /**
     * The arguments are ordinal 0 and property id 1, then the type, the name, an id flag set to
     * true and the stored name.
     */
    public final static Property<AdJsonBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Property id 2 is the value AdJsonBeanCursor sends with the json string in put.
     */
    public final static Property<AdJsonBean> json = new Property<>(__INSTANCE, 1, 2, String.class, "json");

    @SuppressWarnings("unchecked")
    public final static Property<AdJsonBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            json
    };

    public final static Property<AdJsonBean> __ID_PROPERTY = id;

    @Override
    public Class<AdJsonBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<AdJsonBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AdJsonBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AdJsonBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AdJsonBean> getCursorFactory() {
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

    @Internal
    static final class AdJsonBeanIdGetter implements IdGetter<AdJsonBean> {
        @Override
        public long getId(AdJsonBean object) {
            return object.getId();
        }
    }

}
