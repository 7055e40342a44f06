/*
 * Writes UserInfoBean objects into an ObjectBox store. put reads the entity's 27 non-id fields
 * through its getters and passes them to native collect calls in a fixed sequence. Five batches of
 * four strings come first, then one final call carries the last three strings, all four ints and
 * the entity id. Property ids are copied from UserInfoBean_, whose Factory builds a cursor for
 * each transaction handle.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class UserInfoBeanCursor extends Cursor<UserInfoBean> {

    /**
     * Shares the getter object held by UserInfoBean_, so this cursor and the entity info read ids
     * the same way.
     */
    private final static UserInfoBean_.UserInfoBeanIdGetter ID_GETTER = UserInfoBean_.__ID_GETTER;

    /**
     * Each constant copies a model property id from UserInfoBean_; for example, __ID_mobile is 4
     * because mobile is built with id 4, so a changed id there changes where a field is written
     * here.
     */
    private final static int __ID_status = UserInfoBean_.status.id;
    private final static int __ID_user_id = UserInfoBean_.user_id.id;
    private final static int __ID_mobile = UserInfoBean_.mobile.id;
    private final static int __ID_email = UserInfoBean_.email.id;
    private final static int __ID_steam_id = UserInfoBean_.steam_id.id;
    private final static int __ID_steam_nickname = UserInfoBean_.steam_nickname.id;
    private final static int __ID_clashroyale_tag = UserInfoBean_.clashroyale_tag.id;
    private final static int __ID_clashroyale_nickname = UserInfoBean_.clashroyale_nickname.id;
    private final static int __ID_brawlstar_tag = UserInfoBean_.brawlstar_tag.id;
    private final static int __ID_brawlstar_nickname = UserInfoBean_.brawlstar_nickname.id;
    private final static int __ID_battlenet_nickname = UserInfoBean_.battlenet_nickname.id;
    private final static int __ID_nickname = UserInfoBean_.nickname.id;
    private final static int __ID_avatar = UserInfoBean_.avatar.id;
    private final static int __ID_gender = UserInfoBean_.gender.id;
    private final static int __ID_realname = UserInfoBean_.realname.id;
    private final static int __ID_birthday = UserInfoBean_.birthday.id;
    private final static int __ID_qq = UserInfoBean_.qq.id;
    private final static int __ID_weixin = UserInfoBean_.weixin.id;
    private final static int __ID_country = UserInfoBean_.country.id;
    private final static int __ID_province = UserInfoBean_.province.id;
    private final static int __ID_city = UserInfoBean_.city.id;
    private final static int __ID_registeredDays = UserInfoBean_.registeredDays.id;
    private final static int __ID_receivedLikes = UserInfoBean_.receivedLikes.id;
    private final static int __ID_points = UserInfoBean_.points.id;
    private final static int __ID_follow_count = UserInfoBean_.follow_count.id;
    private final static int __ID_fans_count = UserInfoBean_.fans_count.id;
    private final static int __ID_follow_state = UserInfoBean_.follow_state.id;

    public UserInfoBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Binds this cursor to the transaction, the native cursor handle, and the entity info
        // instance that describes the schema.
        super(tx, cursor, UserInfoBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserInfoBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(UserInfoBean entity) {
        String user_id = entity.getUser_id();
        // A slot whose property id is 0 is skipped by the collect call, so a null string leaves
        // that property unset rather than writing a value.
        int __id1 = user_id != null ? __ID_user_id : 0;
        String mobile = entity.getMobile();
        int __id2 = mobile != null ? __ID_mobile : 0;
        String email = entity.getEmail();
        int __id3 = email != null ? __ID_email : 0;
        String steam_id = entity.getSteam_id();
        int __id4 = steam_id != null ? __ID_steam_id : 0;

        // Flag 1 starts a new put, so this batch must come first; the later batches pass 0 and
        // append to the same pending record.
        collect400000(cursor, 0, 1, __id1, user_id, __id2, mobile, __id3, email, __id4, steam_id);

        String steam_nickname = entity.getSteam_nickname();
        int __id5 = steam_nickname != null ? __ID_steam_nickname : 0;
        String clashroyale_tag = entity.getClashroyale_tag();
        int __id6 = clashroyale_tag != null ? __ID_clashroyale_tag : 0;
        String clashroyale_nickname = entity.getClashroyale_nickname();
        int __id7 = clashroyale_nickname != null ? __ID_clashroyale_nickname : 0;
        String brawlstar_tag = entity.getBrawlstar_tag();
        int __id8 = brawlstar_tag != null ? __ID_brawlstar_tag : 0;

        collect400000(cursor, 0, 0, __id5, steam_nickname, __id6, clashroyale_tag, __id7, clashroyale_nickname, __id8, brawlstar_tag);

        String brawlstar_nickname = entity.getBrawlstar_nickname();
        int __id9 = brawlstar_nickname != null ? __ID_brawlstar_nickname : 0;
        String battlenet_nickname = entity.getBattlenet_nickname();
        int __id10 = battlenet_nickname != null ? __ID_battlenet_nickname : 0;
        String nickname = entity.getNickname();
        int __id11 = nickname != null ? __ID_nickname : 0;
        String avatar = entity.getAvatar();
        int __id12 = avatar != null ? __ID_avatar : 0;

        collect400000(cursor, 0, 0, __id9, brawlstar_nickname, __id10, battlenet_nickname, __id11, nickname, __id12, avatar);

        String gender = entity.getGender();
        int __id13 = gender != null ? __ID_gender : 0;
        String realname = entity.getRealname();
        int __id14 = realname != null ? __ID_realname : 0;
        String birthday = entity.getBirthday();
        int __id15 = birthday != null ? __ID_birthday : 0;
        String qq = entity.getQq();
        int __id16 = qq != null ? __ID_qq : 0;

        collect400000(cursor, 0, 0, __id13, gender, __id14, realname, __id15, birthday, __id16, qq);

        String weixin = entity.getWeixin();
        int __id17 = weixin != null ? __ID_weixin : 0;
        String country = entity.getCountry();
        int __id18 = country != null ? __ID_country : 0;
        String province = entity.getProvince();
        int __id19 = province != null ? __ID_province : 0;
        String city = entity.getCity();
        int __id20 = city != null ? __ID_city : 0;

        collect400000(cursor, 0, 0, __id17, weixin, __id18, country, __id19, province, __id20, city);

        String registeredDays = entity.getRegisteredDays();
        int __id21 = registeredDays != null ? __ID_registeredDays : 0;
        String receivedLikes = entity.getReceivedLikes();
        int __id22 = receivedLikes != null ? __ID_receivedLikes : 0;
        String points = entity.getPoints();
        int __id23 = points != null ? __ID_points : 0;

        // Flag 2 completes the record and returns its id: an entity whose id is 0 gets a newly
        // assigned one, otherwise its id is kept. status, follow_count and fans_count fill the
        // three long slots and follow_state fills the first int slot; as primitives they are
        // always written, never skipped.
        long __id = collect313311(cursor, entity.getId(), 2, __id21, registeredDays, __id22, receivedLikes, __id23, points, 0, null, __ID_status, entity.getStatus(), __ID_follow_count, entity.getFollow_count(), __ID_fans_count, entity.getFans_count(), __ID_follow_state, entity.getFollow_state(), 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the returned id back lets a later put of the same object update it instead of
        // inserting a second copy.
        entity.setId(__id);
        return __id;
    }

    @Internal
    static final class Factory implements CursorFactory<UserInfoBean> {
        @Override
        public Cursor<UserInfoBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserInfoBeanCursor(tx, cursor, boxStore);
        }
    }
}
