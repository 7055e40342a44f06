/*
 * Describes the CommunityNavigationBean entity to ObjectBox. It gives the entity's Java class,
 * stored name, entity id and its two properties, id and navi_id, along with the objects that read
 * an entity's id and create its cursor. ObjectBox reads these getters when it sets up storage for
 * the entity, and queries are built from the Property fields. Java sets static fields in the order
 * they are written, so __INSTANCE must come before the Property fields that take it, and those
 * must come before __ALL_PROPERTIES and __ID_PROPERTY.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CommunityNavigationBean_ implements EntityInfo<CommunityNavigationBean> {
    public static final Class<CommunityNavigationBean> __ENTITY_CLASS = CommunityNavigationBean.class;
    public static final CursorFactory<CommunityNavigationBean> __CURSOR_FACTORY = new CommunityNavigationBeanCursor.Factory();
    @Internal
    static final CommunityNavigationBeanIdGetter __ID_GETTER = new CommunityNavigationBeanIdGetter();
    public static final CommunityNavigationBean_ __INSTANCE = new CommunityNavigationBean_();
    /**
     * The arguments are the owning info, the ordinal (the position in __ALL_PROPERTIES), the
     * property id, the Java type, the name, the flag that marks the id property, and the stored
     * name. Only id sets that flag.
     */
    public static final Property<CommunityNavigationBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<CommunityNavigationBean> navi_id = new Property<>(__INSTANCE, 1, 2, String.class, "navi_id");
    public static final Property<CommunityNavigationBean>[] __ALL_PROPERTIES = new Property[]{id, navi_id};
    public static final Property<CommunityNavigationBean> __ID_PROPERTY = id;
    public static final String __DB_NAME = "CommunityNavigationBean";
    public static final int __ENTITY_ID = 13;
    public static final String __ENTITY_NAME = "CommunityNavigationBean";

    public CommunityNavigationBean_() {
    }

    public Class<CommunityNavigationBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getDbName() {
        // This returns the same text as __DB_NAME, written out again, so renaming the entity means
        // changing both.
        return "CommunityNavigationBean";
    }

    public String getEntityName() {
        return "CommunityNavigationBean";
    }

    public int getEntityId() {
        return 13;
    }

    public Property<CommunityNavigationBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CommunityNavigationBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    public IdGetter<CommunityNavigationBean> getIdGetter() {
        return __ID_GETTER;
    }

    public CursorFactory<CommunityNavigationBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class CommunityNavigationBeanIdGetter implements IdGetter<CommunityNavigationBean> {
        CommunityNavigationBeanIdGetter() {
        }

        public long getId(CommunityNavigationBean object) {
            return object.getId();
        }
    }
}
