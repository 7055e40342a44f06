package com.ralrivo.zl;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds the nested lookup tables that map layout tags to layout resource ids and binding
 * variable ids to names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Holder class for the binding variable names. The JVM runs its static initializer only on
     * first access to the class, so the table is not built when DataBinderMapperImpl loads. Class
     * initialization also gives every thread the fully filled table without extra locking.
     */
    private static class InnerBrLookup {
        /**
         * Maps a binding variable id to its name. A SparseArray keeps its int keys sorted and
         * finds them by binary search, so ids need not be dense. The capacity of 3 is only an
         * initial size: with the two entries below there is room for one more before the array
         * grows. An id that was never put returns null from get.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // Id 0 is reserved by the data binding library as "_all", the id used to signal that
            // every property changed. It must stay at 0 and must not be reused for a real variable
            // name.
            sKeys.put(0, "_all");
            // Ids are put in ascending order (0, then 1), so each put appends at the end of the
            // sorted key array instead of shifting entries.
            sKeys.put(1, "adapter");
        }
    }

    /**
     * Holder class for the tag-to-layout table. Like InnerBrLookup, it is built lazily and exactly
     * once, on the first access to sKeys, under the JVM's class-initialization lock.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The initial capacity of 305 equals the number of entries put below. HashMap rounds it up
         * to a table of 512 buckets. With the default load factor of 0.75, the resize threshold is
         * 512 * 0.75 = 384, so filling all 305 entries never rehashes. Up to 79 more entries fit
         * before the first resize. Past that, a resize only costs time and does not change any
         * result.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(305);

        static {
            // Each key is the full tag string and is matched as a whole: the "layout/" prefix, the
            // layout file name, and the "_0" suffix must all agree exactly with the tag being
            // looked up. A key that differs in any character is a miss, and get returns null
            // rather than an id. Callers therefore have to handle null before unboxing the Integer
            // to an int. Each value is the compiled R.layout constant for the same file name, so
            // key and value must name the same layout.
            sKeys.put("layout/activity_friend_manager_0", R.layout.activity_friend_manager);
            sKeys.put("layout/activity_my_blacklist_0", R.layout.activity_my_blacklist);
            sKeys.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
            sKeys.put("layout/activity_my_comment_0", R.layout.activity_my_comment);
            sKeys.put("layout/activity_my_follow_and_fans_0", R.layout.activity_my_follow_and_fans);
            sKeys.put("layout/activity_my_gift_0", R.layout.activity_my_gift);
            sKeys.put("layout/activity_my_match_0", R.layout.activity_my_match);
            sKeys.put("layout/activity_my_publish_0", R.layout.activity_my_publish);
            sKeys.put("layout/activity_my_record_0", R.layout.activity_my_record);
            sKeys.put("layout/activity_my_shieldlist_0", R.layout.activity_my_shieldlist);
            sKeys.put("layout/activity_my_team_0", R.layout.activity_my_team);
            sKeys.put("layout/activity_person_match_0", R.layout.activity_person_match);
            sKeys.put("layout/activity_pinpai_match_0", R.layout.activity_pinpai_match);
            sKeys.put("layout/activity_point_task_0", R.layout.activity_point_task);
            sKeys.put("layout/activity_report_center_0", R.layout.activity_report_center);
            // The entries are sorted by name, but HashMap ignores insertion order, so an entry can
            // go anywhere in this block. Putting an existing key a second time silently replaces
            // the earlier id, because put overwrites. Each tag must therefore appear only once.
            sKeys.put("layout/choice_article_list_0", R.layout.choice_article_list);
            sKeys.put("layout/comment_delete_reason_0", R.layout.comment_delete_reason);
            sKeys.put("layout/common_dialog_show_share_invite_0", R.layout.common_dialog_show_share_invite);
            sKeys.put("layout/community_activity_leaderboard_0", R.layout.community_activity_leaderboard);
            sKeys.put("layout/community_activity_report_reason_0", R.layout.community_activity_report_reason);
            sKeys.put("layout/community_fragment_main_0", R.layout.community_fragment_main);
            sKeys.put("layout/community_fragment_square_main_0", R.layout.community_fragment_square_main);
            sKeys.put("layout/community_game_detail_title_toolbar_0", R.layout.community_game_detail_title_toolbar);
            sKeys.put("layout/community_game_detail_top_item_0", R.layout.community_game_detail_top_item);
            sKeys.put("layout/community_recycle_item_choose_game_0", R.layout.community_recycle_item_choose_game);
            sKeys.put("layout/community_recycle_item_topic_tag_0", R.layout.community_recycle_item_topic_tag);
            sKeys.put("layout/custom_message_adapter_content_text_0", R.layout.custom_message_adapter_content_text);
            // This key and the one for match_recycle_item_succeed_count further down share a tail
            // but are different strings, so they map to two separate layouts.
            sKeys.put("layout/data_match_recycle_item_succeed_count_0", R.layout.data_match_recycle_item_succeed_count);
            sKeys.put("layout/dialog_active_home_banner_0", R.layout.dialog_active_home_banner);
            sKeys.put("layout/dialog_ad_0", R.layout.dialog_ad);
            sKeys.put("layout/dialog_bs_notice_0", R.layout.dialog_bs_notice);
            sKeys.put("layout/dialog_bs_point_notice_0", R.layout.dialog_bs_point_notice);
            sKeys.put("layout/dialog_captain_info_0", R.layout.dialog_captain_info);
            sKeys.put("layout/dialog_choose_game_0", R.layout.dialog_choose_game);
            sKeys.put("layout/dialog_cr_notice_0", R.layout.dialog_cr_notice);
            sKeys.put("layout/dialog_edit_name_0", R.layout.dialog_edit_name);
            sKeys.put("layout/dialog_point_exchange_0", R.layout.dialog_point_exchange);
            sKeys.put("layout/dialog_privacy_protocol_0", R.layout.dialog_privacy_protocol);
            sKeys.put("layout/dialog_show_change_game_0", R.layout.dialog_show_change_game);
            sKeys.put("layout/dialog_show_invite_code_0", R.layout.dialog_show_invite_code);
            sKeys.put("layout/dialog_show_invite_code_success_0", R.layout.dialog_show_invite_code_success);
            sKeys.put("layout/dialog_show_share_tixian_0", R.layout.dialog_show_share_tixian);
            sKeys.put("layout/dialog_show_sign_0", R.layout.dialog_show_sign);
            sKeys.put("layout/dialog_ralrivo_custom_0", R.layout.dialog_ralrivo_custom);
            sKeys.put("layout/dialog_welfare_gift_0", R.layout.dialog_welfare_gift);
            sKeys.put("layout/dialog_yaoqing_friends_copy_0", R.layout.dialog_yaoqing_friends_copy);
            sKeys.put("layout/emoji_emotion_gv_layout_0", R.layout.emoji_emotion_gv_layout);
            sKeys.put("layout/emoji_emotion_show_layout_0", R.layout.emoji_emotion_show_layout);
            sKeys.put("layout/fragment_community_list_0", R.layout.fragment_community_list);
            sKeys.put("layout/fragment_community_topic_list_0", R.layout.fragment_community_topic_list);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_report_list_0", R.layout.fragment_report_list);
            sKeys.put("layout/home_recycle_footer_0", R.layout.home_recycle_footer);
            sKeys.put("layout/include_layout_cr_recruit_publish_0", R.layout.include_layout_cr_recruit_publish);
            sKeys.put("layout/include_layout_goto_publish_0", R.layout.include_layout_goto_publish);
            sKeys.put("layout/include_layout_title_toolbar_0", R.layout.include_layout_title_toolbar);
            sKeys.put("layout/include_match_fragment_league_info_awards_0", R.layout.include_match_fragment_league_info_awards);
            sKeys.put("layout/include_match_fragment_league_info_bottom_0", R.layout.include_match_fragment_league_info_bottom);
            sKeys.put("layout/include_match_fragment_league_info_header_0", R.layout.include_match_fragment_league_info_header);
            sKeys.put("layout/include_match_fragment_league_info_introduce_0", R.layout.include_match_fragment_league_info_introduce);
            sKeys.put("layout/include_match_fragment_league_info_maps_0", R.layout.include_match_fragment_league_info_maps);
            sKeys.put("layout/include_match_fragment_league_info_maps_paopao_0", R.layout.include_match_fragment_league_info_maps_paopao);
            sKeys.put("layout/include_match_fragment_league_info_organizer_0", R.layout.include_match_fragment_league_info_organizer);
            sKeys.put("layout/include_match_fragment_league_info_player_0", R.layout.include_match_fragment_league_info_player);
            sKeys.put("layout/include_match_fragment_league_info_point_0", R.layout.include_match_fragment_league_info_point);
            sKeys.put("layout/include_match_fragment_league_info_process_0", R.layout.include_match_fragment_league_info_process);
            sKeys.put("layout/include_match_fragment_league_info_result_0", R.layout.include_match_fragment_league_info_result);
            sKeys.put("layout/include_match_fragment_league_info_rule_0", R.layout.include_match_fragment_league_info_rule);
            sKeys.put("layout/include_match_fragment_tournament_info_awards_0", R.layout.include_match_fragment_tournament_info_awards);
            sKeys.put("layout/include_match_fragment_tournament_info_process_0", R.layout.include_match_fragment_tournament_info_process);
            sKeys.put("layout/include_match_fragment_tournament_info_process_top_0", R.layout.include_match_fragment_tournament_info_process_top);
            sKeys.put("layout/include_match_fragment_tournament_info_result_0", R.layout.include_match_fragment_tournament_info_result);
            sKeys.put("layout/item_match_map_bs_0", R.layout.item_match_map_bs);
            sKeys.put("layout/item_point_award_0", R.layout.item_point_award);
            sKeys.put("layout/item_reason_0", R.layout.item_reason);
            sKeys.put("layout/layout_chat_square_custom_header_0", R.layout.layout_chat_square_custom_header);
            sKeys.put("layout/layout_custom_message_cr_recruit_brief_with_operation_0", R.layout.layout_custom_message_cr_recruit_brief_with_operation);
            sKeys.put("layout/layout_custom_message_cr_team_invite_with_operation_0", R.layout.layout_custom_message_cr_team_invite_with_operation);
            sKeys.put("layout/layout_custom_message_mate_square_desc_0", R.layout.layout_custom_message_mate_square_desc);
            sKeys.put("layout/layout_custom_message_recruit_brief_0", R.layout.layout_custom_message_recruit_brief);
            sKeys.put("layout/layout_custom_message_recruit_brief_with_operation_0", R.layout.layout_custom_message_recruit_brief_with_operation);
            sKeys.put("layout/layout_custom_message_system_message_with_operation_0", R.layout.layout_custom_message_system_message_with_operation);
            sKeys.put("layout/layout_dialog_bs_bind_help_0", R.layout.layout_dialog_bs_bind_help);
            sKeys.put("layout/layout_dialog_check_warband_0", R.layout.layout_dialog_check_warband);
            sKeys.put("layout/layout_dialog_cr_ban_notice_0", R.layout.layout_dialog_cr_ban_notice);
            sKeys.put("layout/layout_dialog_game_account_0", R.layout.layout_dialog_game_account);
            sKeys.put("layout/layout_dialog_game_contact_0", R.layout.layout_dialog_game_contact);
            sKeys.put("layout/layout_dialog_game_leave_room_0", R.layout.layout_dialog_game_leave_room);
            sKeys.put("layout/layout_dialog_match_apply_team_create_0", R.layout.layout_dialog_match_apply_team_create);
            sKeys.put("layout/layout_dialog_match_apply_team_create_success_0", R.layout.layout_dialog_match_apply_team_create_success);
            sKeys.put("layout/layout_dialog_pick_warband_0", R.layout.layout_dialog_pick_warband);
            sKeys.put("layout/layout_dialog_team_apply_refused_reason_0", R.layout.layout_dialog_team_apply_refused_reason);
            sKeys.put("layout/layout_dialog_team_check_game_0", R.layout.layout_dialog_team_check_game);
            sKeys.put("layout/layout_dialog_team_choose_game_0", R.layout.layout_dialog_team_choose_game);
            sKeys.put("layout/layout_dialog_team_player_cancel_cocaptain_0", R.layout.layout_dialog_team_player_cancel_cocaptain);
            sKeys.put("layout/layout_dialog_team_player_change_info_0", R.layout.layout_dialog_team_player_change_info);
            sKeys.put("layout/layout_dialog_team_player_info_0", R.layout.layout_dialog_team_player_info);
            sKeys.put("layout/layout_dialog_team_player_lack_info_0", R.layout.layout_dialog_team_player_lack_info);
            sKeys.put("layout/layout_dialog_team_player_remove_0", R.layout.layout_dialog_team_player_remove);
            sKeys.put("layout/layout_dialog_team_player_repeat_info_0", R.layout.layout_dialog_team_player_repeat_info);
            sKeys.put("layout/layout_dialog_team_player_setcocaptain_0", R.layout.layout_dialog_team_player_setcocaptain);
            sKeys.put("layout/layout_dialog_warband_apply_refused_reason_0", R.layout.layout_dialog_warband_apply_refused_reason);
            sKeys.put("layout/layout_dialog_wepop_bind_help_0", R.layout.layout_dialog_wepop_bind_help);
            sKeys.put("layout/layout_home_match_list_empty_0", R.layout.layout_home_match_list_empty);
            sKeys.put("layout/layout_main_toolbar_0", R.layout.layout_main_toolbar);
            sKeys.put("layout/layout_match_card_search_tab_0", R.layout.layout_match_card_search_tab);
            sKeys.put("layout/layout_match_cr_recruit_tab_0", R.layout.layout_match_cr_recruit_tab);
            sKeys.put("layout/layout_match_cr_video_tab_0", R.layout.layout_match_cr_video_tab);
            sKeys.put("layout/layout_match_recycle_schedule_item_header_0", R.layout.layout_match_recycle_schedule_item_header);
            sKeys.put("layout/layout_match_recycle_sub_item_0", R.layout.layout_match_recycle_sub_item);
            sKeys.put("layout/layout_match_search_tab_0", R.layout.layout_match_search_tab);
            sKeys.put("layout/layout_match_team_header_0", R.layout.layout_match_team_header);
            sKeys.put("layout/layout_ow_dialog_match_apply_team_create_success_0", R.layout.layout_ow_dialog_match_apply_team_create_success);
            sKeys.put("layout/layout_pop_cr_polish_0", R.layout.layout_pop_cr_polish);
            sKeys.put("layout/layout_recycle_item_apply_lack_info_0", R.layout.layout_recycle_item_apply_lack_info);
            sKeys.put("layout/layout_share_header_0", R.layout.layout_share_header);
            sKeys.put("layout/layout_status_layout_manager_empty_0", R.layout.layout_status_layout_manager_empty);
            sKeys.put("layout/layout_team_create_0", R.layout.layout_team_create);
            sKeys.put("layout/layout_team_create_tribe_0", R.layout.layout_team_create_tribe);
            sKeys.put("layout/list_match_fragment_league_info_point_0", R.layout.list_match_fragment_league_info_point);
            sKeys.put("layout/match_activity_cr_recruit_edit_0", R.layout.match_activity_cr_recruit_edit);
            sKeys.put("layout/match_activity_cr_recruit_publish_0", R.layout.match_activity_cr_recruit_publish);
            sKeys.put("layout/match_activity_cr_room_0", R.layout.match_activity_cr_room);
            sKeys.put("layout/match_activity_paopao_room_0", R.layout.match_activity_paopao_room);
            sKeys.put("layout/match_activity_team_apply_change_0", R.layout.match_activity_team_apply_change);
            sKeys.put("layout/match_activity_team_create_0", R.layout.match_activity_team_create);
            sKeys.put("layout/match_activity_team_list_0", R.layout.match_activity_team_list);
            sKeys.put("layout/match_activity_team_manage_0", R.layout.match_activity_team_manage);
            sKeys.put("layout/match_activity_team_manage_apply_0", R.layout.match_activity_team_manage_apply);
            sKeys.put("layout/match_fragment_autochess_0", R.layout.match_fragment_autochess);
            sKeys.put("layout/match_fragment_bs_hall_0", R.layout.match_fragment_bs_hall);
            sKeys.put("layout/match_fragment_bs_league_info_0", R.layout.match_fragment_bs_league_info);
            sKeys.put("layout/match_fragment_bs_room_0", R.layout.match_fragment_bs_room);
            sKeys.put("layout/match_fragment_clashroyole_0", R.layout.match_fragment_clashroyole);
            sKeys.put("layout/match_fragment_cr_hall_0", R.layout.match_fragment_cr_hall);
            sKeys.put("layout/match_fragment_cr_league_info_0", R.layout.match_fragment_cr_league_info);
            sKeys.put("layout/match_fragment_cr_recruit_bind_tag_0", R.layout.match_fragment_cr_recruit_bind_tag);
            sKeys.put("layout/match_fragment_cr_recruit_edit_0", R.layout.match_fragment_cr_recruit_edit);
            sKeys.put("layout/match_fragment_cr_recruit_publish_0", R.layout.match_fragment_cr_recruit_publish);
            sKeys.put("layout/match_fragment_cr_room_0", R.layout.match_fragment_cr_room);
            sKeys.put("layout/match_fragment_league_info_0", R.layout.match_fragment_league_info);
            sKeys.put("layout/match_fragment_paopao_hall_0", R.layout.match_fragment_paopao_hall);
            sKeys.put("layout/match_fragment_paopao_league_info_0", R.layout.match_fragment_paopao_league_info);
            sKeys.put("layout/match_fragment_paopao_result_0", R.layout.match_fragment_paopao_result);
            sKeys.put("layout/match_fragment_paopao_room_0", R.layout.match_fragment_paopao_room);
            sKeys.put("layout/match_fragment_record_0", R.layout.match_fragment_record);
            sKeys.put("layout/match_fragment_schedule_0", R.layout.match_fragment_schedule);
            sKeys.put("layout/match_hall_recycle_item_0", R.layout.match_hall_recycle_item);
            sKeys.put("layout/match_layout_clashroyole_header_0", R.layout.match_layout_clashroyole_header);
            sKeys.put("layout/match_recycle_cr_video_0", R.layout.match_recycle_cr_video);
            sKeys.put("layout/match_recycle_item_0", R.layout.match_recycle_item);
            sKeys.put("layout/match_recycle_item_bs_player_0", R.layout.match_recycle_item_bs_player);
            sKeys.put("layout/match_recycle_item_bs_rank_0", R.layout.match_recycle_item_bs_rank);
            sKeys.put("layout/match_recycle_item_bs_rank_child_0", R.layout.match_recycle_item_bs_rank_child);
            sKeys.put("layout/match_recycle_item_bs_rank_header_0", R.layout.match_recycle_item_bs_rank_header);
            sKeys.put("layout/match_recycle_item_bs_square_0", R.layout.match_recycle_item_bs_square);
            sKeys.put("layout/match_recycle_item_chest_0", R.layout.match_recycle_item_chest);
            sKeys.put("layout/match_recycle_item_cr_card_item_0", R.layout.match_recycle_item_cr_card_item);
            sKeys.put("layout/match_recycle_item_cr_card_list_0", R.layout.match_recycle_item_cr_card_list);
            sKeys.put("layout/match_recycle_item_cr_league_awards_0", R.layout.match_recycle_item_cr_league_awards);
            sKeys.put("layout/match_recycle_item_cr_league_awards_floor_0", R.layout.match_recycle_item_cr_league_awards_floor);
            sKeys.put("layout/match_recycle_item_cr_league_awards_join_0", R.layout.match_recycle_item_cr_league_awards_join);
            sKeys.put("layout/match_recycle_item_cr_league_awards_lucky_0", R.layout.match_recycle_item_cr_league_awards_lucky);
            sKeys.put("layout/match_recycle_item_cr_league_awards_remark_0", R.layout.match_recycle_item_cr_league_awards_remark);
            sKeys.put("layout/match_recycle_item_cr_league_result_0", R.layout.match_recycle_item_cr_league_result);
            sKeys.put("layout/match_recycle_item_cr_league_result_floor_0", R.layout.match_recycle_item_cr_league_result_floor);
            sKeys.put("layout/match_recycle_item_cr_league_result_floor_item_0", R.layout.match_recycle_item_cr_league_result_floor_item);
            sKeys.put("layout/match_recycle_item_cr_league_result_lucky_0", R.layout.match_recycle_item_cr_league_result_lucky);
            sKeys.put("layout/match_recycle_item_cr_league_result_section_0", R.layout.match_recycle_item_cr_league_result_section);
            sKeys.put("layout/match_recycle_item_cr_mine_recruit_0", R.layout.match_recycle_item_cr_mine_recruit);
            sKeys.put("layout/match_recycle_item_cr_rank_0", R.layout.match_recycle_item_cr_rank);
            sKeys.put("layout/match_recycle_item_cr_rank_child_0", R.layout.match_recycle_item_cr_rank_child);
            sKeys.put("layout/match_recycle_item_cr_rank_header_0", R.layout.match_recycle_item_cr_rank_header);
            sKeys.put("layout/match_recycle_item_cr_recruit_0", R.layout.match_recycle_item_cr_recruit);
            sKeys.put("layout/match_recycle_item_cr_spectators_child_0", R.layout.match_recycle_item_cr_spectators_child);
            sKeys.put("layout/match_recycle_item_cr_warband_rank_0", R.layout.match_recycle_item_cr_warband_rank);
            sKeys.put("layout/match_recycle_item_cr_warband_rank_child_0", R.layout.match_recycle_item_cr_warband_rank_child);
            sKeys.put("layout/match_recycle_item_cr_warband_rank_header_0", R.layout.match_recycle_item_cr_warband_rank_header);
            sKeys.put("layout/match_recycle_item_hero_0", R.layout.match_recycle_item_hero);
            sKeys.put("layout/match_recycle_item_nearest_league_0", R.layout.match_recycle_item_nearest_league);
            sKeys.put("layout/match_recycle_item_nearest_tournament_0", R.layout.match_recycle_item_nearest_tournament);
            sKeys.put("layout/match_recycle_item_paopao_player_0", R.layout.match_recycle_item_paopao_player);
            sKeys.put("layout/match_recycle_item_paopao_rank_0", R.layout.match_recycle_item_paopao_rank);
            sKeys.put("layout/match_recycle_item_paopao_rank_child_0", R.layout.match_recycle_item_paopao_rank_child);
            sKeys.put("layout/match_recycle_item_paopao_rank_header_0", R.layout.match_recycle_item_paopao_rank_header);
            sKeys.put("layout/match_recycle_item_point_0", R.layout.match_recycle_item_point);
            sKeys.put("layout/match_recycle_item_rank_0", R.layout.match_recycle_item_rank);
            sKeys.put("layout/match_recycle_item_rank_child_0", R.layout.match_recycle_item_rank_child);
            sKeys.put("layout/match_recycle_item_rank_header_0", R.layout.match_recycle_item_rank_header);
            sKeys.put("layout/match_recycle_item_recommened_0", R.layout.match_recycle_item_recommened);
            sKeys.put("layout/match_recycle_item_recommened_footer_0", R.layout.match_recycle_item_recommened_footer);
            sKeys.put("layout/match_recycle_item_recommened_header_0", R.layout.match_recycle_item_recommened_header);
            sKeys.put("layout/match_recycle_item_record_0", R.layout.match_recycle_item_record);
            sKeys.put("layout/match_recycle_item_schedule_league_0", R.layout.match_recycle_item_schedule_league);
            sKeys.put("layout/match_recycle_item_schedule_tournament_0", R.layout.match_recycle_item_schedule_tournament);
            sKeys.put("layout/match_recycle_item_search_cr_card_0", R.layout.match_recycle_item_search_cr_card);
            // The plain and "2" variants of this layout are separate keys. Only the "_0" after the
            // full layout name is the suffix, so the "2" belongs to the name.
            sKeys.put("layout/match_recycle_item_succeed_count_0", R.layout.match_recycle_item_succeed_count);
            // The "2" is part of the layout file name, and the "_0" suffix follows it. Dropping or
            // moving either one makes the lookup miss.
            sKeys.put("layout/match_recycle_item_succeed_count2_0", R.layout.match_recycle_item_succeed_count2);
            sKeys.put("layout/match_recycle_item_team_apply_player_0", R.layout.match_recycle_item_team_apply_player);
            sKeys.put("layout/match_recycle_item_team_apply_player_exchange_0", R.layout.match_recycle_item_team_apply_player_exchange);
            sKeys.put("layout/match_recycle_item_team_captain_0", R.layout.match_recycle_item_team_captain);
            sKeys.put("layout/match_recycle_item_team_pick_0", R.layout.match_recycle_item_team_pick);
            sKeys.put("layout/match_recycle_item_team_player_0", R.layout.match_recycle_item_team_player);
            sKeys.put("layout/match_recycle_item_team_player_info_0", R.layout.match_recycle_item_team_player_info);
            sKeys.put("layout/match_recycle_item_team_player_lack_info_0", R.layout.match_recycle_item_team_player_lack_info);
            sKeys.put("layout/match_recycle_item_team_search_0", R.layout.match_recycle_item_team_search);
            sKeys.put("layout/match_recycle_item_team_search_user_0", R.layout.match_recycle_item_team_search_user);
            sKeys.put("layout/match_recycle_recommend_item_0", R.layout.match_recycle_recommend_item);
            sKeys.put("layout/message_adapter_content_text_0", R.layout.message_adapter_content_text);
            sKeys.put("layout/message_recycle_item_category_0", R.layout.message_recycle_item_category);
            sKeys.put("layout/message_recycle_item_header_0", R.layout.message_recycle_item_header);
            sKeys.put("layout/message_recycle_item_system_0", R.layout.message_recycle_item_system);
            sKeys.put("layout/message_recycle_item_team_0", R.layout.message_recycle_item_team);
            sKeys.put("layout/mine_activity_steam_friends_0", R.layout.mine_activity_steam_friends);
            sKeys.put("layout/mine_match_recycle_item_record_0", R.layout.mine_match_recycle_item_record);
            sKeys.put("layout/mine_recycle_item_schedule_lack_info_0", R.layout.mine_recycle_item_schedule_lack_info);
            sKeys.put("layout/msg_recycle_item_report_tag_0", R.layout.msg_recycle_item_report_tag);
            sKeys.put("layout/my_follow_fans_list_0", R.layout.my_follow_fans_list);
            sKeys.put("layout/my_steam_friends_list_item_0", R.layout.my_steam_friends_list_item);
            sKeys.put("layout/my_steam_friends_list_item_header_0", R.layout.my_steam_friends_list_item_header);
            sKeys.put("layout/news_fragment_main_0", R.layout.news_fragment_main);
            sKeys.put("layout/news_fragment_sub_main_0", R.layout.news_fragment_sub_main);
            sKeys.put("layout/personal_fragment_main_0", R.layout.personal_fragment_main);
            sKeys.put("layout/pop_audio_voice_layout_0", R.layout.pop_audio_voice_layout);
            sKeys.put("layout/pop_feed_type_layout_0", R.layout.pop_feed_type_layout);
            sKeys.put("layout/pop_match_hall_layout_0", R.layout.pop_match_hall_layout);
            sKeys.put("layout/recycle_search_footer_0", R.layout.recycle_search_footer);
            sKeys.put("layout/sample_layout_nopadding_list_0", R.layout.sample_layout_nopadding_list);
            sKeys.put("layout/share_cr_match_recruit_dialog_0", R.layout.share_cr_match_recruit_dialog);
            // As with succeed_count2 above, the "2" in the next key belongs to the layout name and
            // sits before the "_0" suffix.
            sKeys.put("layout/tournament_activity_cr_apply_0", R.layout.tournament_activity_cr_apply);
            // This entry and the previous one are distinct keys. They must each point at their own
            // R.layout constant, not share one.
            sKeys.put("layout/tournament_activity_cr_apply2_0", R.layout.tournament_activity_cr_apply2);
            sKeys.put("layout/tournament_activity_point_0", R.layout.tournament_activity_point);
            sKeys.put("layout/tournament_activity_process_0", R.layout.tournament_activity_process);
            sKeys.put("layout/tournament_activity_savor_manager_0", R.layout.tournament_activity_savor_manager);
            sKeys.put("layout/tournament_dialog_fighter_info_0", R.layout.tournament_dialog_fighter_info);
            sKeys.put("layout/tournament_fragment_info_0", R.layout.tournament_fragment_info);
            sKeys.put("layout/tournament_recycle_item_apply_info_0", R.layout.tournament_recycle_item_apply_info);
            sKeys.put("layout/tournament_recycle_item_cr_schedule_0", R.layout.tournament_recycle_item_cr_schedule);
            sKeys.put("layout/tournament_recycle_item_detail_award_0", R.layout.tournament_recycle_item_detail_award);
            sKeys.put("layout/tournament_recycle_item_detail_awards_list_0", R.layout.tournament_recycle_item_detail_awards_list);
            sKeys.put("layout/tournament_recycle_item_detail_player_0", R.layout.tournament_recycle_item_detail_player);
            sKeys.put("layout/tournament_recycle_item_detail_process_date_0", R.layout.tournament_recycle_item_detail_process_date);
            sKeys.put("layout/tournament_recycle_item_detail_process_list_0", R.layout.tournament_recycle_item_detail_process_list);
            sKeys.put("layout/tournament_recycle_item_detail_team_0", R.layout.tournament_recycle_item_detail_team);
            sKeys.put("layout/tournament_recycle_item_detail_team_player_0", R.layout.tournament_recycle_item_detail_team_player);
            sKeys.put("layout/tournament_recycle_item_eight_0", R.layout.tournament_recycle_item_eight);
            sKeys.put("layout/tournament_recycle_item_my_game_savor_0", R.layout.tournament_recycle_item_my_game_savor);
            sKeys.put("layout/tournament_recycle_item_process_0", R.layout.tournament_recycle_item_process);
            sKeys.put("layout/tournament_recycle_item_search_0", R.layout.tournament_recycle_item_search);
            sKeys.put("layout/tournament_recycle_item_team_player_0", R.layout.tournament_recycle_item_team_player);
            sKeys.put("layout/tournament_recycle_item_team_player_child_0", R.layout.tournament_recycle_item_team_player_child);
            sKeys.put("layout/tournament_recycle_item_team_player_info_0", R.layout.tournament_recycle_item_team_player_info);
            sKeys.put("layout/tournament_recycle_item_top_0", R.layout.tournament_recycle_item_top);
            sKeys.put("layout/user_activity_about_0", R.layout.user_activity_about);
            sKeys.put("layout/user_activity_account_binding_0", R.layout.user_activity_account_binding);
            sKeys.put("layout/user_activity_account_binding_bs_0", R.layout.user_activity_account_binding_bs);
            sKeys.put("layout/user_activity_account_binding_bs_help_0", R.layout.user_activity_account_binding_bs_help);
            sKeys.put("layout/user_activity_account_binding_clashroyale_0", R.layout.user_activity_account_binding_clashroyale);
            sKeys.put("layout/user_activity_account_binding_steam_url_0", R.layout.user_activity_account_binding_steam_url);
            sKeys.put("layout/user_activity_account_binding_wepop_0", R.layout.user_activity_account_binding_wepop);
            sKeys.put("layout/user_activity_account_relation_0", R.layout.user_activity_account_relation);
            sKeys.put("layout/user_activity_account_safe_0", R.layout.user_activity_account_safe);
            sKeys.put("layout/user_activity_bind_third_steam_0", R.layout.user_activity_bind_third_steam);
            sKeys.put("layout/user_activity_cancel_number_0", R.layout.user_activity_cancel_number);
            sKeys.put("layout/user_activity_change_nickname_0", R.layout.user_activity_change_nickname);
            sKeys.put("layout/user_activity_change_qq_0", R.layout.user_activity_change_qq);
            sKeys.put("layout/user_activity_change_weixin_0", R.layout.user_activity_change_weixin);
            sKeys.put("layout/user_activity_feedback_0", R.layout.user_activity_feedback);
            sKeys.put("layout/user_activity_fl_0", R.layout.user_activity_fl);
            sKeys.put("layout/user_activity_h5_0", R.layout.user_activity_h5);
            sKeys.put("layout/user_activity_language_0", R.layout.user_activity_language);
            sKeys.put("layout/user_activity_login_0", R.layout.user_activity_login);
            sKeys.put("layout/user_activity_modify_0", R.layout.user_activity_modify);
            sKeys.put("layout/user_activity_path_0", R.layout.user_activity_path);
            sKeys.put("layout/user_activity_profile_0", R.layout.user_activity_profile);
            sKeys.put("layout/user_activity_setting_0", R.layout.user_activity_setting);
            sKeys.put("layout/user_activity_wifi_0", R.layout.user_activity_wifi);
            sKeys.put("layout/user_dialog_info_0", R.layout.user_dialog_info);
            sKeys.put("layout/user_fragment_bind_email_0", R.layout.user_fragment_bind_email);
            sKeys.put("layout/user_fragment_login_auto_0", R.layout.user_fragment_login_auto);
            sKeys.put("layout/user_fragment_login_cn_0", R.layout.user_fragment_login_cn);
            sKeys.put("layout/user_fragment_login_dynamic_0", R.layout.user_fragment_login_dynamic);
            sKeys.put("layout/user_fragment_login_en_0", R.layout.user_fragment_login_en);
            sKeys.put("layout/user_fragment_modify_email_first_0", R.layout.user_fragment_modify_email_first);
            sKeys.put("layout/user_fragment_modify_email_second_0", R.layout.user_fragment_modify_email_second);
            sKeys.put("layout/user_fragment_modify_mobile_first_0", R.layout.user_fragment_modify_mobile_first);
            sKeys.put("layout/user_fragment_modify_mobile_second_0", R.layout.user_fragment_modify_mobile_second);
            sKeys.put("layout/user_fragment_modify_password_first_0", R.layout.user_fragment_modify_password_first);
            sKeys.put("layout/user_fragment_modify_pw_email_0", R.layout.user_fragment_modify_pw_email);
            sKeys.put("layout/user_fragment_modify_pw_phone_0", R.layout.user_fragment_modify_pw_phone);
            sKeys.put("layout/user_fragment_regist_quick_0", R.layout.user_fragment_regist_quick);
            sKeys.put("layout/user_fragment_register_bind_mobile_0", R.layout.user_fragment_register_bind_mobile);
            sKeys.put("layout/user_fragment_register_birthday_en_0", R.layout.user_fragment_register_birthday_en);
            sKeys.put("layout/user_fragment_register_code_cn_0", R.layout.user_fragment_register_code_cn);
            sKeys.put("layout/user_fragment_register_code_en_0", R.layout.user_fragment_register_code_en);
            sKeys.put("layout/user_fragment_register_en_0", R.layout.user_fragment_register_en);
            sKeys.put("layout/user_fragment_register_info_0", R.layout.user_fragment_register_info);
            sKeys.put("layout/user_fragment_register_pw_0", R.layout.user_fragment_register_pw);
            sKeys.put("layout/user_fragment_reset_pw_cn_0", R.layout.user_fragment_reset_pw_cn);
            sKeys.put("layout/user_fragment_reset_pw_en_0", R.layout.user_fragment_reset_pw_en);
            sKeys.put("layout/user_recycle_item_data_0", R.layout.user_recycle_item_data);
            sKeys.put("layout/user_recycle_item_feedback_img_0", R.layout.user_recycle_item_feedback_img);
            sKeys.put("layout/user_recycle_item_no_data_0", R.layout.user_recycle_item_no_data);
            // Entries from the first put through the last one below add up to 305, which matches
            // the capacity passed to the constructor. When adding or removing entries, keep that
            // argument in step with the count so the no-rehash property described there still
            // holds.
            sKeys.put("layout/vpoint_recycle_item_0", R.layout.vpoint_recycle_item);
            // Last entry. The table is complete once the static initializer returns, and nothing
            // in this class writes to it afterwards.
            sKeys.put("layout/welfare_fragment_main_0", R.layout.welfare_fragment_main);
        }
    }
}
