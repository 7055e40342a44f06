package com.ralrivo.zl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrivo.zl.databinding.FragmentMineBindingImpl;
import com.ralrivo.zl.databinding.FragmentReportListBindingImpl;
import com.ralrivo.zl.databinding.HomeRecycleFooterBindingImpl;
import com.ralrivo.zl.databinding.IncludeLayoutCrRecruitPublishBindingImpl;
import com.ralrivo.zl.databinding.IncludeLayoutGotoPublishBindingImpl;
import com.ralrivo.zl.databinding.IncludeLayoutTitleToolbarBindingImpl;
import com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoAwardsBindingImpl;
import com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoBottomBindingImpl;
import com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoHeaderBindingImpl;
import com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoIntroduceBindingImpl;
import com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoMapsBindingImpl;
import com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoMapsPaopaoBindingImpl;
import com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoOrganizerBindingImpl;
import com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoPlayerBindingImpl;
import com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoPointBindingImpl;
import com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoProcessBindingImpl;
import com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoResultBindingImpl;
import com.ralrivo.zl.databinding.IncludeMatchFragmentLeagueInfoRuleBindingImpl;
import com.ralrivo.zl.databinding.IncludeMatchFragmentTournamentInfoAwardsBindingImpl;
import com.ralrivo.zl.databinding.IncludeMatchFragmentTournamentInfoProcessBindingImpl;
import com.ralrivo.zl.databinding.IncludeMatchFragmentTournamentInfoProcessTopBindingImpl;
import com.ralrivo.zl.databinding.IncludeMatchFragmentTournamentInfoResultBindingImpl;
import com.ralrivo.zl.databinding.ItemMatchMapBsBindingImpl;
import com.ralrivo.zl.databinding.ItemPointAwardBindingImpl;
import com.ralrivo.zl.databinding.ItemReasonBindingImpl;
import com.ralrivo.zl.databinding.LayoutChatSquareCustomHeaderBindingImpl;
import com.ralrivo.zl.databinding.LayoutCustomMessageCrRecruitBriefWithOperationBindingImpl;
import com.ralrivo.zl.databinding.LayoutCustomMessageCrTeamInviteWithOperationBindingImpl;
import com.ralrivo.zl.databinding.LayoutCustomMessageMateSquareDescBindingImpl;
import com.ralrivo.zl.databinding.LayoutCustomMessageRecruitBriefBindingImpl;
import com.ralrivo.zl.databinding.LayoutCustomMessageRecruitBriefWithOperationBindingImpl;
import com.ralrivo.zl.databinding.LayoutCustomMessageSystemMessageWithOperationBindingImpl;
import com.ralrivo.zl.databinding.LayoutDialogBsBindHelpBindingImpl;
import com.ralrivo.zl.databinding.LayoutDialogCheckWarbandBindingImpl;
import com.ralrivo.zl.databinding.LayoutDialogCrBanNoticeBindingImpl;
import com.ralrivo.zl.databinding.LayoutDialogGameAccountBindingImpl;
import com.ralrivo.zl.databinding.LayoutDialogGameContactBindingImpl;
import com.ralrivo.zl.databinding.LayoutDialogGameLeaveRoomBindingImpl;
import com.ralrivo.zl.databinding.LayoutDialogMatchApplyTeamCreateBindingImpl;
import com.ralrivo.zl.databinding.LayoutDialogMatchApplyTeamCreateSuccessBindingImpl;
import com.ralrivo.zl.databinding.LayoutDialogPickWarbandBindingImpl;
import com.ralrivo.zl.databinding.LayoutDialogTeamApplyRefusedReasonBindingImpl;
import com.ralrivo.zl.databinding.LayoutDialogTeamCheckGameBindingImpl;
import com.ralrivo.zl.databinding.LayoutDialogTeamChooseGameBindingImpl;
import com.ralrivo.zl.databinding.LayoutDialogTeamPlayerCancelCocaptainBindingImpl;
import com.ralrivo.zl.databinding.LayoutDialogTeamPlayerChangeInfoBindingImpl;
import com.ralrivo.zl.databinding.LayoutDialogTeamPlayerInfoBindingImpl;
import com.ralrivo.zl.databinding.LayoutDialogTeamPlayerLackInfoBindingImpl;
import com.ralrivo.zl.databinding.LayoutDialogTeamPlayerRemoveBindingImpl;
import com.ralrivo.zl.databinding.LayoutDialogTeamPlayerRepeatInfoBindingImpl;

