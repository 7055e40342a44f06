/*
 * Describes the MsgCountBean entity to ObjectBox. The static block builds one Property per stored
 * field, and the EntityInfo methods return those, plus the cursor factory and the id getter, to
 * the store. MyObjectBox.builder registers __INSTANCE. Entity id 1 and property ids 1 to 5 here
 * are the same numbers given for MsgCountBean in MyObjectBox.getModel, so the two must agree.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MsgCountBean_ implements EntityInfo<MsgCountBean> {
    public static final Property<MsgCountBean>[] __ALL_PROPERTIES;

    public static final Property<MsgCountBean> id;
    public static final Property<MsgCountBean> follow_msg;

    public static final Property<MsgCountBean> reply_msg;

    public static final Property<MsgCountBean> approve_msg;

    public static final Property<MsgCountBean> sys_msg;

    public static final Property<MsgCountBean> __ID_PROPERTY;
    /**
     * __INSTANCE is declared above the static block, and Java runs static initializers in text
     * order. Every Property below therefore receives a non-null entity; moving the block above
     * this line would hand them null.
     */
    public static final MsgCountBean_ __INSTANCE = new MsgCountBean_();

    public static final String __DB_NAME = "MsgCountBean";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "MsgCountBean";

    public static final Class<MsgCountBean> __ENTITY_CLASS = MsgCountBean.class;

    public static final CursorFactory<MsgCountBean> __CURSOR_FACTORY = new MsgCountBeanCursor.Factory();

    @Internal
    static final MsgCountBeanIdGetter __ID_GETTER = new MsgCountBeanIdGetter();

    static {
        // The second argument is the property's slot in __ALL_PROPERTIES and the third is its
        // property id in the model. Only id is built with the extra true argument, and it is also
        // the one kept as __ID_PROPERTY.
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        // The four counters use the boxed Integer type, so the Java field may hold null. The model
        // gives them flags 2, while the int type in SearchHistoryBean_ gets flags 4.
        follow_msg = new Property<>(__INSTANCE, 1, 2, Integer.class, "follow_msg");
        reply_msg = new Property<>(__INSTANCE, 2, 3, Integer.class, "reply_msg");
        approve_msg = new Property<>(__INSTANCE, 3, 4, Integer.class, "approve_msg");
        sys_msg = new Property<>(__INSTANCE, 4, 5, Integer.class, "sys_msg");
        __ALL_PROPERTIES = new Property[]{id, follow_msg, reply_msg, approve_msg, sys_msg};
        __ID_PROPERTY = id;
    }

    @Override
    public Class<MsgCountBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<MsgCountBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MsgCountBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MsgCountBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MsgCountBean> getCursorFactory() {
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
    static final class MsgCountBeanIdGetter implements IdGetter<MsgCountBean> {
        MsgCountBeanIdGetter() {
        }

        public long getId(MsgCountBean object) {
            return object.getId();
        }
    }
}
