/*
 * Describes the UpdateInfoBean entity to ObjectBox: one shared instance holds five Property
 * descriptors, an id getter and a cursor factory, and each EntityInfo method hands back one of
 * those static values. The static block builds the descriptors only after __INSTANCE exists, since
 * each Property is tied to it, and then marks id as the id property.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class UpdateInfoBean_ implements EntityInfo<UpdateInfoBean> {

    /**
     * Holds the descriptors in ordinal order, so each Property's second constructor argument
     * equals its index here; for example, update_type is ordinal 2.
     */
    public static final Property<UpdateInfoBean>[] __ALL_PROPERTIES;
    public static final Property<UpdateInfoBean> id;
    public static final Property<UpdateInfoBean> latest_version;
    public static final Property<UpdateInfoBean> update_type;
    public static final Property<UpdateInfoBean> download_link;
    public static final Property<UpdateInfoBean> desc;
    public static final Property<UpdateInfoBean> __ID_PROPERTY;
    public static final UpdateInfoBean_ __INSTANCE = new UpdateInfoBean_();
    public static final CursorFactory<UpdateInfoBean> __CURSOR_FACTORY = new UpdateInfoBeanCursor.Factory();
    @Internal
    static final UpdateInfoBeanIdGetter __ID_GETTER = new UpdateInfoBeanIdGetter();
    public static final String __DB_NAME = "UpdateInfoBean";
    public static final int __ENTITY_ID = 9;
    public static final String __ENTITY_NAME = "UpdateInfoBean";

    public static final Class<UpdateInfoBean> __ENTITY_CLASS = UpdateInfoBean.class;

    static {
        // Arguments are the owning entity info, ordinal, property id, Java type and name; the
        // trailing true and "id" flag this as the id property and give its database name.
        id = new Property<UpdateInfoBean>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        latest_version = new Property<UpdateInfoBean>(__INSTANCE, 1, 2, String.class, "latest_version");
        // update_type is a primitive int, so unlike the String properties it always holds a value
        // and has no null state.
        update_type = new Property<UpdateInfoBean>(__INSTANCE, 2, 3, int.class, "update_type");
        download_link = new Property<UpdateInfoBean>(__INSTANCE, 3, 4, String.class, "download_link");
        desc = new Property<UpdateInfoBean>(__INSTANCE, 4, 5, String.class, "desc");
        __ALL_PROPERTIES = new Property[]{
                id,
                latest_version,
                update_type,
                download_link,
                desc
        };
        __ID_PROPERTY = id;
    }

    @Override
    public Class<UpdateInfoBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<UpdateInfoBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UpdateInfoBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UpdateInfoBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UpdateInfoBean> getCursorFactory() {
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
    static final class UpdateInfoBeanIdGetter implements IdGetter<UpdateInfoBean> {

        /**
         * Returns the entity's own id field, which the store uses as the object's key.
         */
        @Override
        public long getId(UpdateInfoBean object) {
            return object.getId();
        }
    }

}
