/*
 * Models one competition's detail: top-level ids, a type code and banner data, plus a league block
 * and a tournament block. LeagueInfoBean gathers schedule, sign-up state, fees, contacts, maps and
 * member logos, each in its own small nested bean. MapInfoBean holds MapItemsBean rows, which are
 * declared at the outer level. RankInfoBean and RewardListBean sit inside LeagueInfoBean, but no
 * LeagueInfoBean field refers to them. Every class is a plain holder with no logic beyond getters
 * and setters, except RankInfoBean, whose item type picks the layout in multi-layout lists.
 */
package com.ralrivo.zl.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class MatchDetailInfoBean {
    private String competition_id;
    /**
     * An int kind code that nothing here checks against the blocks below; league_info and
     * tournament_info are not kept null or non-null to match it, so readers should test the block
     * they use.
     */
    private int competition_type;
    private String game_id;
    private String banner_id;
    private String banner_image;
    /**
     * Same LinkBean type as community_discuss_link in LeagueInfoBean, so one routine can handle
     * both links.
     */
    private LinkBean banner_link;
    private LeagueInfoBean league_info;
    private TournamentInfoBean tournament_info;

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public int getCompetition_type() {
        return competition_type;
    }

    public void setCompetition_type(int competition_type) {
        this.competition_type = competition_type;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
    }

    public LinkBean getBanner_link() {
        return banner_link;
    }

    public void setBanner_link(LinkBean banner_link) {
        this.banner_link = banner_link;
    }

    public LeagueInfoBean getLeague_info() {
        return league_info;
    }

    public void setLeague_info(LeagueInfoBean league_info) {
        this.league_info = league_info;
    }

    public TournamentInfoBean getTournament_info() {
        return tournament_info;
    }

    public void setTournament_info(TournamentInfoBean tournament_info) {
        this.tournament_info = tournament_info;
    }

    /**
     * League-specific part of the detail. Unset numbers read 0 and unset booleans read false, so a
     * start_time of 0 or an is_apply of false can mean either a real value or a missing one.
     */
    public static class LeagueInfoBean {
        private String name;
        private String logo;
        /**
         * Stored raw; callers decide what each status code means.
         */
        private int status;
        private int play_mode;
        // index into match_endpoint
        private int endpoint;
        /**
         * start_time, end_time and the two apply bounds are raw longs with no order enforced
         * between them, and their unit is not fixed by this class.
         */
        private long start_time;
        private long end_time;
        private long apply_start_time;
        private long apply_end_time;
        // seconds left to apply
        private long apply_remain_time;
        /**
         * join_number and capacity are independent ints, and no check keeps join_number at or
         * below capacity; for example, 12 joined out of 10 is stored as given.
         */
        private int join_number;
        private int capacity;
        private String introduction;
        private String rules;
        private String organizer;
        private String organizer_image;
        /**
         * is_apply and is_apply_secret are separate flags, and secret_desc is not cleared when
         * is_apply_secret is false.
         */
        private boolean is_apply;
        private boolean is_apply_secret;
        private String secret_desc;
        private boolean has_settle_delay;
        /**
         * This flag and community_discuss_link are set independently, so the bean can hold a true
         * flag with a null link, or a link with a false flag.
         */
        private boolean has_community_discuss_link;
        private LinkBean community_discuss_link;
        private ChargeInfoBean charge_info;
        private LeagueContactInfoBean league_contact_info;
        private MapInfoBean map_info;
        /**
         * Stays null, not empty, until a setter supplies a list, and the getter hands back that
         * same list.
         */
        private List<LeagueMemberBean> league_member;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPlay_mode() {
            return play_mode;
        }

        public void setPlay_mode(int play_mode) {
            this.play_mode = play_mode;
        }

        public int getEndpoint() {
            return endpoint;
        }

        public void setEndpoint(int endpoint) {
            this.endpoint = endpoint;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public long getApply_start_time() {
            return apply_start_time;
        }

        public void setApply_start_time(long apply_start_time) {
            this.apply_start_time = apply_start_time;
        }

        public long getApply_end_time() {
            return apply_end_time;
        }

        public void setApply_end_time(long apply_end_time) {
            this.apply_end_time = apply_end_time;
        }

        public long getApply_remain_time() {
            return apply_remain_time;
        }

        public void setApply_remain_time(long apply_remain_time) {
            this.apply_remain_time = apply_remain_time;
        }

        public int getJoin_number() {
            return join_number;
        }

        public void setJoin_number(int join_number) {
            this.join_number = join_number;
        }

        public int getCapacity() {
            return capacity;
        }

        public void setCapacity(int capacity) {
            this.capacity = capacity;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public String getOrganizer() {
            return organizer;
        }

        public void setOrganizer(String organizer) {
            this.organizer = organizer;
        }

        public String getOrganizer_image() {
            return organizer_image;
        }

        public void setOrganizer_image(String organizer_image) {
            this.organizer_image = organizer_image;
        }

        /**
         * Named by the boolean bean pattern of is plus the capitalised field name, which turns the
         * field is_apply into isIs_apply.
         */
        public boolean isIs_apply() {
            return is_apply;
        }

        public void setIs_apply(boolean is_apply) {
            this.is_apply = is_apply;
        }

        public boolean isIs_apply_secret() {
            return is_apply_secret;
        }

        public void setIs_apply_secret(boolean is_apply_secret) {
            this.is_apply_secret = is_apply_secret;
        }

        public String getSecret_desc() {
            return secret_desc;
        }

        public void setSecret_desc(String secret_desc) {
            this.secret_desc = secret_desc;
        }

        public boolean isHas_settle_delay() {
            return has_settle_delay;
        }

        public void setHas_settle_delay(boolean has_settle_delay) {
            this.has_settle_delay = has_settle_delay;
        }

        public boolean isHas_community_discuss_link() {
            return has_community_discuss_link;
        }

        public void setHas_community_discuss_link(boolean has_community_discuss_link) {
            this.has_community_discuss_link = has_community_discuss_link;
        }

        public LinkBean getCommunity_discuss_link() {
            return community_discuss_link;
        }

        public void setCommunity_discuss_link(LinkBean community_discuss_link) {
            this.community_discuss_link = community_discuss_link;
        }

        public ChargeInfoBean getCharge_info() {
            return charge_info;
        }

        public void setCharge_info(ChargeInfoBean charge_info) {
            this.charge_info = charge_info;
        }

        public LeagueContactInfoBean getLeague_contact_info() {
            return league_contact_info;
        }

        public void setLeague_contact_info(LeagueContactInfoBean league_contact_info) {
            this.league_contact_info = league_contact_info;
        }

        public MapInfoBean getMap_info() {
            return map_info;
        }

        public void setMap_info(MapInfoBean map_info) {
            this.map_info = map_info;
        }

        public List<LeagueMemberBean> getLeague_member() {
            return league_member;
        }

        public void setLeague_member(List<LeagueMemberBean> league_member) {
            this.league_member = league_member;
        }

        /**
         * Fee for joining: type is a raw int code and point is text, so an amount must be parsed
         * before arithmetic, for example "50" becomes 50.
         */
        public static class ChargeInfoBean {
            // 10: paid with points
            private int type;
            private String point;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }

        }

        /**
         * QQ contact strings, with the Android key kept as its own field beside the plain number;
         * this class does not keep the two values linked.
         */
        public static class LeagueContactInfoBean {
            private String official_qq;
            private String official_qq_key_android;
            private String manager_qq;

            public String getOfficial_qq() {
                return official_qq;
            }

            public void setOfficial_qq(String official_qq) {
                this.official_qq = official_qq;
            }

            public String getOfficial_qq_key_android() {
                return official_qq_key_android;
            }

            public void setOfficial_qq_key_android(String official_qq_key_android) {
                this.official_qq_key_android = official_qq_key_android;
            }

            public String getManager_qq() {
                return manager_qq;
            }

            public void setManager_qq(String manager_qq) {
                this.manager_qq = manager_qq;
            }

        }

        /**
         * Wraps the map list one level deeper, so reaching a map name takes
         * getMap_info().getMap_items().get(i).getMap_name(), with null checks needed at the first
         * two steps.
         */
        public static class MapInfoBean {
            /**
             * MapItemsBean is the class-level type, resolved from the enclosing
             * MatchDetailInfoBean scope.
             */
            private List<MapItemsBean> map_items;

            public List<MapItemsBean> getMap_items() {
                return map_items;
            }

            public void setMap_items(List<MapItemsBean> map_items) {
                this.map_items = map_items;
            }

        }

        /**
         * Holds only an id and a logo for each member; league_member is a list of these.
         */
        public static class LeagueMemberBean {
            private String id;
            private String logo;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

        }

        /**
         * Ranking row that a multi-layout adapter from the com.chad.library adapter library can
         * use directly: getItemType returns type, so the adapter shows the layout registered for
         * that number.
         */
        public static class RankInfoBean implements MultiItemEntity {
            private int type;
            private String user_id;
            private String user_name;
            private String user_logo;
            private String title;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_logo() {
                return user_logo;
            }

            public void setUser_logo(String user_logo) {
                this.user_logo = user_logo;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            @Override
            public int getItemType() {
                // Returns the same value as getType, so changing type after the row is shown
                // switches which layout it binds when the list is next refreshed.
                return type;
            }
        }

        /**
         * Holds one reward as a title string and a content string, both null until set.
         */
        public static class RewardListBean {
            private String reward_title;
            private String reward_content;

            public String getReward_title() {
                return reward_title;
            }

            public void setReward_title(String reward_title) {
                this.reward_title = reward_title;
            }

            public String getReward_content() {
                return reward_content;
            }

            public void setReward_content(String reward_content) {
                this.reward_content = reward_content;
            }

        }
    }

    /**
     * Declared at the top level of MatchDetailInfoBean, not inside LeagueInfoBean, so code
     * elsewhere refers to it as MatchDetailInfoBean.MapItemsBean.
     */
    public static class MapItemsBean {
        private String map_name;
        /**
         * Image and icon fields are taken as given; nothing checks that they are well-formed URLs.
         */
        private String map_image_url;
        private String mode_icon_url;

        public String getMap_name() {
            return map_name;
        }

        public void setMap_name(String map_name) {
            this.map_name = map_name;
        }

        public String getMap_image_url() {
            return map_image_url;
        }

        public void setMap_image_url(String map_image_url) {
            this.map_image_url = map_image_url;
        }

        public String getMode_icon_url() {
            return mode_icon_url;
        }

        public void setMode_icon_url(String mode_icon_url) {
            this.mode_icon_url = mode_icon_url;
        }

    }
}
