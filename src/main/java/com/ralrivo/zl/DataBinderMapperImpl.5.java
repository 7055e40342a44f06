package com.ralrivo.zl;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrivo.zl.databinding.MatchRecycleItemBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemBsPlayerBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemBsRankBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemBsRankChildBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemBsRankHeaderBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemBsSquareBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemChestBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrCardItemBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrCardListBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrLeagueAwardsBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrLeagueAwardsFloorBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrLeagueAwardsJoinBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrLeagueAwardsLuckyBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrLeagueAwardsRemarkBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrLeagueResultBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrLeagueResultFloorBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrLeagueResultFloorItemBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrLeagueResultLuckyBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrLeagueResultSectionBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrMineRecruitBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrRankBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrRankChildBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrRankHeaderBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrRecruitBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrSpectatorsChildBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrWarbandRankBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrWarbandRankChildBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemCrWarbandRankHeaderBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemHeroBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemNearestLeagueBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemNearestTournamentBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemPaopaoPlayerBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemPaopaoRankBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemPaopaoRankChildBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemPaopaoRankHeaderBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemPointBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemRankBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemRankChildBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemRankHeaderBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemRecommenedBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemRecommenedFooterBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemRecommenedHeaderBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemRecordBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemScheduleLeagueBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemScheduleTournamentBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemSearchCrCardBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemSucceedCount2BindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemSucceedCountBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemTeamApplyPlayerBindingImpl;
import com.ralrivo.zl.databinding.MatchRecycleItemTeamApplyPlayerExchangeBindingImpl;

