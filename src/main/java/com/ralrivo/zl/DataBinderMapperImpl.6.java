package com.ralrivo.zl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrivo.zl.databinding.MatchRecycleItemTeamCaptainBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemTeamPickBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemTeamPlayerBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemTeamPlayerInfoBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemTeamPlayerLackInfoBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemTeamSearchBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemTeamSearchUserBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleRecommendItemBindingImpl;
import com.ralrivo.zl.databinding.MessageAdapterContentTextBindingImpl;
import com.ralrivo.zl.databinding.MessageRecycleItemCategoryBindingImpl;
import com.ralrivo.zl.databinding.MessageRecycleItemHeaderBindingImpl;
import com.ralrivo.zl.databinding.MessageRecycleItemSystemBindingImpl;
import com.ralrivo.zl.databinding.MessageRecycleItemTeamBindingImpl;
import com.ralrivo.zl.databinding.MineActivitySteamFriendsBindingImpl;
import com.ralrivo.zl.databinding.MineMatchRecycleItemRecordBindingImpl;
import com.ralrivo.zl.databinding.MineRecycleItemScheduleLackInfoBindingImpl;
import com.ralrivo.zl.databinding.MsgRecycleItemReportTagBindingImpl;
import com.ralrivo.zl.databinding.MyFollowFansListBindingImpl;
import com.ralrivo.zl.databinding.MySteamFriendsListItemBindingImpl;
import com.ralrivo.zl.databinding.MySteamFriendsListItemHeaderBindingImpl;
import com.ralrivo.zl.databinding.NewsFragmentMainBindingImpl;
import com.ralrivo.zl.databinding.NewsFragmentSubMainBindingImpl;
import com.ralrivo.zl.databinding.PersonalFragmentMainBindingImpl;
import com.ralrivo.zl.databinding.PopAudioVoiceLayoutBindingImpl;
import com.ralrivo.zl.databinding.PopFeedTypeLayoutBindingImpl;
import com.ralrivo.zl.databinding.PopMatchHallLayoutBindingImpl;
import com.ralrivo.zl.databinding.RecycleSearchFooterBindingImpl;
import com.ralrivo.zl.databinding.SampleLayoutNopaddingListBindingImpl;
import com.ralrivo.zl.databinding.ShareCrMatchRecruitDialogBindingImpl;
import com.ralrivo.zl.databinding.TournamentActivityCrApply2BindingImpl;
import com.ralrivo.zl.databinding.TournamentActivityCrApplyBindingImpl;
import com.ralrivo.zl.databinding.TournamentActivityPointBindingImpl;
import com.ralrivo.zl.databinding.TournamentActivityProcessBindingImpl;
import com.ralrivo.zl.databinding.TournamentActivitySavorManagerBindingImpl;
import com.ralrivo.zl.databinding.TournamentDialogFighterInfoBindingImpl;
import com.ralrivo.zl.databinding.TournamentFragmentInfoBindingImpl;
import com.ralrivo.zl.databinding.TournamentRecycleItemApplyInfoBindingImpl;
import com.ralrivo.zl.databinding.TournamentRecycleItemCrScheduleBindingImpl;
import com.ralrivo.zl.databinding.TournamentRecycleItemDetailAwardBindingImpl;
import com.ralrivo.zl.databinding.TournamentRecycleItemDetailAwardsListBindingImpl;
import com.ralrivo.zl.databinding.TournamentRecycleItemDetailPlayerBindingImpl;
import com.ralrivo.zl.databinding.TournamentRecycleItemDetailProcessDateBindingImpl;
import com.ralrivo.zl.databinding.TournamentRecycleItemDetailProcessListBindingImpl;
import com.ralrivo.zl.databinding.TournamentRecycleItemDetailTeamBindingImpl;
import com.ralrivo.zl.databinding.TournamentRecycleItemDetailTeamPlayerBindingImpl;
import com.ralrivo.zl.databinding.TournamentRecycleItemEightBindingImpl;
import com.ralrivo.zl.databinding.TournamentRecycleItemMyGameSavorBindingImpl;
import com.ralrivo.zl.databinding.TournamentRecycleItemProcessBindingImpl;
import com.ralrivo.zl.databinding.TournamentRecycleItemSearchBindingImpl;
import com.ralrivo.zl.databinding.TournamentRecycleItemTeamPlayerBindingImpl;

