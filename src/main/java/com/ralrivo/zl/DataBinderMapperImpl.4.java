package com.ralrivo.zl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrivo.zl.databinding.LayoutDialogTeamPlayerSetcocaptainBindingImpl;
import com.ralrivo.zl.databinding.LayoutDialogWarbandApplyRefusedReasonBindingImpl;
import com.ralrivo.zl.databinding.LayoutDialogWepopBindHelpBindingImpl;
import com.ralrivo.zl.databinding.LayoutHomeMatchListEmptyBindingImpl;
import com.ralrivo.zl.databinding.LayoutMainToolbarBindingImpl;
import com.ralrivo.zl.databinding.LayoutMatchCardSearchTabBindingImpl;
import com.ralrivo.zl.databinding.LayoutMatchCrRecruitTabBindingImpl;
import com.ralrivo.zl.databinding.LayoutMatchCrVideoTabBindingImpl;
import com.ralrivo.zl.databinding.LayoutMatchRecycleScheduleItemHeaderBindingImpl;
import com.ralrivo.zl.databinding.LayoutMatchRecycleSubItemBindingImpl;
import com.ralrivo.zl.databinding.LayoutMatchSearchTabBindingImpl;
import com.ralrivo.zl.databinding.LayoutMatchTeamHeaderBindingImpl;
import com.ralrivo.zl.databinding.LayoutOwDialogMatchApplyTeamCreateSuccessBindingImpl;
import com.ralrivo.zl.databinding.LayoutPopCrPolishBindingImpl;
import com.ralrivo.zl.databinding.LayoutRecycleItemApplyLackInfoBindingImpl;
import com.ralrivo.zl.databinding.LayoutShareHeaderBindingImpl;
import com.ralrivo.zl.databinding.LayoutStatusLayoutManagerEmptyBindingImpl;
import com.ralrivo.zl.databinding.LayoutTeamCreateBindingImpl;
import com.ralrivo.zl.databinding.LayoutTeamCreateTribeBindingImpl;
import com.ralrivo.zl.databinding.ListMatchFragmentLeagueInfoPointBindingImpl;
import com.ralrivo.zl.databinding.MatchActivityCrRecruitEditBindingImpl;
import com.ralrivo.zl.databinding.MatchActivityCrRecruitPublishBindingImpl;
import com.ralrivo.zl.databinding.MatchActivityCrRoomBindingImpl;
import com.ralrivo.zl.databinding.MatchActivityPaopaoRoomBindingImpl;
import com.ralrivo.zl.databinding.MatchActivityTeamApplyChangeBindingImpl;
import com.ralrivo.zl.databinding.MatchActivityTeamCreateBindingImpl;
import com.ralrivo.zl.databinding.MatchActivityTeamListBindingImpl;
import com.ralrivo.zl.databinding.MatchActivityTeamManageApplyBindingImpl;
import com.ralrivo.zl.databinding.MatchActivityTeamManageBindingImpl;
import com.ralrivo.zl.databinding.MatchFragmentAutochessBindingImpl;
import com.ralrivo.zl.databinding.MatchFragmentBsHallBindingImpl;
import com.ralrivo.zl.databinding.MatchFragmentBsLeagueInfoBindingImpl;
import com.ralrivo.zl.databinding.MatchFragmentBsRoomBindingImpl;
import com.ralrivo.zl.databinding.MatchFragmentClashroyoleBindingImpl;
import com.ralrivo.zl.databinding.MatchFragmentCrHallBindingImpl;
import com.ralrivo.zl.databinding.MatchFragmentCrLeagueInfoBindingImpl;
import com.ralrivo.zl.databinding.MatchFragmentCrRecruitBindTagBindingImpl;
import com.ralrivo.zl.databinding.MatchFragmentCrRecruitEditBindingImpl;
import com.ralrivo.zl.databinding.MatchFragmentCrRecruitPublishBindingImpl;
import com.ralrivo.zl.databinding.MatchFragmentCrRoomBindingImpl;
import com.ralrivo.zl.databinding.MatchFragmentLeagueInfoBindingImpl;
import com.ralrivo.zl.databinding.MatchFragmentPaopaoHallBindingImpl;
import com.ralrivo.zl.databinding.MatchFragmentPaopaoLeagueInfoBindingImpl;
import com.ralrivo.zl.databinding.MatchFragmentPaopaoResultBindingImpl;
import com.ralrivo.zl.databinding.MatchFragmentPaopaoRoomBindingImpl;
import com.ralrivo.zl.databinding.MatchFragmentRecordBindingImpl;
import com.ralrivo.zl.databinding.MatchFragmentScheduleBindingImpl;
import com.ralrivo.zl.databinding.MatchHallRecycleItemBindingImpl;
import com.ralrivo.zl.databinding.MatchLayoutClashroyoleHeaderBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleCrVideoBindingImpl;

