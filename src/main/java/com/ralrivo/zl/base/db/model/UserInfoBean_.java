/*
 * Describes the UserInfoBean entity to ObjectBox: 28 Property descriptors, an id getter and a
 * cursor factory live in static fields, and each EntityInfo method returns one of them. The static
 * block creates every descriptor against __INSTANCE, which is already set because static
 * initializers run in textual order. It then gathers the descriptors into __ALL_PROPERTIES and
 * marks id as the id property. UserInfoBeanCursor copies the .id of these properties when it
 * writes an entity, so the numbers here decide where each field is stored.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class UserInfoBean_ implements EntityInfo<UserInfoBean> {

    /**
     * Ordered by ordinal: index i holds the property constructed with ordinal i, from id at 0 to
     * follow_state at 27.
     */
    public static final Property<UserInfoBean>[] __ALL_PROPERTIES;
    public static final Property<UserInfoBean> id;
    public static final Property<UserInfoBean> status;
    public static final Property<UserInfoBean> user_id;
    public static final Property<UserInfoBean> mobile;
    public static final Property<UserInfoBean> email;
    public static final Property<UserInfoBean> steam_id;
    public static final Property<UserInfoBean> steam_nickname;
    public static final Property<UserInfoBean> clashroyale_tag;
    public static final Property<UserInfoBean> clashroyale_nickname;
    public static final Property<UserInfoBean> brawlstar_tag;
    public static final Property<UserInfoBean> brawlstar_nickname;
    public static final Property<UserInfoBean> battlenet_nickname;
    public static final Property<UserInfoBean> nickname;
    public static final Property<UserInfoBean> avatar;
    public static final Property<UserInfoBean> gender;
    public static final Property<UserInfoBean> realname;
    public static final Property<UserInfoBean> birthday;
    public static final Property<UserInfoBean> qq;
    public static final Property<UserInfoBean> weixin;
    public static final Property<UserInfoBean> country;
    public static final Property<UserInfoBean> province;
    public static final Property<UserInfoBean> city;
    public static final Property<UserInfoBean> registeredDays;
    public static final Property<UserInfoBean> receivedLikes;
    public static final Property<UserInfoBean> points;
    public static final Property<UserInfoBean> follow_count;
    public static final Property<UserInfoBean> fans_count;
    public static final Property<UserInfoBean> follow_state;
    public static final Property<UserInfoBean> __ID_PROPERTY;
    /**
     * Must be created before the static block below, because every Property stores a reference to
     * it; if the block ran first it would receive null.
     */
    public static final UserInfoBean_ __INSTANCE = new UserInfoBean_();
    /**
     * The factory through which the store obtains UserInfoBeanCursor instances for this entity.
     */
    public static final CursorFactory<UserInfoBean> __CURSOR_FACTORY = new UserInfoBeanCursor.Factory();
    @Internal
    static final UserInfoBeanIdGetter __ID_GETTER = new UserInfoBeanIdGetter();
    public static final String __DB_NAME = "UserInfoBean";
    /**
     * The model id of this entity, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 7;
    public static final String __ENTITY_NAME = "UserInfoBean";

    public static final Class<UserInfoBean> __ENTITY_CLASS = UserInfoBean.class;

    static {
        // Arguments are entity info, ordinal, property id, Java type and name; true and "id" mark
        // the id property and its database name. In this entity every property id is its ordinal
        // plus one; for example, mobile is ordinal 3 with id 4.
        id = new Property<UserInfoBean>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        // status and the last three properties are primitive ints, so they always carry a value;
        // every other non-id property is a String and may be null.
        status = new Property<UserInfoBean>(__INSTANCE, 1, 2, int.class, "status");
        user_id = new Property<UserInfoBean>(__INSTANCE, 2, 3, String.class, "user_id");
        mobile = new Property<UserInfoBean>(__INSTANCE, 3, 4, String.class, "mobile");
        email = new Property<UserInfoBean>(__INSTANCE, 4, 5, String.class, "email");
        steam_id = new Property<UserInfoBean>(__INSTANCE, 5, 6, String.class, "steam_id");
        steam_nickname = new Property<UserInfoBean>(__INSTANCE, 6, 7, String.class, "steam_nickname");
        clashroyale_tag = new Property<UserInfoBean>(__INSTANCE, 7, 8, String.class, "clashroyale_tag");
        clashroyale_nickname = new Property<UserInfoBean>(__INSTANCE, 8, 9, String.class, "clashroyale_nickname");
        brawlstar_tag = new Property<UserInfoBean>(__INSTANCE, 9, 10, String.class, "brawlstar_tag");
        brawlstar_nickname = new Property<UserInfoBean>(__INSTANCE, 10, 11, String.class, "brawlstar_nickname");
        battlenet_nickname = new Property<UserInfoBean>(__INSTANCE, 11, 12, String.class, "battlenet_nickname");
        nickname = new Property<UserInfoBean>(__INSTANCE, 12, 13, String.class, "nickname");
        avatar = new Property<UserInfoBean>(__INSTANCE, 13, 14, String.class, "avatar");
        gender = new Property<UserInfoBean>(__INSTANCE, 14, 15, String.class, "gender");
        realname = new Property<UserInfoBean>(__INSTANCE, 15, 16, String.class, "realname");
        birthday = new Property<UserInfoBean>(__INSTANCE, 16, 17, String.class, "birthday");
        qq = new Property<UserInfoBean>(__INSTANCE, 17, 18, String.class, "qq");
        weixin = new Property<UserInfoBean>(__INSTANCE, 18, 19, String.class, "weixin");
        country = new Property<UserInfoBean>(__INSTANCE, 19, 20, String.class, "country");
        province = new Property<UserInfoBean>(__INSTANCE, 20, 21, String.class, "province");
        city = new Property<UserInfoBean>(__INSTANCE, 21, 22, String.class, "city");
        registeredDays = new Property<UserInfoBean>(__INSTANCE, 22, 23, String.class, "registeredDays");
        receivedLikes = new Property<UserInfoBean>(__INSTANCE, 23, 24, String.class, "receivedLikes");
        points = new Property<UserInfoBean>(__INSTANCE, 24, 25, String.class, "points");
        // follow_count, fans_count and follow_state have the highest ids, and the cursor writes
        // them, together with status, in its final collect call.
        follow_count = new Property<UserInfoBean>(__INSTANCE, 25, 26, int.class, "follow_count");
        fans_count = new Property<UserInfoBean>(__INSTANCE, 26, 27, int.class, "fans_count");
        follow_state = new Property<UserInfoBean>(__INSTANCE, 27, 28, int.class, "follow_state");
        // Uses a raw array because Java cannot create a generic array directly; the declared field
        // type restores the element type.
        __ALL_PROPERTIES = new Property[]{
                id,
                status,
                user_id,
                mobile,
                email,
                steam_id,
                steam_nickname,
                clashroyale_tag,
                clashroyale_nickname,
                brawlstar_tag,
                brawlstar_nickname,
                battlenet_nickname,
                nickname,
                avatar,
                gender,
                realname,
                birthday,
                qq,
                weixin,
                country,
                province,
                city,
                registeredDays,
                receivedLikes,
                points,
                follow_count,
                fans_count,
                follow_state
        };
        __ID_PROPERTY = id;
    }

    @Override
    public Class<UserInfoBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<UserInfoBean>[] getAllProperties() {
        // Returns the shared array itself, so a caller that changed its elements would affect
        // every later user of this entity info.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserInfoBean> getIdProperty() {
        // Returns the same object as id, which the static block assigns to this alias.
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UserInfoBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UserInfoBean> getCursorFactory() {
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
    static final class UserInfoBeanIdGetter implements IdGetter<UserInfoBean> {

        /**
         * Returns the entity's id field; the cursor reaches this method through __ID_GETTER.
         */
        @Override
        public long getId(UserInfoBean object) {
            return object.getId();
        }
    }

}