/**
 * Data binding mapper for this app's layouts; the part shown here turns a layout id and a view
 * into the generated binding class for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 151-200 to their bindings after checking the view's layout tag;
  // returns null for an id outside this range.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case can fall through into the next one and no
    // break is needed. There is no default branch; an unmatched id falls out of the switch.
    switch(internalId) {
      case  151: {
        // The string literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. A null tag therefore ends up in the throw below, with "Received:
        // null" in the message.
        if ("layout/match_recycle_item_0".equals(tag)) {
          // A new binding object is built on every call; nothing in this method caches or reuses
          // one.
          return new MatchRecycleItemBindingImpl(component, view);
        }
        // A matching id with the wrong tag throws rather than returning null. That keeps "the
        // view's tag does not belong to this layout" apart from "this id is outside the range",
        // which is the case that returns null.
        throw new IllegalArgumentException("The tag for match_recycle_item is invalid. Received: " + tag);
      }
      case  152: {
        // Only the exact tag string is accepted. Any other suffix or spelling counts as invalid
        // and throws, even if the name part is the same.
        if ("layout/match_recycle_item_bs_player_0".equals(tag)) {
          return new MatchRecycleItemBsPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_bs_player is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/match_recycle_item_bs_rank_0".equals(tag)) {
          return new MatchRecycleItemBsRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_bs_rank is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/match_recycle_item_bs_rank_child_0".equals(tag)) {
          return new MatchRecycleItemBsRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_bs_rank_child is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/match_recycle_item_bs_rank_header_0".equals(tag)) {
          return new MatchRecycleItemBsRankHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_bs_rank_header is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/match_recycle_item_bs_square_0".equals(tag)) {
          return new MatchRecycleItemBsSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_bs_square is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/match_recycle_item_chest_0".equals(tag)) {
          return new MatchRecycleItemChestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_chest is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/match_recycle_item_cr_card_item_0".equals(tag)) {
          return new MatchRecycleItemCrCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_card_item is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/match_recycle_item_cr_card_list_0".equals(tag)) {
          return new MatchRecycleItemCrCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_card_list is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/match_recycle_item_cr_league_awards_0".equals(tag)) {
          return new MatchRecycleItemCrLeagueAwardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_league_awards is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/match_recycle_item_cr_league_awards_floor_0".equals(tag)) {
          return new MatchRecycleItemCrLeagueAwardsFloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_league_awards_floor is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/match_recycle_item_cr_league_awards_join_0".equals(tag)) {
          return new MatchRecycleItemCrLeagueAwardsJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_league_awards_join is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/match_recycle_item_cr_league_awards_lucky_0".equals(tag)) {
          return new MatchRecycleItemCrLeagueAwardsLuckyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_league_awards_lucky is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/match_recycle_item_cr_league_awards_remark_0".equals(tag)) {
          return new MatchRecycleItemCrLeagueAwardsRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_league_awards_remark is invalid. Received: " + tag);
      }
      case  165: {
        // In this range the ids follow the layout names in alphabetical order. The bare
        // match_recycle_item name sorts before every longer name that starts with it, so it gets
        // the first id, 151.
        if ("layout/match_recycle_item_cr_league_result_0".equals(tag)) {
          // Each case pairs one id, one tag string and one binding class. Changing one of the
          // three without the other two makes this case throw for views that really do belong to
          // that layout.
          return new MatchRecycleItemCrLeagueResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_league_result is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/match_recycle_item_cr_league_result_floor_0".equals(tag)) {
          return new MatchRecycleItemCrLeagueResultFloorBindingImpl(component, view);
        }
        // The five cr_league_awards ids, 160 to 164, are separate layouts with separate binding
        // classes. A view tagged for one of them is rejected by the cases of the others.
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_league_result_floor is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/match_recycle_item_cr_league_result_floor_item_0".equals(tag)) {
          return new MatchRecycleItemCrLeagueResultFloorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_league_result_floor_item is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/match_recycle_item_cr_league_result_lucky_0".equals(tag)) {
          return new MatchRecycleItemCrLeagueResultLuckyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_league_result_lucky is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/match_recycle_item_cr_league_result_section_0".equals(tag)) {
          return new MatchRecycleItemCrLeagueResultSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_league_result_section is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/match_recycle_item_cr_mine_recruit_0".equals(tag)) {
          // paopao is used here exactly as the layout and class names spell it.
          return new MatchRecycleItemCrMineRecruitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_mine_recruit is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/match_recycle_item_cr_rank_0".equals(tag)) {
          return new MatchRecycleItemCrRankBindingImpl(component, view);
        }
        // The recommened names are spelled as the layout files and binding classes spell them. The
        // tag check is an exact comparison, so any other spelling of the tag would throw.
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_rank is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/match_recycle_item_cr_rank_child_0".equals(tag)) {
          return new MatchRecycleItemCrRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_rank_child is invalid. Received: " + tag);
      }
      // This tag ends in "count2_0". The view must come from the second layout; a succeed_count
      // view passed with id 198 throws.
      case  173: {
        if ("layout/match_recycle_item_cr_rank_header_0".equals(tag)) {
          // 200 is the highest id handled here. From 151 to 200 that makes 200 - 151 + 1 = 50
          // cases, one for each imported binding class.
          return new MatchRecycleItemCrRankHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_rank_header is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/match_recycle_item_cr_recruit_0".equals(tag)) {
          return new MatchRecycleItemCrRecruitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_recruit is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/match_recycle_item_cr_spectators_child_0".equals(tag)) {
          return new MatchRecycleItemCrSpectatorsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_spectators_child is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/match_recycle_item_cr_warband_rank_0".equals(tag)) {
          return new MatchRecycleItemCrWarbandRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_warband_rank is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/match_recycle_item_cr_warband_rank_child_0".equals(tag)) {
          return new MatchRecycleItemCrWarbandRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_warband_rank_child is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/match_recycle_item_cr_warband_rank_header_0".equals(tag)) {
          return new MatchRecycleItemCrWarbandRankHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_warband_rank_header is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/match_recycle_item_hero_0".equals(tag)) {
          return new MatchRecycleItemHeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_hero is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/match_recycle_item_nearest_league_0".equals(tag)) {
          return new MatchRecycleItemNearestLeagueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_nearest_league is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/match_recycle_item_nearest_tournament_0".equals(tag)) {
          return new MatchRecycleItemNearestTournamentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_nearest_tournament is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/match_recycle_item_paopao_player_0".equals(tag)) {
          return new MatchRecycleItemPaopaoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_paopao_player is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/match_recycle_item_paopao_rank_0".equals(tag)) {
          return new MatchRecycleItemPaopaoRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_paopao_rank is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/match_recycle_item_paopao_rank_child_0".equals(tag)) {
          return new MatchRecycleItemPaopaoRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_paopao_rank_child is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/match_recycle_item_paopao_rank_header_0".equals(tag)) {
          return new MatchRecycleItemPaopaoRankHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_paopao_rank_header is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/match_recycle_item_point_0".equals(tag)) {
          return new MatchRecycleItemPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_point is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/match_recycle_item_rank_0".equals(tag)) {
          return new MatchRecycleItemRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_rank is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/match_recycle_item_rank_child_0".equals(tag)) {
          return new MatchRecycleItemRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_rank_child is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/match_recycle_item_rank_header_0".equals(tag)) {
          return new MatchRecycleItemRankHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_rank_header is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/match_recycle_item_recommened_0".equals(tag)) {
          return new MatchRecycleItemRecommenedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_recommened is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/match_recycle_item_recommened_footer_0".equals(tag)) {
          return new MatchRecycleItemRecommenedFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_recommened_footer is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/match_recycle_item_recommened_header_0".equals(tag)) {
          return new MatchRecycleItemRecommenedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_recommened_header is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/match_recycle_item_record_0".equals(tag)) {
          return new MatchRecycleItemRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_record is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/match_recycle_item_schedule_league_0".equals(tag)) {
          return new MatchRecycleItemScheduleLeagueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_schedule_league is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/match_recycle_item_schedule_tournament_0".equals(tag)) {
          return new MatchRecycleItemScheduleTournamentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_schedule_tournament is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/match_recycle_item_search_cr_card_0".equals(tag)) {
          return new MatchRecycleItemSearchCrCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_search_cr_card is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/match_recycle_item_succeed_count_0".equals(tag)) {
          return new MatchRecycleItemSucceedCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_succeed_count is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/match_recycle_item_succeed_count2_0".equals(tag)) {
          return new MatchRecycleItemSucceedCount2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_succeed_count2 is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/match_recycle_item_team_apply_player_0".equals(tag)) {
          return new MatchRecycleItemTeamApplyPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_team_apply_player is invalid. Received: " + tag);
      }
      case  200: {
        // The exchange layout's name starts with the team_apply_player name but has its own id
        // (200) and binding. The exact tag match keeps a view of one layout from being bound as
        // the other.
        if ("layout/match_recycle_item_team_apply_player_exchange_0".equals(tag)) {
          return new MatchRecycleItemTeamApplyPlayerExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_team_apply_player_exchange is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId matched no case above. It is never reached after a
    // matched case, because each of those either returned a binding or threw.
    return null;
  }

}
