/*
 * Assembles the ObjectBox store definition for sixteen persisted entities. getModel encodes every
 * entity as a binary model, giving each entity and property a numeric id paired with a long uid.
 * builder wraps that model in a BoxStoreBuilder and registers the matching EntityInfo singleton
 * for each entity. The ids here have to agree with those compiled into each EntityInfo class, such
 * as MsgCountBean_ (entity 1) and SearchHistoryBean_ (entity 14). The last-id counters at the top
 * name the highest ids in use.
 */
package com.ralrivo.zl.base.db.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
    /**
     * Returns the builder without building it, so callers can set further options and build the
     * store themselves. The sixteen entity calls follow the same order as the entity blocks in
     * getModel.
     */
    public static BoxStoreBuilder builder() {
        // getModel runs on every call, so each builder gets freshly built model bytes.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Each __INSTANCE links one entity's Java class, properties, cursor factory and id getter
        // to the store being built, as MsgCountBean_ shows.
        builder.entity(MsgCountBean_.__INSTANCE);
        builder.entity(AppColorBean_.__INSTANCE);
        builder.entity(AppTabDisplayBean_.__INSTANCE);
        builder.entity(ConfigBean_.__INSTANCE);
        builder.entity(WelfareConfigBean_.__INSTANCE);
        builder.entity(VideoUrlCacheBean_.__INSTANCE);
        builder.entity(UserInfoBean_.__INSTANCE);
        builder.entity(UserReadBean_.__INSTANCE);
        builder.entity(UpdateInfoBean_.__INSTANCE);
        builder.entity(AdJsonBean_.__INSTANCE);
        builder.entity(GameTypeBean_.__INSTANCE);
        builder.entity(WelfareNaviBean_.__INSTANCE);
        builder.entity(CommunityTabBean_.__INSTANCE);
        builder.entity(CommunityNavigationBean_.__INSTANCE);
        builder.entity(SearchHistoryBean_.__INSTANCE);
        builder.entity(CommonTabBean_.__INSTANCE);
        return builder;
    }

    /**
     * Builds the schema in one pass. The three last-id calls come first. Then each entity gets its
     * id and last property id, its flags, one property call per field, and entityDone to close the
     * block before the next entity starts.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Entity 16 is the highest entity id, and this uid is the one AdJsonBean uses below.
        // AdJsonBean is registered tenth but carries id 16, so entity ids are not positions in
        // this list.
        modelBuilder.lastEntityId(16, 8055240948770356928L);
        // Index 1 with this uid is the only index in the model: the one attached to
        // CommonTabBean.module.
        modelBuilder.lastIndexId(1, 2553622931295551371L);
        modelBuilder.lastRelationId(0, 0L);

        // MsgCountBean
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MsgCountBean");
        // Each entity opens with its own id and uid, then the highest property id and that
        // property's uid; here 5 is sys_msg. Entity id 1 and property ids 1 to 5 are the numbers
        // MsgCountBean_ uses for __ENTITY_ID and its Property objects.
        entityBuilder.id(1, 924316985465122271L).lastPropertyId(5, 6844838253982461938L);
        // Every entity block in this method sets the same entity flags value.
        entityBuilder.flags(1);
        // Type 6 with flags 1 is the pattern of every id property here: a long that is the id and
        // never null.
        entityBuilder.property("id", 6).id(1, 3977147076480544877L).flags(1);
        // In MsgCountBean_ these four are Integer properties, and each gets type 5 with flags 2.
        // SearchHistoryBean's type, an int in SearchHistoryBean_, gets type 5 with flags 4
        // instead.
        entityBuilder
                .property("follow_msg", 5).id(2, 3208677743024212670L).flags(2);
        entityBuilder
                .property("reply_msg", 5).id(3, 4371445149394397659L).flags(2);
        entityBuilder
                .property("approve_msg", 5).id(4, 2716670843469619560L).flags(2);
        entityBuilder
                .property("sys_msg", 5).id(5, 6844838253982461938L).flags(2);
        entityBuilder.entityDone();

        // AppColorBean
        entityBuilder = modelBuilder.entity("AppColorBean");
        entityBuilder.id(2, 4654339118563038962L).lastPropertyId(6, 7948860269057317987L);
        entityBuilder.flags(1);
        entityBuilder
                .property("id", 6).id(1, 6858959772251463418L).flags(1);
        // Every type 9 property except CommonTabBean.module omits a flags call; keyword, a String
        // in SearchHistoryBean_, is type 9. Every type 1 and type 5 property sets flags 2 or 4.
        entityBuilder
                .property("type", 9).id(2, 3106843138654935644L);
        entityBuilder
                .property("navi_id", 9).id(3, 4194433249426868763L);
        entityBuilder
                .property("color_code", 9).id(4, 879001983905339860L);
        entityBuilder
                .property("color_value", 9).id(5, 7802629707270025462L);
        entityBuilder
                .property("alpha_value", 9).id(6, 7948860269057317987L);
        entityBuilder.entityDone();

        // AppTabDisplayBean
        entityBuilder = modelBuilder.entity("AppTabDisplayBean");
        entityBuilder.id(3, 7774140471427594499L).lastPropertyId(5, 7074526185171428734L);
        entityBuilder.flags(1);
        entityBuilder
                .property("id", 6).id(1, 3893525747983214074L).flags(1);
        // These type 1 properties use flags 4, like WelfareConfigBean.activity_open.
        // WelfareNaviBean.hide and CommonTabBean.default_selected use type 1 with flags 2.
        entityBuilder
                .property("home_display", 1).id(2, 6617974875389306140L).flags(4);
        entityBuilder
                .property("community_display", 1).id(3, 7709887956752643190L).flags(4);
        entityBuilder
                .property("message_display", 1).id(4, 6874556337340310164L).flags(4);
        entityBuilder
                .property("my_display", 1).id(5, 7074526185171428734L).flags(4);
        entityBuilder.entityDone();

        // ConfigBean
        entityBuilder = modelBuilder.entity("ConfigBean");
        // ConfigBean's properties are all type 9 apart from id, and none sets flags.
        entityBuilder.id(4, 964074731152937507L).lastPropertyId(7, 8041175949539026918L);
        entityBuilder.flags(1);
        entityBuilder
                .property("id", 6).id(1, 1784472689637852161L).flags(1);
        entityBuilder
                .property("token_valid", 9).id(2, 2339560200547595369L);
        entityBuilder
                .property("show_mobile_h5_user_data", 9).id(3, 5955931842453910396L);
        entityBuilder
                .property("show_mobile_match_live", 9).id(4, 5040068933581110924L);
        entityBuilder
                .property("show_mobile_h5_team_survey", 9).id(5, 5718551192757193847L);
        entityBuilder
                .property("show_mobile_h5_schedule_survey", 9).id(6, 3759112001556431669L);
        entityBuilder
                .property("device_no", 9).id(7, 8041175949539026918L);
        entityBuilder.entityDone();

        // WelfareConfigBean
        entityBuilder = modelBuilder.entity("WelfareConfigBean");
        entityBuilder.id(5, 1187200802017152514L).lastPropertyId(2, 1765168295546602422L);
        entityBuilder.flags(1);
        entityBuilder
                .property("id", 6).id(1, 1751227107631665134L).flags(1);
        entityBuilder
                .property("activity_open", 1).id(2, 1765168295546602422L).flags(4);
        entityBuilder.entityDone();

        // VideoUrlCacheBean
        entityBuilder = modelBuilder.entity("VideoUrlCacheBean");
        entityBuilder.id(6, 263232108951392346L).lastPropertyId(8, 301724544926959161L);
        entityBuilder.flags(1);
        entityBuilder
                .property("id", 6).id(1, 7720652569660661879L).flags(1);
        entityBuilder
                .property("videoId", 9).id(2, 3229520602497202663L);
        entityBuilder
                .property("thumb", 9).id(3, 8704865157953408758L);
        entityBuilder
                .property("source_site", 9).id(4, 5822780562035563687L);
        entityBuilder
                .property("input", 9).id(5, 1968547181581410049L);
        entityBuilder
                .property("url", 9).id(6, 7843865400163403236L);
        entityBuilder
                .property("headerJson", 9).id(7, 1266759103701878602L);
        entityBuilder
                .property("type", 9).id(8, 301724544926959161L);
        entityBuilder.entityDone();

        // UserInfoBean
        entityBuilder = modelBuilder.entity("UserInfoBean");
        // UserInfoBean is the largest block: 28 properties numbered 1 to 28 in declaration order,
        // so its last property id is 28.
        entityBuilder.id(7, 4165431735702728804L).lastPropertyId(28, 3339205150561785798L);
        entityBuilder.flags(1);
        entityBuilder
                .property("id", 6).id(1, 554855276339832330L).flags(1);
        entityBuilder
                .property("status", 5).id(2, 4020142349531703022L).flags(4);
        entityBuilder
                .property("user_id", 9).id(3, 667972888453103196L);
        entityBuilder
                .property("mobile", 9).id(4, 2035021976600234088L);
        entityBuilder
                .property("email", 9).id(5, 1929453161970487870L);
        entityBuilder
                .property("steam_id", 9).id(6, 4375769890658732581L);
        entityBuilder
                .property("steam_nickname", 9).id(7, 6502111018888984169L);
        entityBuilder
                .property("clashroyale_tag", 9).id(8, 9050678343472232166L);
        entityBuilder
                .property("clashroyale_nickname", 9).id(9, 8326188763552225811L);
        entityBuilder
                .property("brawlstar_tag", 9).id(10, 7960763854356577945L);
        entityBuilder
                .property("brawlstar_nickname", 9).id(11, 8918433801505716129L);
        entityBuilder
                .property("battlenet_nickname", 9).id(12, 2103651133903777428L);
        entityBuilder
                .property("nickname", 9).id(13, 5062290718560545341L);
        entityBuilder
                .property("avatar", 9).id(14, 6017676545402118392L);
        entityBuilder
                .property("gender", 9).id(15, 7375745840271944248L);
        entityBuilder
                .property("realname", 9).id(16, 8986050268461468472L);
        entityBuilder
                .property("birthday", 9).id(17, 2851950634756984571L);
        entityBuilder
                .property("qq", 9).id(18, 1126404802060036453L);
        entityBuilder
                .property("weixin", 9).id(19, 7933624588630887635L);
        entityBuilder
                .property("country", 9).id(20, 3657199617915653979L);
        entityBuilder
                .property("province", 9).id(21, 5932162653177175354L);
        entityBuilder
                .property("city", 9).id(22, 9205304696778429293L);
        entityBuilder
                .property("registeredDays", 9).id(23, 7059488450995474006L);
        entityBuilder
                .property("receivedLikes", 9).id(24, 1258469092639923287L);
        entityBuilder
                .property("points", 9).id(25, 6679731936464112340L);
        entityBuilder
                .property("follow_count", 5).id(26, 1677912687760987672L).flags(4);
        entityBuilder
                .property("fans_count", 5).id(27, 6501719079762982172L).flags(4);
        entityBuilder
                .property("follow_state", 5).id(28, 3339205150561785798L).flags(4);
        entityBuilder.entityDone();

        // UserReadBean
        entityBuilder = modelBuilder.entity("UserReadBean");
        entityBuilder.id(8, 1909987932409844136L).lastPropertyId(3, 7558300506457296540L);
        entityBuilder.flags(1);
        entityBuilder
                .property("id", 6).id(1, 6447166981682749938L).flags(1);
        entityBuilder
                .property("itemId", 9).id(2, 2343828979056542879L);
        // UserReadBean.type is type 5 with flags 2, while SearchHistoryBean.type is type 5 with
        // flags 4. The same field name carries different flags in different entities.
        entityBuilder
                .property("type", 5).id(3, 7558300506457296540L).flags(2);
        entityBuilder.entityDone();

        // UpdateInfoBean
        entityBuilder = modelBuilder.entity("UpdateInfoBean");
        // UpdateInfoBeanCursor writes these four fields, passing latest_version, download_link and
        // desc in string slots and update_type as its one int value.
        entityBuilder.id(9, 4555599125349921034L).lastPropertyId(5, 7935536962167069256L);
        entityBuilder.flags(1);
        entityBuilder
                .property("id", 6).id(1, 4099835162754820262L).flags(1);
        entityBuilder
                .property("latest_version", 9).id(2, 2469511343578832L);
        entityBuilder
                .property("update_type", 5).id(3, 3622062421204492464L).flags(4);
        entityBuilder
                .property("download_link", 9).id(4, 992724893681406107L);
        entityBuilder
                .property("desc", 9).id(5, 7935536962167069256L);
        entityBuilder.entityDone();

        // AdJsonBean
        entityBuilder = modelBuilder.entity("AdJsonBean");
        // AdJsonBean holds id 16, the value lastEntityId names, even though it sits between ids 9
        // and 10 in this method.
        entityBuilder.id(16, 8055240948770356928L).lastPropertyId(2, 1055940053532320990L);
        entityBuilder.flags(1);
        entityBuilder
                .property("id", 6).id(1, 3971150382286340481L).flags(1);
        entityBuilder
                .property("json", 9).id(2, 1055940053532320990L);
        entityBuilder.entityDone();

        // GameTypeBean
        entityBuilder = modelBuilder.entity("GameTypeBean");
        entityBuilder.id(10, 6654840381152719364L).lastPropertyId(4, 1752020617951982790L);
        entityBuilder.flags(1);
        entityBuilder
                .property("id", 6).id(1, 7943711861360658725L).flags(1);
        entityBuilder
                .property("game_id", 9).id(2, 2309709335343569556L);
        // region_id is declared before game_name but has property id 4. lastPropertyId names the
        // highest id, 4, not the last property declared.
        entityBuilder
                .property("region_id", 9).id(4, 1752020617951982790L);
        entityBuilder
                .property("game_name", 9).id(3, 5536447125982852674L);
        entityBuilder.entityDone();

        // WelfareNaviBean
        entityBuilder = modelBuilder.entity("WelfareNaviBean");
        entityBuilder.id(11, 1500520684517968409L).lastPropertyId(4, 5610752522710565137L);
        entityBuilder.flags(1);
        entityBuilder
                .property("id", 6).id(1, 8588435251574214619L).flags(1);
        entityBuilder
                .property("hide", 1).id(2, 3571749865724648005L).flags(2);
        entityBuilder
                .property("tip_type", 5).id(3, 829738394665545211L).flags(2);
        entityBuilder
                .property("tip", 9).id(4, 5610752522710565137L);
        entityBuilder.entityDone();

        // CommunityTabBean
        entityBuilder = modelBuilder.entity("CommunityTabBean");
        entityBuilder.id(12, 7079674488785120424L).lastPropertyId(3, 2815112323983718195L);
        entityBuilder.flags(1);
        entityBuilder
                .property("id", 6).id(1, 1087270489156999768L).flags(1);
        entityBuilder
                .property("nav_id", 9).id(2, 7404928014281358580L);
        entityBuilder
                .property("tab_id", 9).id(3, 2815112323983718195L);
        entityBuilder.entityDone();

        // CommunityNavigationBean
        entityBuilder = modelBuilder.entity("CommunityNavigationBean");
        entityBuilder.id(13, 7423822631147242380L).lastPropertyId(2, 4505933880563091696L);
        entityBuilder.flags(1);
        entityBuilder
                .property("id", 6).id(1, 3597385361993744065L).flags(1);
        entityBuilder
                .property("navi_id", 9).id(2, 4505933880563091696L);
        entityBuilder.entityDone();

        // SearchHistoryBean
        entityBuilder = modelBuilder.entity("SearchHistoryBean");
        // Entity 14 and property ids 1 to 3 are the values SearchHistoryBean_ returns from
        // getEntityId and passes to its Property objects.
        entityBuilder.id(14, 5711338778257450030L).lastPropertyId(3, 634378235743156083L);
        entityBuilder.flags(1);
        entityBuilder
                .property("id", 6).id(1, 7648511623134799367L).flags(1);
        entityBuilder
                .property("keyword", 9).id(2, 7973451834324918836L);
        entityBuilder
                .property("type", 5).id(3, 634378235743156083L).flags(4);
        entityBuilder.entityDone();

        // CommonTabBean
        entityBuilder = modelBuilder.entity("CommonTabBean");
        entityBuilder.id(15, 2726286352514155304L).lastPropertyId(4, 4772092878400042881L);
        entityBuilder.flags(1);
        entityBuilder
                .property("id", 6).id(1, 7430000903704497235L).flags(1);
        entityBuilder
                .property("default_selected", 1).id(2, 1370475099344045565L).flags(2);
        // module alone gets flags 2048 and an index id. Its index id and uid are the pair
        // lastIndexId declares at the top as the highest.
        entityBuilder
                .property("module", 9).id(3, 3621044693410801736L).flags(2048)
                .indexId(1, 2553622931295551371L);
        entityBuilder
                .property("title", 9).id(4, 4772092878400042881L);
        entityBuilder.entityDone();

        // Each entity block above has already closed with entityDone, and build turns the whole
        // model into the byte array that builder passes to BoxStoreBuilder.
        return modelBuilder.build();
    }
}
