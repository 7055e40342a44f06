/*
 * Describes the SearchHistoryBean entity to ObjectBox. The static block builds Property objects
 * for id, keyword and type. The EntityInfo methods return them along with entity id 14, the cursor
 * factory from SearchHistoryBeanCursor and the id getter. SearchHistoryBeanCursor reads the
 * keyword and type property ids from here, and MyObjectBox registers __INSTANCE. These ids must
 * stay equal to the SearchHistoryBean block in MyObjectBox.getModel.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SearchHistoryBean_ implements EntityInfo<SearchHistoryBean> {
    public static final Property<SearchHistoryBean>[] __ALL_PROPERTIES;

    public static final Property<SearchHistoryBean> id;
    public static final Property<SearchHistoryBean> keyword;

    public static final Property<SearchHistoryBean> type;

    public static final Property<SearchHistoryBean> __ID_PROPERTY;
    /**
     * __INSTANCE is created before the static block runs, because Java initializes statics in text
     * order, so the Property objects get a non-null entity.
     */
    public static final SearchHistoryBean_ __INSTANCE = new SearchHistoryBean_();

    public static final String __DB_NAME = "SearchHistoryBean";

    public static final int __ENTITY_ID = 14;

    public static final String __ENTITY_NAME = "SearchHistoryBean";

    public static final Class<SearchHistoryBean> __ENTITY_CLASS = SearchHistoryBean.class;

    public static final CursorFactory<SearchHistoryBean> __CURSOR_FACTORY = new SearchHistoryBeanCursor.Factory();

    @Internal
    static final SearchHistoryBeanIdGetter __ID_GETTER = new SearchHistoryBeanIdGetter();

    static {
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        keyword = new Property<>(__INSTANCE, 1, 2, String.class, "keyword");
        // type is a primitive int, unlike the Integer counters in MsgCountBean_. The entity's
        // field therefore cannot be null, and the cursor passes it without a null check.
        type = new Property<>(__INSTANCE, 2, 3, int.class, "type");
        __ALL_PROPERTIES = new Property[]{id, keyword, type};
        __ID_PROPERTY = id;
    }

    @Override
    public Class<SearchHistoryBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<SearchHistoryBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SearchHistoryBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SearchHistoryBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SearchHistoryBean> getCursorFactory() {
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
    static final class SearchHistoryBeanIdGetter implements IdGetter<SearchHistoryBean> {
        SearchHistoryBeanIdGetter() {
        }

        public long getId(SearchHistoryBean object) {
            return object.getId();
        }
    }
}