/**
 * Resolves a layout's generated binding from a numeric internal id plus the tag stored on the root
 * view. The id selects the expected layout and the tag must then confirm it, so a view inflated
 * from a different layout is rejected rather than bound by the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 201 to 250 to their generated binding implementations, checking the layout tag of each one.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so control never falls through into the next
    // case, and a matched id never reaches the trailing return.
    switch(internalId) {
      // 201 is the lowest id handled here; a smaller id skips every case and ends at the null
      // return below.
      case 201: {
        // The literal is the receiver of equals, so a null tag simply fails the test and ends in
        // the exception below rather than a NullPointerException. The match is exact: both the
        // "layout/" prefix and the "_0" suffix must be present, so a tag such as
        // "layout/match_recycle_item_team_captain_1" is refused.
        if ("layout/match_recycle_item_team_captain_0".equals(tag)) {
          // A new binding object is built on every successful call; nothing is cached here, so two
          // calls for the same view yield two distinct instances.
          return new MatchRecycleItemTeamCaptainBindingImpl(component, view);
        }
        // The message names the layout without its prefix and suffix and appends the received tag
        // unchanged, printing "null" when the view carried none. An id paired with a view from
        // another layout therefore fails here instead of returning a mismatched binding.
        throw new IllegalArgumentException("The tag for match_recycle_item_team_captain is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/match_recycle_item_team_pick_0".equals(tag)) {
          return new MatchRecycleItemTeamPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_team_pick is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/match_recycle_item_team_player_0".equals(tag)) {
          return new MatchRecycleItemTeamPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_team_player is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/match_recycle_item_team_player_info_0".equals(tag)) {
          return new MatchRecycleItemTeamPlayerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_team_player_info is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/match_recycle_item_team_player_lack_info_0".equals(tag)) {
          return new MatchRecycleItemTeamPlayerLackInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_team_player_lack_info is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/match_recycle_item_team_search_0".equals(tag)) {
          return new MatchRecycleItemTeamSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_team_search is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/match_recycle_item_team_search_user_0".equals(tag)) {
          return new MatchRecycleItemTeamSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_team_search_user is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/match_recycle_recommend_item_0".equals(tag)) {
          return new MatchRecycleRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_recommend_item is invalid. Received: " + tag);
      }
      // The ids keep following the alphabetical order of the layout names: message_ sorts before
      // mine_, which sorts before msg_ at 217 and my_ at 218.
      case 209: {
        if ("layout/message_adapter_content_text_0".equals(tag)) {
          return new MessageAdapterContentTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_adapter_content_text is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/message_recycle_item_category_0".equals(tag)) {
          return new MessageRecycleItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_recycle_item_category is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/message_recycle_item_header_0".equals(tag)) {
          return new MessageRecycleItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_recycle_item_header is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/message_recycle_item_system_0".equals(tag)) {
          return new MessageRecycleItemSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_recycle_item_system is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/message_recycle_item_team_0".equals(tag)) {
          return new MessageRecycleItemTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_recycle_item_team is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/mine_activity_steam_friends_0".equals(tag)) {
          return new MineActivitySteamFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_activity_steam_friends is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/mine_match_recycle_item_record_0".equals(tag)) {
          return new MineMatchRecycleItemRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_match_recycle_item_record is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/mine_recycle_item_schedule_lack_info_0".equals(tag)) {
          return new MineRecycleItemScheduleLackInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_recycle_item_schedule_lack_info is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/msg_recycle_item_report_tag_0".equals(tag)) {
          return new MsgRecycleItemReportTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_recycle_item_report_tag is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/my_follow_fans_list_0".equals(tag)) {
          return new MyFollowFansListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_follow_fans_list is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/my_steam_friends_list_item_0".equals(tag)) {
          return new MySteamFriendsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_steam_friends_list_item is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/my_steam_friends_list_item_header_0".equals(tag)) {
          return new MySteamFriendsListItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_steam_friends_list_item_header is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/news_fragment_main_0".equals(tag)) {
          return new NewsFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_fragment_main is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/news_fragment_sub_main_0".equals(tag)) {
          return new NewsFragmentSubMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_fragment_sub_main is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/personal_fragment_main_0".equals(tag)) {
          return new PersonalFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_main is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/pop_audio_voice_layout_0".equals(tag)) {
          return new PopAudioVoiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_audio_voice_layout is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/pop_feed_type_layout_0".equals(tag)) {
          return new PopFeedTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_feed_type_layout is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/pop_match_hall_layout_0".equals(tag)) {
          return new PopMatchHallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_match_hall_layout is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/recycle_search_footer_0".equals(tag)) {
          return new RecycleSearchFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_search_footer is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/sample_layout_nopadding_list_0".equals(tag)) {
          return new SampleLayoutNopaddingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sample_layout_nopadding_list is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/share_cr_match_recruit_dialog_0".equals(tag)) {
          return new ShareCrMatchRecruitDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_cr_match_recruit_dialog is invalid. Received: " + tag);
      }
      // Because the test is equals and not a prefix match, this case does not accept
      // "layout/tournament_recycle_item_detail_awards_list_0" even though that name starts with
      // detail_award; that tag belongs to 240 only.
      case 230: {
        if ("layout/tournament_activity_cr_apply_0".equals(tag)) {
          return new TournamentActivityCrApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_activity_cr_apply is invalid. Received: " + tag);
      }
      // "tournament_activity_cr_apply" takes 230 and "tournament_activity_cr_apply2" takes 231
      // because the shorter name sorts first. Each has its own tag and binding class, so swapping
      // the two ids would make both lookups throw.
      case 231: {
        if ("layout/tournament_activity_cr_apply2_0".equals(tag)) {
          return new TournamentActivityCrApply2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_activity_cr_apply2 is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/tournament_activity_point_0".equals(tag)) {
          return new TournamentActivityPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_activity_point is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/tournament_activity_process_0".equals(tag)) {
          return new TournamentActivityProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_activity_process is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/tournament_activity_savor_manager_0".equals(tag)) {
          return new TournamentActivitySavorManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_activity_savor_manager is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/tournament_dialog_fighter_info_0".equals(tag)) {
          return new TournamentDialogFighterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_dialog_fighter_info is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/tournament_fragment_info_0".equals(tag)) {
          return new TournamentFragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_fragment_info is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/tournament_recycle_item_apply_info_0".equals(tag)) {
          return new TournamentRecycleItemApplyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_recycle_item_apply_info is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/tournament_recycle_item_cr_schedule_0".equals(tag)) {
          return new TournamentRecycleItemCrScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_recycle_item_cr_schedule is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/tournament_recycle_item_detail_award_0".equals(tag)) {
          return new TournamentRecycleItemDetailAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_recycle_item_detail_award is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/tournament_recycle_item_detail_awards_list_0".equals(tag)) {
          return new TournamentRecycleItemDetailAwardsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_recycle_item_detail_awards_list is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/tournament_recycle_item_detail_player_0".equals(tag)) {
          return new TournamentRecycleItemDetailPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_recycle_item_detail_player is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/tournament_recycle_item_detail_process_date_0".equals(tag)) {
          return new TournamentRecycleItemDetailProcessDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_recycle_item_detail_process_date is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/tournament_recycle_item_detail_process_list_0".equals(tag)) {
          return new TournamentRecycleItemDetailProcessListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_recycle_item_detail_process_list is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/tournament_recycle_item_detail_team_0".equals(tag)) {
          return new TournamentRecycleItemDetailTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_recycle_item_detail_team is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/tournament_recycle_item_detail_team_player_0".equals(tag)) {
          return new TournamentRecycleItemDetailTeamPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_recycle_item_detail_team_player is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/tournament_recycle_item_eight_0".equals(tag)) {
          return new TournamentRecycleItemEightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_recycle_item_eight is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/tournament_recycle_item_my_game_savor_0".equals(tag)) {
          return new TournamentRecycleItemMyGameSavorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_recycle_item_my_game_savor is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/tournament_recycle_item_process_0".equals(tag)) {
          return new TournamentRecycleItemProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_recycle_item_process is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/tournament_recycle_item_search_0".equals(tag)) {
          return new TournamentRecycleItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_recycle_item_search is invalid. Received: " + tag);
      }
      // 250 is the highest id here. The cases run from 201 with no gaps, one per layout, so each
      // id accepts exactly one tag and builds exactly one binding class.
      case 250: {
        if ("layout/tournament_recycle_item_team_player_0".equals(tag)) {
          return new TournamentRecycleItemTeamPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_recycle_item_team_player is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 201 to 250. Null here means the id is not handled
    // by this range, not that a tag was wrong, so the result may be null and has to be checked
    // before use.
    return null;
  }

}
