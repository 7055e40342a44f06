/*
 * Describes CommonTabBean to ObjectBox as static constants that the EntityInfo methods return:
 * entity id 15, a long id, a nullable Boolean and two strings, plus the id getter and the cursor
 * factory. CommonTabBeanCursor takes its property ids from these fields.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CommonTabBean_ implements EntityInfo<CommonTabBean> {

    /**
     * Declared first because the Property initializers below pass it in; placed after them, they
     * would see null.
     */
    public final static CommonTabBean_ __INSTANCE = new CommonTabBean_();

    public final static Class<CommonTabBean> __ENTITY_CLASS = CommonTabBean.class;

    public final static String __DB_NAME = "CommonTabBean";

    public final static int __ENTITY_ID = 15;

    public final static String __ENTITY_NAME = "CommonTabBean";

    /**
     * Supplies a CommonTabBeanCursor for each transaction.
     */
    public final static CursorFactory<CommonTabBean> __CURSOR_FACTORY = new CommonTabBeanCursor.Factory();

    @Internal
    final static CommonTabBeanIdGetter __ID_GETTER = new CommonTabBeanIdGetter();

    /**
     * The arguments are ordinal 0, property id 1, the long type, the name, an id flag of true and
     * the stored name.
     */
    public final static Property<CommonTabBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * This is a boxed Boolean, so the field may be null, and the cursor then leaves it unset.
     */
    public final static Property<CommonTabBean> default_selected = new Property<>(__INSTANCE, 1, 2, Boolean.class, "default_selected");

    public final static Property<CommonTabBean> module = new Property<>(__INSTANCE, 2, 3, String.class, "module");

    public final static Property<CommonTabBean> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");

    /**
     * Entries follow ordinals 0 to 3.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CommonTabBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            default_selected,
            module,
            title
    };

    public final static Property<CommonTabBean> __ID_PROPERTY = id;

    @Override
    public Class<CommonTabBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<CommonTabBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CommonTabBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CommonTabBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CommonTabBean> getCursorFactory() {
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
     * Reads the public id field directly, matching how the cursor reads and sets it.
     */
    @Internal
    static final class CommonTabBeanIdGetter implements IdGetter<CommonTabBean> {
        @Override
        public long getId(CommonTabBean object) {
            return object.id;
        }
    }

}
