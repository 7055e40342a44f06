package com.ralrivo.zl;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Static lookup table that maps layout resource IDs to internal layout IDs.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sized to 305 up front, which is exactly the number of put calls below, so filling the table
   * does not have to grow the backing arrays. The number is a size hint, not a limit. Adding
   * layouts past that count still works, because SparseIntArray reallocates as it goes. The field
   * is private, and in this class only the static block below writes to it. Class initialization
   * completes before any other thread can see the field, so later lookups read a fully built table
   * even though SparseIntArray does no locking of its own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(305);

  static {
    // Numbering starts at 1, which keeps 0 free. SparseIntArray.get(key) returns 0 for a key that
    // was never put, so 0 can only mean the layout is not in this table. Keep every value nonzero
    // and unique. A zero would be indistinguishable from a missing layout, and a repeated value
    // would make two layouts look the same to anything that branches on the number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.activity_friend_manager, 1);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.activity_my_blacklist, 2);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.activity_my_collection, 3);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.activity_my_comment, 4);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.activity_my_follow_and_fans, 5);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.activity_my_gift, 6);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.activity_my_match, 7);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.activity_my_publish, 8);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.activity_my_record, 9);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.activity_my_shieldlist, 10);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.activity_my_team, 11);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.activity_person_match, 12);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.activity_pinpai_match, 13);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.activity_point_task, 14);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.activity_report_center, 15);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.choice_article_list, 16);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.comment_delete_reason, 17);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.common_dialog_show_share_invite, 18);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.community_activity_leaderboard, 19);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.community_activity_report_reason, 20);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.community_fragment_main, 21);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.community_fragment_square_main, 22);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.community_game_detail_title_toolbar, 23);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.community_game_detail_top_item, 24);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.community_recycle_item_choose_game, 25);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.community_recycle_item_topic_tag, 26);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.custom_message_adapter_content_text, 27);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.data_match_recycle_item_succeed_count, 28);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_active_home_banner, 29);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_ad, 30);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_bs_notice, 31);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_bs_point_notice, 32);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_captain_info, 33);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_choose_game, 34);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_cr_notice, 35);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_edit_name, 36);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_point_exchange, 37);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_privacy_protocol, 38);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_show_change_game, 39);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_show_invite_code, 40);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_show_invite_code_success, 41);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_show_share_tixian, 42);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_show_sign, 43);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_ralrivo_custom, 44);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_welfare_gift, 45);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_yaoqing_friends_copy, 46);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.emoji_emotion_gv_layout, 47);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.emoji_emotion_show_layout, 48);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.fragment_community_list, 49);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.fragment_community_topic_list, 50);

    // layout_ow_dialog_match_apply_team_create_success is its own resource. It is numbered apart
    // from layout_dialog_match_apply_team_create_success, which is 90. Because ordering is by full
    // name, the two land far apart in the numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.fragment_mine, 51);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.fragment_report_list, 52);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.home_recycle_footer, 53);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_layout_cr_recruit_publish, 54);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_layout_goto_publish, 55);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_layout_title_toolbar, 56);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_match_fragment_league_info_awards, 57);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_match_fragment_league_info_bottom, 58);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_match_fragment_league_info_header, 59);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_match_fragment_league_info_introduce, 60);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_match_fragment_league_info_maps, 61);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_match_fragment_league_info_maps_paopao, 62);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_match_fragment_league_info_organizer, 63);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_match_fragment_league_info_player, 64);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_match_fragment_league_info_point, 65);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_match_fragment_league_info_process, 66);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_match_fragment_league_info_result, 67);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_match_fragment_league_info_rule, 68);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_match_fragment_tournament_info_awards, 69);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_match_fragment_tournament_info_process, 70);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_match_fragment_tournament_info_process_top, 71);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_match_fragment_tournament_info_result, 72);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.item_match_map_bs, 73);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.item_point_award, 74);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.item_reason, 75);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_chat_square_custom_header, 76);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_custom_message_cr_recruit_brief_with_operation, 77);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_custom_message_cr_team_invite_with_operation, 78);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_custom_message_mate_square_desc, 79);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_custom_message_recruit_brief, 80);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_custom_message_recruit_brief_with_operation, 81);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_custom_message_system_message_with_operation, 82);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_bs_bind_help, 83);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_check_warband, 84);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_cr_ban_notice, 85);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_game_account, 86);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_game_contact, 87);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_game_leave_room, 88);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_match_apply_team_create, 89);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_match_apply_team_create_success, 90);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_pick_warband, 91);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_team_apply_refused_reason, 92);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_team_check_game, 93);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_team_choose_game, 94);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_team_player_cancel_cocaptain, 95);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_team_player_change_info, 96);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_team_player_info, 97);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_team_player_lack_info, 98);

    // message_adapter_content_text is keyed separately from custom_message_adapter_content_text,
    // which is 27. The shared tail of the name has no effect on the lookup; only the resource ID
    // does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_team_player_remove, 99);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_team_player_repeat_info, 100);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_team_player_setcocaptain, 101);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_warband_apply_refused_reason, 102);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_wepop_bind_help, 103);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_home_match_list_empty, 104);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_main_toolbar, 105);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_match_card_search_tab, 106);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_match_cr_recruit_tab, 107);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_match_cr_video_tab, 108);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_match_recycle_schedule_item_header, 109);

    // tournament_activity_cr_apply2 sits directly after tournament_activity_cr_apply (230) because
    // of the alphabetical ordering. The two are independent entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_match_recycle_sub_item, 110);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_match_search_tab, 111);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_match_team_header, 112);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_ow_dialog_match_apply_team_create_success, 113);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_pop_cr_polish, 114);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_recycle_item_apply_lack_info, 115);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_share_header, 116);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_status_layout_manager_empty, 117);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_team_create, 118);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_team_create_tribe, 119);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.list_match_fragment_league_info_point, 120);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_activity_cr_recruit_edit, 121);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_activity_cr_recruit_publish, 122);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_activity_cr_room, 123);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_activity_paopao_room, 124);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_activity_team_apply_change, 125);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_activity_team_create, 126);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_activity_team_list, 127);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_activity_team_manage, 128);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_activity_team_manage_apply, 129);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_autochess, 130);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_bs_hall, 131);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_bs_league_info, 132);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_bs_room, 133);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_clashroyole, 134);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_cr_hall, 135);

    // The _cn and _en login fragments, 281 and 283, are separate layouts with separate numbers. So
    // are the register code pair (294 and 295) and the reset password pair (299 and 300). One
    // suffix never stands in for the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_cr_league_info, 136);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_cr_recruit_bind_tag, 137);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_cr_recruit_edit, 138);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_cr_recruit_publish, 139);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_cr_room, 140);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_league_info, 141);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_paopao_hall, 142);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_paopao_league_info, 143);

    // The value for user_fragment_reset_pw_cn is 299, and 300 belongs to its _en counterpart. Keep
    // each pair's numbers distinct if either layout is renamed and therefore moves in the
    // alphabetical order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_paopao_result, 144);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_paopao_room, 145);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_record, 146);

    // The key here is user_fragment_register_info. It and user_fragment_register_pw (298) are
    // distinct entries, even though both names share the user_fragment_register prefix with 292
    // through 296.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_schedule, 147);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_hall_recycle_item, 148);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_layout_clashroyole_header, 149);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_cr_video, 150);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item, 151);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_bs_player, 152);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_bs_rank, 153);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_bs_rank_child, 154);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_bs_rank_header, 155);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_bs_square, 156);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_chest, 157);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_card_item, 158);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_card_list, 159);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_league_awards, 160);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_league_awards_floor, 161);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_league_awards_join, 162);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_league_awards_lucky, 163);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_league_awards_remark, 164);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_league_result, 165);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_league_result_floor, 166);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_league_result_floor_item, 167);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_league_result_lucky, 168);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_league_result_section, 169);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_mine_recruit, 170);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_rank, 171);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_rank_child, 172);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_rank_header, 173);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_recruit, 174);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_spectators_child, 175);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_warband_rank, 176);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_warband_rank_child, 177);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_cr_warband_rank_header, 178);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_hero, 179);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_nearest_league, 180);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_nearest_tournament, 181);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_paopao_player, 182);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_paopao_rank, 183);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_paopao_rank_child, 184);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_paopao_rank_header, 185);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_point, 186);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_rank, 187);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_rank_child, 188);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_rank_header, 189);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_recommened, 190);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_recommened_footer, 191);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_recommened_header, 192);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_record, 193);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_schedule_league, 194);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_schedule_tournament, 195);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_search_cr_card, 196);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_succeed_count, 197);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_succeed_count2, 198);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_team_apply_player, 199);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_team_apply_player_exchange, 200);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_team_captain, 201);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_team_pick, 202);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_team_player, 203);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_team_player_info, 204);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_team_player_lack_info, 205);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_team_search, 206);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_team_search_user, 207);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_recommend_item, 208);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.message_adapter_content_text, 209);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.message_recycle_item_category, 210);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.message_recycle_item_header, 211);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.message_recycle_item_system, 212);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.message_recycle_item_team, 213);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.mine_activity_steam_friends, 214);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.mine_match_recycle_item_record, 215);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.mine_recycle_item_schedule_lack_info, 216);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.msg_recycle_item_report_tag, 217);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.my_follow_fans_list, 218);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.my_steam_friends_list_item, 219);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.my_steam_friends_list_item_header, 220);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.news_fragment_main, 221);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.news_fragment_sub_main, 222);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.personal_fragment_main, 223);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.pop_audio_voice_layout, 224);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.pop_feed_type_layout, 225);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.pop_match_hall_layout, 226);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.recycle_search_footer, 227);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.sample_layout_nopadding_list, 228);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.share_cr_match_recruit_dialog, 229);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_activity_cr_apply, 230);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_activity_cr_apply2, 231);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_activity_point, 232);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_activity_process, 233);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_activity_savor_manager, 234);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_dialog_fighter_info, 235);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_fragment_info, 236);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_apply_info, 237);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_cr_schedule, 238);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_detail_award, 239);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_detail_awards_list, 240);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_detail_player, 241);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_detail_process_date, 242);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_detail_process_list, 243);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_detail_team, 244);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_detail_team_player, 245);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_eight, 246);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_my_game_savor, 247);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_process, 248);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_search, 249);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_team_player, 250);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_team_player_child, 251);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_team_player_info, 252);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_top, 253);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_about, 254);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_account_binding, 255);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_account_binding_bs, 256);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_account_binding_bs_help, 257);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_account_binding_clashroyale, 258);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_account_binding_steam_url, 259);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_account_binding_wepop, 260);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_account_relation, 261);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_account_safe, 262);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_bind_third_steam, 263);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_cancel_number, 264);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_change_nickname, 265);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_change_qq, 266);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_change_weixin, 267);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_feedback, 268);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_fl, 269);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_h5, 270);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_language, 271);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_login, 272);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_modify, 273);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_path, 274);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_profile, 275);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_setting, 276);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_wifi, 277);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_dialog_info, 278);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_bind_email, 279);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_login_auto, 280);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_login_cn, 281);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_login_dynamic, 282);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_login_en, 283);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_modify_email_first, 284);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_modify_email_second, 285);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_modify_mobile_first, 286);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_modify_mobile_second, 287);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_modify_password_first, 288);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_modify_pw_email, 289);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_modify_pw_phone, 290);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_regist_quick, 291);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_register_bind_mobile, 292);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_register_birthday_en, 293);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_register_code_cn, 294);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_register_code_en, 295);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_register_en, 296);

    // As above, a renamed layout that moves within the alphabetical order shifts every number
    // between its old and new positions by one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_register_info, 297);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_register_pw, 298);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_reset_pw_cn, 299);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_reset_pw_en, 300);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_recycle_item_data, 301);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_recycle_item_feedback_img, 302);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_recycle_item_no_data, 303);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.vpoint_recycle_item, 304);

    // Last entry. 305 equals the capacity passed to the SparseIntArray, so the next added layout
    // would be number 306. That goes past the requested size but still works; see the field's
    // comment.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.welfare_fragment_main, 305);
  }

}
