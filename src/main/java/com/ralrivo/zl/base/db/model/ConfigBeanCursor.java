/*
 * Writes ConfigBean objects through an ObjectBox cursor. The entity has six string properties, but
 * each collect call used here takes at most four strings. put therefore splits the write: the
 * first call sends four strings, and the second sends the last two together with the entity's id,
 * then returns the id the store keeps, which is set back on the entity. The property ids both
 * calls need are copied from ConfigBean_ once, when the class is initialized.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ConfigBeanCursor extends Cursor<ConfigBean> {
    private static final ConfigBean_.ConfigBeanIdGetter ID_GETTER = ConfigBean_.__ID_GETTER;
    private static final int __ID_token_valid;
    private static final int __ID_show_mobile_h5_user_data;
    private static final int __ID_show_mobile_match_live;
    private static final int __ID_show_mobile_h5_team_survey;
    private static final int __ID_show_mobile_h5_schedule_survey;
    private static final int __ID_device_no;

    public ConfigBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ConfigBean_.__INSTANCE, boxStore);
    }

    public long getId(ConfigBean entity) {
        return ID_GETTER.getId(entity);
    }

    public long put(ConfigBean entity) {
        String token_valid = entity.getToken_valid();
        // Each null string is sent with property id 0 instead of its id, which leaves its slot
        // empty. For example, if device_no is null, __id6 becomes 0 and no device_no value is
        // stored.
        int __id1 = token_valid != null ? __ID_token_valid : 0;
        String show_mobile_h5_user_data = entity.getShow_mobile_h5_user_data();
        int __id2 = show_mobile_h5_user_data != null ? __ID_show_mobile_h5_user_data : 0;
        String show_mobile_match_live = entity.getShow_mobile_match_live();
        int __id3 = show_mobile_match_live != null ? __ID_show_mobile_match_live : 0;
        String show_mobile_h5_team_survey = entity.getShow_mobile_h5_team_survey();
        int __id4 = show_mobile_h5_team_survey != null ? __ID_show_mobile_h5_team_survey : 0;
        // First part of a two-step put: the remaining strings follow in collect313311
        collect400000(this.cursor, 0L, 1, __id1, token_valid, __id2, show_mobile_h5_user_data, __id3, show_mobile_match_live, __id4, show_mobile_h5_team_survey);
        String show_mobile_h5_schedule_survey = entity.getShow_mobile_h5_schedule_survey();
        int __id5 = show_mobile_h5_schedule_survey != null ? __ID_show_mobile_h5_schedule_survey : 0;
        String device_no = entity.getDevice_no();
        int __id6 = device_no != null ? __ID_device_no : 0;
        // Flag 2 completes the put that the earlier call with flag 1 began, and only this call
        // carries the entity's id. Both calls must therefore stay in this order within one put.
        long id = collect313311(this.cursor, entity.getId(), 2, __id5, show_mobile_h5_schedule_survey, __id6, device_no, 0, (String)null, 0, (byte[])null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        entity.setId(id);
        return id;
    }

    static {
        __ID_token_valid = ConfigBean_.token_valid.id;
        __ID_show_mobile_h5_user_data = ConfigBean_.show_mobile_h5_user_data.id;
        __ID_show_mobile_match_live = ConfigBean_.show_mobile_match_live.id;
        __ID_show_mobile_h5_team_survey = ConfigBean_.show_mobile_h5_team_survey.id;
        __ID_show_mobile_h5_schedule_survey = ConfigBean_.show_mobile_h5_schedule_survey.id;
        __ID_device_no = ConfigBean_.device_no.id;
    }

    @Internal
    static final class Factory implements CursorFactory<ConfigBean> {
        Factory() {
        }

        public Cursor<ConfigBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ConfigBeanCursor(tx, cursor, boxStore);
        }
    }
}