/**
 * Maps layout identifiers to the generated view binding implementations,
 * checking each tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * This method handles internal ids 51 to 100 inclusive, which is fifty layouts. Each id
     * accepts exactly one tag string, and the match is case-sensitive. Every successful match
     * constructs a new binding from the given component and root view, and nothing is cached here.
     * Two calls with the same view therefore return two separate binding objects. A caller that
     * needs one shared instance must keep the first result itself.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // The ids form an unbroken run, and they rise in the same order as the layout names sort
        // alphabetically: fragment_mine is 51 and layout_dialog_team_player_repeat_info is 100.
        // Each id maps to one layout and one binding class, and no tag string appears in more than
        // one case. A tag that is valid for one id is therefore rejected by every other id in this
        // switch.
        switch (internalId) {
            // 51 is the lowest id accepted here. Anything smaller is not matched by any case and
            // falls through to the null return at the end.
            case 51: {
                // The string literal is the receiver of equals, so a null tag fails the match
                // instead of raising a NullPointerException. It then reaches the throw below, and
                // the message ends in "Received: null". Every case in this switch behaves the same
                // way on a null tag.
                if ("layout/fragment_mine_0".equals(tag)) {
                    // Paired with case 71. The "_top" variant extends this stem, so this check
                    // relies on the full tag, including "_0", to reject it.
                    return new FragmentMineBindingImpl(component, view);
                }
                // A known id whose tag does not match is a hard error rather than a miss. That
                // way, a view inflated from one layout is never bound through another layout's
                // binding class. IllegalArgumentException is unchecked, so callers are not forced
                // to catch it, and it propagates unless something above handles it. The message
                // names the layout without the "layout/" prefix or the "_0" suffix, then appends
                // whatever tag arrived. For example, it might read "The tag for fragment_mine is
                // invalid. Received: layout/item_reason_0".
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/fragment_report_list_0".equals(tag)) {
                    return new FragmentReportListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_report_list is invalid. Received: " + tag);
            }
            // This tag differs from case 81's only by the "_with_operation" ending. Each layout
            // gets its own binding class, so these two must never be merged into one check.
            case 53: {
                if ("layout/home_recycle_footer_0".equals(tag)) {
                    return new HomeRecycleFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_recycle_footer is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/include_layout_cr_recruit_publish_0".equals(tag)) {
                    return new IncludeLayoutCrRecruitPublishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_layout_cr_recruit_publish is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/include_layout_goto_publish_0".equals(tag)) {
                    return new IncludeLayoutGotoPublishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_layout_goto_publish is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/include_layout_title_toolbar_0".equals(tag)) {
                    return new IncludeLayoutTitleToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_layout_title_toolbar is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/include_match_fragment_league_info_awards_0".equals(tag)) {
                    return new IncludeMatchFragmentLeagueInfoAwardsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_match_fragment_league_info_awards is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/include_match_fragment_league_info_bottom_0".equals(tag)) {
                    return new IncludeMatchFragmentLeagueInfoBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_match_fragment_league_info_bottom is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/include_match_fragment_league_info_header_0".equals(tag)) {
                    return new IncludeMatchFragmentLeagueInfoHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_match_fragment_league_info_header is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/include_match_fragment_league_info_introduce_0".equals(tag)) {
                    return new IncludeMatchFragmentLeagueInfoIntroduceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_match_fragment_league_info_introduce is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/include_match_fragment_league_info_maps_0".equals(tag)) {
                    return new IncludeMatchFragmentLeagueInfoMapsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_match_fragment_league_info_maps is invalid. Received: " + tag);
            }
            // This tag shares the stem "layout/include_match_fragment_league_info_maps" with case
            // 61. Only the ending, "_paopao_0" against "_0", tells the two apart. The comparison
            // must therefore stay a full-string equals. A startsWith test on the stem would accept
            // a view from either layout in both cases.
            case 62: {
                if ("layout/include_match_fragment_league_info_maps_paopao_0".equals(tag)) {
                    return new IncludeMatchFragmentLeagueInfoMapsPaopaoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_match_fragment_league_info_maps_paopao is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/include_match_fragment_league_info_organizer_0".equals(tag)) {
                    return new IncludeMatchFragmentLeagueInfoOrganizerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_match_fragment_league_info_organizer is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/include_match_fragment_league_info_player_0".equals(tag)) {
                    return new IncludeMatchFragmentLeagueInfoPlayerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_match_fragment_league_info_player is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/include_match_fragment_league_info_point_0".equals(tag)) {
                    return new IncludeMatchFragmentLeagueInfoPointBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_match_fragment_league_info_point is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/include_match_fragment_league_info_process_0".equals(tag)) {
                    return new IncludeMatchFragmentLeagueInfoProcessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_match_fragment_league_info_process is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/include_match_fragment_league_info_result_0".equals(tag)) {
                    return new IncludeMatchFragmentLeagueInfoResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_match_fragment_league_info_result is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/include_match_fragment_league_info_rule_0".equals(tag)) {
                    return new IncludeMatchFragmentLeagueInfoRuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_match_fragment_league_info_rule is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/include_match_fragment_tournament_info_awards_0".equals(tag)) {
                    return new IncludeMatchFragmentTournamentInfoAwardsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_match_fragment_tournament_info_awards is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/include_match_fragment_tournament_info_process_0".equals(tag)) {
                    return new IncludeMatchFragmentTournamentInfoProcessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_match_fragment_tournament_info_process is invalid. Received: " + tag);
            }
            // This case shares its stem with case 70: "..._tournament_info_process_top_0" against
            // "..._tournament_info_process_0". Exact equality keeps a process_top view from
            // passing case 70's check.
            case 71: {
                if ("layout/include_match_fragment_tournament_info_process_top_0".equals(tag)) {
                    return new IncludeMatchFragmentTournamentInfoProcessTopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_match_fragment_tournament_info_process_top is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/include_match_fragment_tournament_info_result_0".equals(tag)) {
                    return new IncludeMatchFragmentTournamentInfoResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_match_fragment_tournament_info_result is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/item_match_map_bs_0".equals(tag)) {
                    return new ItemMatchMapBsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_match_map_bs is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/item_point_award_0".equals(tag)) {
                    return new ItemPointAwardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_point_award is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/item_reason_0".equals(tag)) {
                    return new ItemReasonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_reason is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/layout_chat_square_custom_header_0".equals(tag)) {
                    return new LayoutChatSquareCustomHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_square_custom_header is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/layout_custom_message_cr_recruit_brief_with_operation_0".equals(tag)) {
                    return new LayoutCustomMessageCrRecruitBriefWithOperationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_message_cr_recruit_brief_with_operation is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/layout_custom_message_cr_team_invite_with_operation_0".equals(tag)) {
                    return new LayoutCustomMessageCrTeamInviteWithOperationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_message_cr_team_invite_with_operation is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/layout_custom_message_mate_square_desc_0".equals(tag)) {
                    return new LayoutCustomMessageMateSquareDescBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_message_mate_square_desc is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/layout_custom_message_recruit_brief_0".equals(tag)) {
                    return new LayoutCustomMessageRecruitBriefBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_message_recruit_brief is invalid. Received: " + tag);
            }
            // "layout/layout_custom_message_recruit_brief_with_operation_0" begins with the same
            // stem as case 80's tag. Only exact equality stops one from satisfying the other's
            // test. The cr_recruit_brief_with_operation tag at 77 differs earlier in the string,
            // so it is not at risk.
            case 81: {
                if ("layout/layout_custom_message_recruit_brief_with_operation_0".equals(tag)) {
                    return new LayoutCustomMessageRecruitBriefWithOperationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_message_recruit_brief_with_operation is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/layout_custom_message_system_message_with_operation_0".equals(tag)) {
                    return new LayoutCustomMessageSystemMessageWithOperationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_message_system_message_with_operation is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/layout_dialog_bs_bind_help_0".equals(tag)) {
                    return new LayoutDialogBsBindHelpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_bs_bind_help is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/layout_dialog_check_warband_0".equals(tag)) {
                    return new LayoutDialogCheckWarbandBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_check_warband is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/layout_dialog_cr_ban_notice_0".equals(tag)) {
                    return new LayoutDialogCrBanNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_cr_ban_notice is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout/layout_dialog_game_account_0".equals(tag)) {
                    return new LayoutDialogGameAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_game_account is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/layout_dialog_game_contact_0".equals(tag)) {
                    return new LayoutDialogGameContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_game_contact is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/layout_dialog_game_leave_room_0".equals(tag)) {
                    return new LayoutDialogGameLeaveRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_game_leave_room is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/layout_dialog_match_apply_team_create_0".equals(tag)) {
                    return new LayoutDialogMatchApplyTeamCreateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_match_apply_team_create is invalid. Received: " + tag);
            }
            // "..._team_create_success_0" extends the stem of case 89's "..._team_create_0". This
            // is another pair where only a full-string comparison keeps the two bindings apart.
            case 90: {
                if ("layout/layout_dialog_match_apply_team_create_success_0".equals(tag)) {
                    return new LayoutDialogMatchApplyTeamCreateSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_match_apply_team_create_success is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/layout_dialog_pick_warband_0".equals(tag)) {
                    return new LayoutDialogPickWarbandBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_pick_warband is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/layout_dialog_team_apply_refused_reason_0".equals(tag)) {
                    return new LayoutDialogTeamApplyRefusedReasonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_team_apply_refused_reason is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/layout_dialog_team_check_game_0".equals(tag)) {
                    return new LayoutDialogTeamCheckGameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_team_check_game is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/layout_dialog_team_choose_game_0".equals(tag)) {
                    return new LayoutDialogTeamChooseGameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_team_choose_game is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/layout_dialog_team_player_cancel_cocaptain_0".equals(tag)) {
                    return new LayoutDialogTeamPlayerCancelCocaptainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_team_player_cancel_cocaptain is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/layout_dialog_team_player_change_info_0".equals(tag)) {
                    return new LayoutDialogTeamPlayerChangeInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_team_player_change_info is invalid. Received: " + tag);
            }
            case 97: {
                if ("layout/layout_dialog_team_player_info_0".equals(tag)) {
                    return new LayoutDialogTeamPlayerInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_team_player_info is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/layout_dialog_team_player_lack_info_0".equals(tag)) {
                    return new LayoutDialogTeamPlayerLackInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_team_player_lack_info is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/layout_dialog_team_player_remove_0".equals(tag)) {
                    return new LayoutDialogTeamPlayerRemoveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_team_player_remove is invalid. Received: " + tag);
            }
            // 100 is the highest id accepted here. 101 and above fall through to the null return,
            // just like ids under 51.
            case 100: {
                if ("layout/layout_dialog_team_player_repeat_info_0".equals(tag)) {
                    return new LayoutDialogTeamPlayerRepeatInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_team_player_repeat_info is invalid. Received: " + tag);
            }
        }
        // Any id below 51 or above 100 ends here with null. Null only ever means "this method has
        // no binding for that id". A known id with a wrong tag is a different outcome: it always
        // throws and never returns null. A caller that receives null therefore cannot assume any
        // tag was checked, and must not treat null as proof that the view is valid.
        return null;
    }

}
