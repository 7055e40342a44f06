/*
 * Describes the ConfigBean entity to ObjectBox. It gives the class, stored name and entity id, the
 * id property plus six string properties, the id reader and the cursor factory. The getters return
 * these static objects to the store, and ConfigBeanCursor copies its property ids from the
 * Property fields declared here. Static fields are set in the order they are written, so
 * __INSTANCE precedes the Property fields, and they precede __ALL_PROPERTIES and __ID_PROPERTY,
 * which would otherwise hold nulls.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ConfigBean_ implements EntityInfo<ConfigBean> {
    public static final Class<ConfigBean> __ENTITY_CLASS = ConfigBean.class;
    public static final CursorFactory<ConfigBean> __CURSOR_FACTORY = new ConfigBeanCursor.Factory();
    @Internal
    static final ConfigBeanIdGetter __ID_GETTER = new ConfigBeanIdGetter();
    public static final ConfigBean_ __INSTANCE = new ConfigBean_();
    /**
     * The arguments are the owning info, the ordinal, the property id, the Java type, the name,
     * the id-property flag and the stored name. Here every ordinal is one less than its property
     * id.
     */
    public static final Property<ConfigBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<ConfigBean> token_valid = new Property<>(__INSTANCE, 1, 2, String.class, "token_valid");
    public static final Property<ConfigBean> show_mobile_h5_user_data = new Property<>(__INSTANCE, 2, 3, String.class, "show_mobile_h5_user_data");
    public static final Property<ConfigBean> show_mobile_match_live = new Property<>(__INSTANCE, 3, 4, String.class, "show_mobile_match_live");
    public static final Property<ConfigBean> show_mobile_h5_team_survey = new Property<>(__INSTANCE, 4, 5, String.class, "show_mobile_h5_team_survey");
    public static final Property<ConfigBean> show_mobile_h5_schedule_survey = new Property<>(__INSTANCE, 5, 6, String.class, "show_mobile_h5_schedule_survey");
    public static final Property<ConfigBean> device_no = new Property<>(__INSTANCE, 6, 7, String.class, "device_no");
    /**
     * Lists all seven properties in ordinal order, from 0 for id to 6 for device_no, and depends
     * on each of them being set above it.
     */
    public static final Property<ConfigBean>[] __ALL_PROPERTIES = new Property[]{id, token_valid, show_mobile_h5_user_data, show_mobile_match_live, show_mobile_h5_team_survey, show_mobile_h5_schedule_survey, device_no};
    public static final Property<ConfigBean> __ID_PROPERTY = id;
    public static final String __DB_NAME = "ConfigBean";
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "ConfigBean";

    public ConfigBean_() {
    }

    public Class<ConfigBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getDbName() {
        return "ConfigBean";
    }

    public String getEntityName() {
        return "ConfigBean";
    }

    public int getEntityId() {
        // This repeats __ENTITY_ID as the literal 4, so the two have to change together.
        return 4;
    }

    public Property<ConfigBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<ConfigBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    public IdGetter<ConfigBean> getIdGetter() {
        return __ID_GETTER;
    }

    public CursorFactory<ConfigBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class ConfigBeanIdGetter implements IdGetter<ConfigBean> {
        ConfigBeanIdGetter() {
        }

        public long getId(ConfigBean object) {
            return object.getId();
        }
    }
}
