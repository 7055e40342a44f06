/*
 * Describes the CommunityTabBean entity to ObjectBox. It gives the class, stored name and entity
 * id, the properties id, nav_id and tab_id, the id reader and the cursor factory. The getters hand
 * these static objects to the store, and CommunityTabBeanCursor reads the property ids from the
 * Property fields here. Static fields are set in the order they are written, so __INSTANCE has to
 * precede the Property fields, which in turn precede the arrays built from them.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CommunityTabBean_ implements EntityInfo<CommunityTabBean> {
    public static final Class<CommunityTabBean> __ENTITY_CLASS = CommunityTabBean.class;
    public static final CursorFactory<CommunityTabBean> __CURSOR_FACTORY = new CommunityTabBeanCursor.Factory();
    @Internal
    static final CommunityTabBeanIdGetter __ID_GETTER = new CommunityTabBeanIdGetter();
    public static final CommunityTabBean_ __INSTANCE = new CommunityTabBean_();
    public static final Property<CommunityTabBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * nav_id and tab_id have ordinals 1 and 2 and property ids 2 and 3. CommunityTabBeanCursor
     * copies these ids when it loads, so changing one here changes which slot put writes.
     */
    public static final Property<CommunityTabBean> nav_id = new Property<>(__INSTANCE, 1, 2, String.class, "nav_id");
    public static final Property<CommunityTabBean> tab_id = new Property<>(__INSTANCE, 2, 3, String.class, "tab_id");
    public static final Property<CommunityTabBean>[] __ALL_PROPERTIES = new Property[]{id, nav_id, tab_id};
    public static final Property<CommunityTabBean> __ID_PROPERTY = id;
    public static final String __DB_NAME = "CommunityTabBean";
    public static final int __ENTITY_ID = 12;
    public static final String __ENTITY_NAME = "CommunityTabBean";

    public CommunityTabBean_() {
    }

    public Class<CommunityTabBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getDbName() {
        return "CommunityTabBean";
    }

    public String getEntityName() {
        return "CommunityTabBean";
    }

    public int getEntityId() {
        // This returns the same 12 as __ENTITY_ID, written as a literal, so the two must be kept
        // equal.
        return 12;
    }

    public Property<CommunityTabBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CommunityTabBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    public IdGetter<CommunityTabBean> getIdGetter() {
        return __ID_GETTER;
    }

    public CursorFactory<CommunityTabBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class CommunityTabBeanIdGetter implements IdGetter<CommunityTabBean> {
        CommunityTabBeanIdGetter() {
        }

        public long getId(CommunityTabBean object) {
            return object.getId();
        }
    }
}