/**
 * Maps data-binding layouts to their generated binding classes. Each handled id pairs with exactly
 * one tag string and one binding class, and all three must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Picks the binding implementation for layout ids 101..150 after checking the layout tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Every case either returns or throws, so the missing break statements never cause
    // fall-through into the next case.
    switch(internalId) {
      // Id 101 accepts only the setcocaptain tag. Any other tag, even one valid for a neighbouring
      // id, is rejected here rather than routed to that id.
      case 101: {
        // equals is called on the literal, so a null tag does not throw a NullPointerException
        // here. It fails the match and reaches the IllegalArgumentException, whose message then
        // reads "Received: null".
        if ("layout/layout_dialog_team_player_setcocaptain_0".equals(tag)) {
          return new LayoutDialogTeamPlayerSetcocaptainBindingImpl(component, view);
        }
        // A wrong tag throws instead of returning null. A recognised id with a mismatched tag
        // therefore stops the inflation instead of being treated as a layout this method does not
        // handle.
        throw new IllegalArgumentException("The tag for layout_dialog_team_player_setcocaptain is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/layout_dialog_warband_apply_refused_reason_0".equals(tag)) {
          return new LayoutDialogWarbandApplyRefusedReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_warband_apply_refused_reason is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/layout_dialog_wepop_bind_help_0".equals(tag)) {
          return new LayoutDialogWepopBindHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_wepop_bind_help is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/layout_home_match_list_empty_0".equals(tag)) {
          return new LayoutHomeMatchListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_match_list_empty is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/layout_main_toolbar_0".equals(tag)) {
          return new LayoutMainToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_toolbar is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/layout_match_card_search_tab_0".equals(tag)) {
          return new LayoutMatchCardSearchTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_match_card_search_tab is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/layout_match_cr_recruit_tab_0".equals(tag)) {
          return new LayoutMatchCrRecruitTabBindingImpl(component, view);
        }
        // Given id 105, the tag "layout/layout_main_toolbar_0" yields
        // LayoutMainToolbarBindingImpl. The tag "layout/layout_share_header_0" is valid only for
        // id 116, so with id 105 it throws.
        throw new IllegalArgumentException("The tag for layout_match_cr_recruit_tab is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/layout_match_cr_video_tab_0".equals(tag)) {
          return new LayoutMatchCrVideoTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_match_cr_video_tab is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/layout_match_recycle_schedule_item_header_0".equals(tag)) {
          return new LayoutMatchRecycleScheduleItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_match_recycle_schedule_item_header is invalid. Received: " + tag);
      }
      case 110: {
        // The layout name starts with "list_", but the tag still starts with "layout/". That
        // prefix comes from the tag format, not from the layout name, so it stays the same for
        // every case.
        if ("layout/layout_match_recycle_sub_item_0".equals(tag)) {
          return new LayoutMatchRecycleSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_match_recycle_sub_item is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/layout_match_search_tab_0".equals(tag)) {
          return new LayoutMatchSearchTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_match_search_tab is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/layout_match_team_header_0".equals(tag)) {
          return new LayoutMatchTeamHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_match_team_header is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/layout_ow_dialog_match_apply_team_create_success_0".equals(tag)) {
          return new LayoutOwDialogMatchApplyTeamCreateSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ow_dialog_match_apply_team_create_success is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/layout_pop_cr_polish_0".equals(tag)) {
          return new LayoutPopCrPolishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_cr_polish is invalid. Received: " + tag);
      }
      // This uses the same "clashroyole" spelling as case 134. Both the tag literal and the error
      // message must keep the name exactly as the layout file has it.
      case 115: {
        // This is the last id handled here. An id above 150 is not rejected; it skips every case
        // and takes the null return below.
        if ("layout/layout_recycle_item_apply_lack_info_0".equals(tag)) {
          return new LayoutRecycleItemApplyLackInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recycle_item_apply_lack_info is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/layout_share_header_0".equals(tag)) {
          return new LayoutShareHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_header is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/layout_status_layout_manager_empty_0".equals(tag)) {
          return new LayoutStatusLayoutManagerEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_status_layout_manager_empty is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/layout_team_create_0".equals(tag)) {
          return new LayoutTeamCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_team_create is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/layout_team_create_tribe_0".equals(tag)) {
          return new LayoutTeamCreateTribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_team_create_tribe is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/list_match_fragment_league_info_point_0".equals(tag)) {
          return new ListMatchFragmentLeagueInfoPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_match_fragment_league_info_point is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/match_activity_cr_recruit_edit_0".equals(tag)) {
          return new MatchActivityCrRecruitEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_cr_recruit_edit is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/match_activity_cr_recruit_publish_0".equals(tag)) {
          return new MatchActivityCrRecruitPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_cr_recruit_publish is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/match_activity_cr_room_0".equals(tag)) {
          return new MatchActivityCrRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_cr_room is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/match_activity_paopao_room_0".equals(tag)) {
          return new MatchActivityPaopaoRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_paopao_room is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/match_activity_team_apply_change_0".equals(tag)) {
          return new MatchActivityTeamApplyChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_team_apply_change is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/match_activity_team_create_0".equals(tag)) {
          return new MatchActivityTeamCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_team_create is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/match_activity_team_list_0".equals(tag)) {
          return new MatchActivityTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_team_list is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/match_activity_team_manage_0".equals(tag)) {
          return new MatchActivityTeamManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_team_manage is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/match_activity_team_manage_apply_0".equals(tag)) {
          return new MatchActivityTeamManageApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_team_manage_apply is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/match_fragment_autochess_0".equals(tag)) {
          return new MatchFragmentAutochessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_autochess is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/match_fragment_bs_hall_0".equals(tag)) {
          return new MatchFragmentBsHallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_bs_hall is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/match_fragment_bs_league_info_0".equals(tag)) {
          return new MatchFragmentBsLeagueInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_bs_league_info is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/match_fragment_bs_room_0".equals(tag)) {
          return new MatchFragmentBsRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_bs_room is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/match_fragment_clashroyole_0".equals(tag)) {
          return new MatchFragmentClashroyoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_clashroyole is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/match_fragment_cr_hall_0".equals(tag)) {
          return new MatchFragmentCrHallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_cr_hall is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/match_fragment_cr_league_info_0".equals(tag)) {
          return new MatchFragmentCrLeagueInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_cr_league_info is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/match_fragment_cr_recruit_bind_tag_0".equals(tag)) {
          return new MatchFragmentCrRecruitBindTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_cr_recruit_bind_tag is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/match_fragment_cr_recruit_edit_0".equals(tag)) {
          return new MatchFragmentCrRecruitEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_cr_recruit_edit is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/match_fragment_cr_recruit_publish_0".equals(tag)) {
          return new MatchFragmentCrRecruitPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_cr_recruit_publish is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/match_fragment_cr_room_0".equals(tag)) {
          return new MatchFragmentCrRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_cr_room is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/match_fragment_league_info_0".equals(tag)) {
          return new MatchFragmentLeagueInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_league_info is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/match_fragment_paopao_hall_0".equals(tag)) {
          return new MatchFragmentPaopaoHallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_paopao_hall is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/match_fragment_paopao_league_info_0".equals(tag)) {
          return new MatchFragmentPaopaoLeagueInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_paopao_league_info is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/match_fragment_paopao_result_0".equals(tag)) {
          return new MatchFragmentPaopaoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_paopao_result is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/match_fragment_paopao_room_0".equals(tag)) {
          return new MatchFragmentPaopaoRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_paopao_room is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/match_fragment_record_0".equals(tag)) {
          return new MatchFragmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_record is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/match_fragment_schedule_0".equals(tag)) {
          return new MatchFragmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_schedule is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/match_hall_recycle_item_0".equals(tag)) {
          return new MatchHallRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_hall_recycle_item is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/match_layout_clashroyole_header_0".equals(tag)) {
          return new MatchLayoutClashroyoleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_layout_clashroyole_header is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/match_recycle_cr_video_0".equals(tag)) {
          return new MatchRecycleCrVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_cr_video is invalid. Received: " + tag);
      }
    }
    // Ids outside 101..150 fall through to null rather than throwing. A null result means the id
    // is not handled here, which is different from the exception for a handled id whose tag does
    // not match.
    return null;
  }

}
