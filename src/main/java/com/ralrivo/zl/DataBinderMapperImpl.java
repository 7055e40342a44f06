/*
 * Resolves a data-binding layout into its binding object. A static table turns each R.layout value
 * into an internal number from 1 to 305. getDataBinder looks up that number, requires a tag on the
 * root view, and picks one of seven switch methods by (number - 1) / 50; that method builds the
 * binding class only when the tag equals the layout's expected string, and throws otherwise.
 * getLayoutId goes the other way, from tag string to R.layout value, through a nested map, and
 * convertBrIdToString names variable ids. All tables are filled once in static initializers and
 * only read afterwards.
 */
package com.ralrivo.zl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrivo.zl.databinding.ActivityFriendManagerBindingImpl;
import com.ralrivo.zl.databinding.ActivityMyBlacklistBindingImpl;
import com.ralrivo.zl.databinding.ActivityMyCollectionBindingImpl;
import com.ralrivo.zl.databinding.ActivityMyCommentBindingImpl;
import com.ralrivo.zl.databinding.ActivityMyFollowAndFansBindingImpl;
import com.ralrivo.zl.databinding.ActivityMyGiftBindingImpl;
import com.ralrivo.zl.databinding.ActivityMyMatchBindingImpl;
import com.ralrivo.zl.databinding.ActivityMyPublishBindingImpl;
import com.ralrivo.zl.databinding.ActivityMyRecordBindingImpl;
import com.ralrivo.zl.databinding.ActivityMyShieldlistBindingImpl;
import com.ralrivo.zl.databinding.ActivityMyTeamBindingImpl;
import com.ralrivo.zl.databinding.ActivityPersonMatchBindingImpl;
import com.ralrivo.zl.databinding.ActivityPinpaiMatchBindingImpl;
import com.ralrivo.zl.databinding.ActivityPointTaskBindingImpl;
import com.ralrivo.zl.databinding.ActivityReportCenterBindingImpl;
import com.ralrivo.zl.databinding.ChoiceArticleListBindingImpl;
import com.ralrivo.zl.databinding.CommentDeleteReasonBindingImpl;
import com.ralrivo.zl.databinding.CommonDialogShowShareInviteBindingImpl;
import com.ralrivo.zl.databinding.CommunityActivityLeaderboardBindingImpl;
import com.ralrivo.zl.databinding.CommunityActivityReportReasonBindingImpl;
import com.ralrivo.zl.databinding.CommunityFragmentMainBindingImpl;
import com.ralrivo.zl.databinding.CommunityFragmentSquareMainBindingImpl;
import com.ralrivo.zl.databinding.CommunityGameDetailTitleToolbarBindingImpl;
import com.ralrivo.zl.databinding.CommunityGameDetailTopItemBindingImpl;
import com.ralrivo.zl.databinding.CommunityRecycleItemChooseGameBindingImpl;
import com.ralrivo.zl.databinding.CommunityRecycleItemTopicTagBindingImpl;
import com.ralrivo.zl.databinding.CustomMessageAdapterContentTextBindingImpl;
import com.ralrivo.zl.databinding.DataMatchRecycleItemSucceedCountBindingImpl;
import com.ralrivo.zl.databinding.DialogActiveHomeBannerBindingImpl;
import com.ralrivo.zl.databinding.DialogAdBindingImpl;
import com.ralrivo.zl.databinding.DialogBsNoticeBindingImpl;
import com.ralrivo.zl.databinding.DialogBsPointNoticeBindingImpl;
import com.ralrivo.zl.databinding.DialogCaptainInfoBindingImpl;
import com.ralrivo.zl.databinding.DialogChooseGameBindingImpl;
import com.ralrivo.zl.databinding.DialogCrNoticeBindingImpl;
import com.ralrivo.zl.databinding.DialogEditNameBindingImpl;
import com.ralrivo.zl.databinding.DialogPointExchangeBindingImpl;
import com.ralrivo.zl.databinding.DialogPrivacyProtocolBindingImpl;
import com.ralrivo.zl.databinding.DialogRalrivoCustomBindingImpl;
import com.ralrivo.zl.databinding.DialogShowChangeGameBindingImpl;
import com.ralrivo.zl.databinding.DialogShowInviteCodeBindingImpl;
import com.ralrivo.zl.databinding.DialogShowInviteCodeSuccessBindingImpl;
import com.ralrivo.zl.databinding.DialogShowShareTixianBindingImpl;
import com.ralrivo.zl.databinding.DialogShowSignBindingImpl;
import com.ralrivo.zl.databinding.DialogWelfareGiftBindingImpl;
import com.ralrivo.zl.databinding.DialogYaoqingFriendsCopyBindingImpl;
import com.ralrivo.zl.databinding.EmojiEmotionGvLayoutBindingImpl;
import com.ralrivo.zl.databinding.EmojiEmotionShowLayoutBindingImpl;
import com.ralrivo.zl.databinding.FragmentCommunityListBindingImpl;
import com.ralrivo.zl.databinding.FragmentCommunityTopicListBindingImpl;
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
import com.ralrivo.zl.databinding.TournamentRecycleItemTeamPlayerChildBindingImpl;
import com.ralrivo.zl.databinding.TournamentRecycleItemTeamPlayerInfoBindingImpl;
import com.ralrivo.zl.databinding.TournamentRecycleItemTopBindingImpl;
import com.ralrivo.zl.databinding.UserActivityAboutBindingImpl;
import com.ralrivo.zl.databinding.UserActivityAccountBindingBindingImpl;
import com.ralrivo.zl.databinding.UserActivityAccountBindingBsBindingImpl;
import com.ralrivo.zl.databinding.UserActivityAccountBindingBsHelpBindingImpl;
import com.ralrivo.zl.databinding.UserActivityAccountBindingClashroyaleBindingImpl;
import com.ralrivo.zl.databinding.UserActivityAccountBindingSteamUrlBindingImpl;
import com.ralrivo.zl.databinding.UserActivityAccountBindingWepopBindingImpl;
import com.ralrivo.zl.databinding.UserActivityAccountRelationBindingImpl;
import com.ralrivo.zl.databinding.UserActivityAccountSafeBindingImpl;
import com.ralrivo.zl.databinding.UserActivityBindThirdSteamBindingImpl;
import com.ralrivo.zl.databinding.UserActivityCancelNumberBindingImpl;
import com.ralrivo.zl.databinding.UserActivityChangeNicknameBindingImpl;
import com.ralrivo.zl.databinding.UserActivityChangeQqBindingImpl;
import com.ralrivo.zl.databinding.UserActivityChangeWeixinBindingImpl;
import com.ralrivo.zl.databinding.UserActivityFeedbackBindingImpl;
import com.ralrivo.zl.databinding.UserActivityFlBindingImpl;
import com.ralrivo.zl.databinding.UserActivityH5BindingImpl;
import com.ralrivo.zl.databinding.UserActivityLanguageBindingImpl;
import com.ralrivo.zl.databinding.UserActivityLoginBindingImpl;
import com.ralrivo.zl.databinding.UserActivityModifyBindingImpl;
import com.ralrivo.zl.databinding.UserActivityPathBindingImpl;
import com.ralrivo.zl.databinding.UserActivityProfileBindingImpl;
import com.ralrivo.zl.databinding.UserActivitySettingBindingImpl;
import com.ralrivo.zl.databinding.UserActivityWifiBindingImpl;
import com.ralrivo.zl.databinding.UserDialogInfoBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentBindEmailBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentLoginAutoBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentLoginCnBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentLoginDynamicBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentLoginEnBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentModifyEmailFirstBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentModifyEmailSecondBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentModifyMobileFirstBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentModifyMobileSecondBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentModifyPasswordFirstBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentModifyPwEmailBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentModifyPwPhoneBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentRegistQuickBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentRegisterBindMobileBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentRegisterBirthdayEnBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentRegisterCodeCnBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentRegisterCodeEnBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentRegisterEnBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentRegisterInfoBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentRegisterPwBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentResetPwCnBindingImpl;
import com.ralrivo.zl.databinding.UserFragmentResetPwEnBindingImpl;
import com.ralrivo.zl.databinding.UserRecycleItemDataBindingImpl;
import com.ralrivo.zl.databinding.UserRecycleItemFeedbackImgBindingImpl;
import com.ralrivo.zl.databinding.UserRecycleItemNoDataBindingImpl;
import com.ralrivo.zl.databinding.VpointRecycleItemBindingImpl;
import com.ralrivo.zl.databinding.WelfareFragmentMainBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Static lookup table that maps layout resource IDs to internal layout IDs.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Both getDataBinder overloads read this table to turn an R.layout value into an internal number
   * from 1 to 305. The initial capacity of 305 equals the number of put calls in the static block,
   * so the backing arrays do not have to grow while it is filled. SparseIntArray.get returns 0 for
   * a key that was never put, and no layout here is given 0, so a 0 result always means the layout
   * is not listed in this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(305);

  static {
    // The static block runs once, during class initialization, so every method of this class sees
    // the full table. Numbers run from 1 to 305 with no gaps, and each number does double duty: (n
    // - 1) / 50 picks the switch method, and n itself picks the case inside it. Here 1 gives (1 -
    // 1) / 50 = 0, so activity_friend_manager is handled by case 1 of internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.activity_friend_manager, 1);

    // SparseIntArray keeps its keys sorted on every put, so get finds a layout by binary search
    // whatever order these calls come in; only the numbers matter, not the order of the lines. If
    // two lines used the same R.layout key, the later put would replace the earlier number and the
    // first layout's case would never be reached.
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

    // Within one block of 50, a number means nothing beyond being unique. 16 only has to agree
    // with case 16 of internalGetViewDataBinding0, which expects the tag
    // layout/choice_article_list_0 and builds ChoiceArticleListBindingImpl. Changing it here
    // without changing that case label would route the view to the wrong case, and the tag check
    // there would then throw.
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

    // Worked path for dialog_ad: get returns 30, and 30 > 0 passes the check in getDataBinder. (30
    // - 1) / 50 = 29 / 50 = 0 in integer division, which selects internalGetViewDataBinding0. Case
    // 30 there accepts only the tag layout/dialog_ad_0 and then builds DialogAdBindingImpl.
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

    // The number 44 sits between dialog_show_sign (43) and dialog_welfare_gift (45). It stays
    // correct because case 44 of internalGetViewDataBinding0 tests layout/dialog_ralrivo_custom_0
    // and builds DialogRalrivoCustomBindingImpl, not because of where the line sits in this list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_ralrivo_custom, 44);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_welfare_gift, 45);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.dialog_yaoqing_friends_copy, 46);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.emoji_emotion_gv_layout, 47);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.emoji_emotion_show_layout, 48);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.fragment_community_list, 49);

    // 50 is the last number served by the first switch method: (50 - 1) / 50 = 49 / 50 = 0 in
    // integer division. Renumbering a layout across this boundary means moving its case into a
    // different switch method, not just editing this value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.fragment_community_topic_list, 50);

    // 51 is the first number of the second block, because (51 - 1) / 50 = 1. fragment_mine is
    // therefore found as case 51 in internalGetViewDataBinding1; internalGetViewDataBinding0 has
    // no case for it and is never called with it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.fragment_mine, 51);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.fragment_report_list, 52);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.home_recycle_footer, 53);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_layout_cr_recruit_publish, 54);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_layout_goto_publish, 55);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.include_layout_title_toolbar, 56);

    // Numbers 57 through 72 cover the include_match_fragment_* layouts. Each has its own binding
    // class and tag, so closely named pairs such as league_info_maps (61) and
    // league_info_maps_paopao (62) must keep distinct numbers. A shared number would leave only
    // one case, and views of the other layout would fail its tag test.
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

    // A long layout name changes nothing in this lookup, because the key is still a single int
    // value. 77 routes through (77 - 1) / 50 = 1 to internalGetViewDataBinding1, whose case 77
    // compares the full tag string in one equals call.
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

    // In the layouts numbered 89 and 90, one name is the other plus _success. Here they differ
    // only by key. Their tags differ as whole strings, so the exact equals test in each case never
    // mistakes a view of one for the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_match_apply_team_create_success, 90);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_pick_warband, 91);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_team_apply_refused_reason, 92);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_team_check_game, 93);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_team_choose_game, 94);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_team_player_cancel_cocaptain, 95);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_team_player_change_info, 96);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_team_player_info, 97);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_team_player_lack_info, 98);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_team_player_remove, 99);

    // 100 is the top of the second block: (100 - 1) / 50 = 99 / 50 = 1. The next number, 101,
    // already gives (101 - 1) / 50 = 2 and is handled by a different switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_team_player_repeat_info, 100);

    // layout_dialog_team_player_setcocaptain opens the third block, and
    // internalGetViewDataBinding2 handles it as case 101. Its neighbour at 100,
    // layout_dialog_team_player_repeat_info, stays in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_team_player_setcocaptain, 101);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_warband_apply_refused_reason, 102);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_dialog_wepop_bind_help, 103);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_home_match_list_empty, 104);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_main_toolbar, 105);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_match_card_search_tab, 106);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_match_cr_recruit_tab, 107);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_match_cr_video_tab, 108);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_match_recycle_schedule_item_header, 109);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_match_recycle_sub_item, 110);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_match_search_tab, 111);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_match_team_header, 112);

    // layout_ow_dialog_match_apply_team_create_success gets 113. That is a different number, tag
    // and binding class from layout_dialog_match_apply_team_create_success at 90, even though most
    // of one name appears inside the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_ow_dialog_match_apply_team_create_success, 113);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_pop_cr_polish, 114);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_recycle_item_apply_lack_info, 115);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_share_header, 116);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_status_layout_manager_empty, 117);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_team_create, 118);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.layout_team_create_tribe, 119);

    // list_match_fragment_league_info_point (120) and include_match_fragment_league_info_point
    // (65) are separate layouts. The shared ending in their names has no effect, because the key
    // is the R.layout value, not the name, and each value gets its own number.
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

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_cr_league_info, 136);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_cr_recruit_bind_tag, 137);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_cr_recruit_edit, 138);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_cr_recruit_publish, 139);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_cr_room, 140);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_league_info, 141);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_paopao_hall, 142);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_paopao_league_info, 143);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_paopao_result, 144);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_paopao_room, 145);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_record, 146);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_fragment_schedule, 147);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_hall_recycle_item, 148);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_layout_clashroyole_header, 149);

    // 150 is the last number for internalGetViewDataBinding2, since (150 - 1) / 50 = 149 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_cr_video, 150);

    // match_recycle_item opens the fourth block: (151 - 1) / 50 = 3 selects
    // internalGetViewDataBinding3, where case 151 checks for layout/match_recycle_item_0.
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

    // match_recycle_item_succeed_count (197) and match_recycle_item_succeed_count2 (198) are
    // separate entries. The 2 is part of the layout name, so each has its own tag, its own case
    // and its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_succeed_count2, 198);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_team_apply_player, 199);

    // 200 closes the fourth block: (200 - 1) / 50 = 199 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_team_apply_player_exchange, 200);

    // (201 - 1) / 50 = 4, so match_recycle_item_team_captain is served by
    // internalGetViewDataBinding4, as case 201.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_team_captain, 201);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_team_pick, 202);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_team_player, 203);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_team_player_info, 204);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_team_player_lack_info, 205);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_team_search, 206);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_item_team_search_user, 207);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.match_recycle_recommend_item, 208);

    // message_adapter_content_text (209) and custom_message_adapter_content_text (27) fall in
    // different blocks, 4 and 0. Each is matched by its own complete tag, so one name ending in
    // the other's text does not matter.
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

    // tournament_activity_cr_apply2 takes 231, one after tournament_activity_cr_apply at 230. The
    // trailing 2 belongs to the layout name and shows up inside its tag,
    // layout/tournament_activity_cr_apply2_0.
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

    // 250 ends the fifth block: (250 - 1) / 50 = 249 / 50 = 4, so it is the last case of
    // internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_team_player, 250);

    // tournament_recycle_item_team_player_child starts the sixth block at 251: (251 - 1) / 50 = 5.
    // So it sits in a different switch method from tournament_recycle_item_team_player at 250.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_team_player_child, 251);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_team_player_info, 252);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.tournament_recycle_item_top, 253);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_activity_about, 254);

    // The layout user_activity_account_binding has the word binding in its own name, so its class
    // name repeats the word: UserActivityAccountBindingBindingImpl. For this table it is numbered
    // like any other entry.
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

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_register_info, 297);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_register_pw, 298);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_reset_pw_cn, 299);

    // 300 is the top of the sixth block: (300 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_fragment_reset_pw_en, 300);

    // user_recycle_item_data opens the last block at 301: (301 - 1) / 50 = 6 routes it to
    // internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_recycle_item_data, 301);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_recycle_item_feedback_img, 302);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.user_recycle_item_no_data, 303);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.vpoint_recycle_item, 304);

    // 305 is the highest number, and (305 - 1) / 50 = 6 makes it case 305 of
    // internalGetViewDataBinding6. A number 306 would also give (306 - 1) / 50 = 6 and reach
    // internalGetViewDataBinding6. That method has no case for 306, so getDataBinder would return
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrivo.zl.R.layout.welfare_fragment_main, 305);
  }

  /*
   * Mapper from a numeric layout id plus the root view's tag to the binding class for that layout.
   * Each id from 1 to 50 is paired with exactly one layout name, one tag string and one binding
   * class, and the three must be changed together. Pairing an id with the wrong class would build a
   * binding for a view hierarchy it was not made for.
   */
    // Maps a layout id to its generated data binding class, checking the layout tag before creating the binding.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // The caller only comes here when (internalId - 1) / 50 is 0, so internalId lies between 1
        // and 50. The switch is keyed on the internal number, not the R.layout value, so each case
        // label must equal the number the static table gives the same layout.
        switch(internalId) {
            // Case 1 is activity_friend_manager. The tag is tested before anything is built, so a
            // root view inflated from some other layout is never wrapped in this binding class.
            case  1: {
                // equals is called on the string literal, not on tag, so a null tag would give
                // false rather than a NullPointerException; getDataBinder already rejects null
                // before calling here. A tag that is not a String, or that differs in any
                // character, also gives false.
                if ("layout/activity_friend_manager_0".equals(tag)) {
                    // Each call builds a fresh binding object from the component and the root
                    // view. This mapper keeps no reference to it and caches nothing, so two calls
                    // for the same view produce two objects.
                    return new ActivityFriendManagerBindingImpl(component, view);
                }
                // This line runs when the number matched but the tag did not, for example number 1
                // with tag layout/activity_my_gift_0. The tag is joined to the message by string
                // concatenation, so its toString supplies the text, and a non-String tag still
                // gives a readable message.
                throw new IllegalArgumentException("The tag for activity_friend_manager is invalid. Received: " + tag);
            }
            // Every case follows the same three steps: compare the tag to one literal, build one
            // class, otherwise throw. No case falls through to the next label, because each path
            // ends in return or throw.
            case  2: {
                if ("layout/activity_my_blacklist_0".equals(tag)) {
                    return new ActivityMyBlacklistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_blacklist is invalid. Received: " + tag);
            }
            case  3: {
                if ("layout/activity_my_collection_0".equals(tag)) {
                    return new ActivityMyCollectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
            }
            case  4: {
                if ("layout/activity_my_comment_0".equals(tag)) {
                    return new ActivityMyCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_comment is invalid. Received: " + tag);
            }
            case  5: {
                if ("layout/activity_my_follow_and_fans_0".equals(tag)) {
                    return new ActivityMyFollowAndFansBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_follow_and_fans is invalid. Received: " + tag);
            }
            case  6: {
                if ("layout/activity_my_gift_0".equals(tag)) {
                    return new ActivityMyGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_gift is invalid. Received: " + tag);
            }
            case  7: {
                if ("layout/activity_my_match_0".equals(tag)) {
                    return new ActivityMyMatchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_match is invalid. Received: " + tag);
            }
            case  8: {
                if ("layout/activity_my_publish_0".equals(tag)) {
                    return new ActivityMyPublishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_publish is invalid. Received: " + tag);
            }
            case  9: {
                if ("layout/activity_my_record_0".equals(tag)) {
                    return new ActivityMyRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_record is invalid. Received: " + tag);
            }
            // Case 10's literal is the same string that InnerLayoutIdLookup uses as the key for
            // activity_my_shieldlist. So getLayoutId maps the view's tag to the layout, and this
            // case then accepts that same tag.
            case  10: {
                if ("layout/activity_my_shieldlist_0".equals(tag)) {
                    return new ActivityMyShieldlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_shieldlist is invalid. Received: " + tag);
            }
            case  11: {
                if ("layout/activity_my_team_0".equals(tag)) {
                    return new ActivityMyTeamBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_team is invalid. Received: " + tag);
            }
            case  12: {
                if ("layout/activity_person_match_0".equals(tag)) {
                    return new ActivityPersonMatchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_person_match is invalid. Received: " + tag);
            }
            case  13: {
                if ("layout/activity_pinpai_match_0".equals(tag)) {
                    return new ActivityPinpaiMatchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pinpai_match is invalid. Received: " + tag);
            }
            case  14: {
                if ("layout/activity_point_task_0".equals(tag)) {
                    return new ActivityPointTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_point_task is invalid. Received: " + tag);
            }
            case  15: {
                if ("layout/activity_report_center_0".equals(tag)) {
                    return new ActivityReportCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_report_center is invalid. Received: " + tag);
            }
            case  16: {
                if ("layout/choice_article_list_0".equals(tag)) {
                    return new ChoiceArticleListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for choice_article_list is invalid. Received: " + tag);
            }
            case  17: {
                if ("layout/comment_delete_reason_0".equals(tag)) {
                    return new CommentDeleteReasonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for comment_delete_reason is invalid. Received: " + tag);
            }
            // Case 18 handles common_dialog_show_share_invite. On failure the message reads 'The
            // tag for common_dialog_show_share_invite is invalid. Received: ' followed by what the
            // view carried, so a log line names both the expected layout and the actual tag.
            case  18: {
                if ("layout/common_dialog_show_share_invite_0".equals(tag)) {
                    return new CommonDialogShowShareInviteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for common_dialog_show_share_invite is invalid. Received: " + tag);
            }
            case  19: {
                if ("layout/community_activity_leaderboard_0".equals(tag)) {
                    return new CommunityActivityLeaderboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for community_activity_leaderboard is invalid. Received: " + tag);
            }
            case  20: {
                if ("layout/community_activity_report_reason_0".equals(tag)) {
                    return new CommunityActivityReportReasonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for community_activity_report_reason is invalid. Received: " + tag);
            }
            case  21: {
                if ("layout/community_fragment_main_0".equals(tag)) {
                    return new CommunityFragmentMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for community_fragment_main is invalid. Received: " + tag);
            }
            case  22: {
                if ("layout/community_fragment_square_main_0".equals(tag)) {
                    return new CommunityFragmentSquareMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for community_fragment_square_main is invalid. Received: " + tag);
            }
            case  23: {
                if ("layout/community_game_detail_title_toolbar_0".equals(tag)) {
                    return new CommunityGameDetailTitleToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for community_game_detail_title_toolbar is invalid. Received: " + tag);
            }
            case  24: {
                if ("layout/community_game_detail_top_item_0".equals(tag)) {
                    return new CommunityGameDetailTopItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for community_game_detail_top_item is invalid. Received: " + tag);
            }
            case  25: {
                if ("layout/community_recycle_item_choose_game_0".equals(tag)) {
                    return new CommunityRecycleItemChooseGameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for community_recycle_item_choose_game is invalid. Received: " + tag);
            }
            case  26: {
                if ("layout/community_recycle_item_topic_tag_0".equals(tag)) {
                    return new CommunityRecycleItemTopicTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for community_recycle_item_topic_tag is invalid. Received: " + tag);
            }
            case  27: {
                if ("layout/custom_message_adapter_content_text_0".equals(tag)) {
                    return new CustomMessageAdapterContentTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for custom_message_adapter_content_text is invalid. Received: " + tag);
            }
            case  28: {
                if ("layout/data_match_recycle_item_succeed_count_0".equals(tag)) {
                    return new DataMatchRecycleItemSucceedCountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for data_match_recycle_item_succeed_count is invalid. Received: " + tag);
            }
            case  29: {
                if ("layout/dialog_active_home_banner_0".equals(tag)) {
                    return new DialogActiveHomeBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_active_home_banner is invalid. Received: " + tag);
            }
            // Case 30, dialog_ad, has the shortest name in this block. The test is still
            // whole-string equality, so a tag of layout/dialog_ad without the ending is rejected
            // and leads to the throw below.
            case  30: {
                if ("layout/dialog_ad_0".equals(tag)) {
                    return new DialogAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
            }
            case  31: {
                if ("layout/dialog_bs_notice_0".equals(tag)) {
                    return new DialogBsNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bs_notice is invalid. Received: " + tag);
            }
            case  32: {
                if ("layout/dialog_bs_point_notice_0".equals(tag)) {
                    return new DialogBsPointNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bs_point_notice is invalid. Received: " + tag);
            }
            case  33: {
                if ("layout/dialog_captain_info_0".equals(tag)) {
                    return new DialogCaptainInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_captain_info is invalid. Received: " + tag);
            }
            case  34: {
                if ("layout/dialog_choose_game_0".equals(tag)) {
                    return new DialogChooseGameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_choose_game is invalid. Received: " + tag);
            }
            case  35: {
                if ("layout/dialog_cr_notice_0".equals(tag)) {
                    return new DialogCrNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cr_notice is invalid. Received: " + tag);
            }
            case  36: {
                if ("layout/dialog_edit_name_0".equals(tag)) {
                    return new DialogEditNameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_edit_name is invalid. Received: " + tag);
            }
            case  37: {
                if ("layout/dialog_point_exchange_0".equals(tag)) {
                    return new DialogPointExchangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_point_exchange is invalid. Received: " + tag);
            }
            case  38: {
                if ("layout/dialog_privacy_protocol_0".equals(tag)) {
                    return new DialogPrivacyProtocolBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_privacy_protocol is invalid. Received: " + tag);
            }
            case  39: {
                if ("layout/dialog_show_change_game_0".equals(tag)) {
                    return new DialogShowChangeGameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_show_change_game is invalid. Received: " + tag);
            }
            case  40: {
                if ("layout/dialog_show_invite_code_0".equals(tag)) {
                    return new DialogShowInviteCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_show_invite_code is invalid. Received: " + tag);
            }
            case  41: {
                if ("layout/dialog_show_invite_code_success_0".equals(tag)) {
                    return new DialogShowInviteCodeSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_show_invite_code_success is invalid. Received: " + tag);
            }
            case  42: {
                if ("layout/dialog_show_share_tixian_0".equals(tag)) {
                    return new DialogShowShareTixianBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_show_share_tixian is invalid. Received: " + tag);
            }
            case  43: {
                if ("layout/dialog_show_sign_0".equals(tag)) {
                    return new DialogShowSignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_show_sign is invalid. Received: " + tag);
            }
            // Case 44 builds DialogRalrivoCustomBindingImpl. The order of cases in this switch has
            // no effect on lookup; only the label value does, and it must match the number that
            // the static table gives dialog_ralrivo_custom.
            case  44: {
                if ("layout/dialog_ralrivo_custom_0".equals(tag)) {
                    return new DialogRalrivoCustomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ralrivo_custom is invalid. Received: " + tag);
            }
            case  45: {
                if ("layout/dialog_welfare_gift_0".equals(tag)) {
                    return new DialogWelfareGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_welfare_gift is invalid. Received: " + tag);
            }
            case  46: {
                if ("layout/dialog_yaoqing_friends_copy_0".equals(tag)) {
                    return new DialogYaoqingFriendsCopyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_yaoqing_friends_copy is invalid. Received: " + tag);
            }
            case  47: {
                if ("layout/emoji_emotion_gv_layout_0".equals(tag)) {
                    return new EmojiEmotionGvLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for emoji_emotion_gv_layout is invalid. Received: " + tag);
            }
            case  48: {
                if ("layout/emoji_emotion_show_layout_0".equals(tag)) {
                    return new EmojiEmotionShowLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for emoji_emotion_show_layout is invalid. Received: " + tag);
            }
            case  49: {
                if ("layout/fragment_community_list_0".equals(tag)) {
                    return new FragmentCommunityListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_community_list is invalid. Received: " + tag);
            }
            // Case 50 is the highest label in this method. Numbers 51 and up go to
            // internalGetViewDataBinding1 and never reach this switch.
            case  50: {
                if ("layout/fragment_community_topic_list_0".equals(tag)) {
                    return new FragmentCommunityTopicListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_community_topic_list is invalid. Received: " + tag);
            }
        }
        // Only an internalId with no case reaches this line. With the routing in getDataBinder
        // that cannot happen, since every number from 1 to 50 has a case. Any null returned here
        // would go straight back to getDataBinder's caller.
        return null;
    }

  /*
   * Maps layout identifiers to the generated view binding implementations,
   * checking each tag.
   */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // internalId here lies between 51 and 100, because (internalId - 1) / 50 is 1 only in that
        // range; for example (51 - 1) / 50 = 1 and (101 - 1) / 50 = 2.
        switch (internalId) {
            // Case 51, fragment_mine, is the first number of this block. It is one step past case
            // 50, which sits in internalGetViewDataBinding0.
            case 51: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                }
                // This failure is an IllegalArgumentException, unlike the plain RuntimeException
                // that getDataBinder throws for a missing tag. A caller can therefore tell a wrong
                // tag from an absent one by the exception type.
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/fragment_report_list_0".equals(tag)) {
                    return new FragmentReportListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_report_list is invalid. Received: " + tag);
            }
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
            // Cases 57 to 72 share the include_match_fragment_ prefix. The full-string comparison
            // is what separates them, since their names differ only after that prefix.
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
            // Case 62's literal, layout/include_match_fragment_league_info_maps_paopao_0, begins
            // with the same characters as case 61's up to maps. Because equals compares the whole
            // string, a view from either layout only ever passes its own case.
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
            // Worked example: a view inflated from item_match_map_bs carries the tag
            // layout/item_match_map_bs_0. The static table gives 73, and (73 - 1) / 50 = 1 brings
            // it here. The tag matches, so ItemMatchMapBsBindingImpl is returned.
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
            // Case 77 has one of the longest tags in the file. Length has no effect; the check is
            // still a single equals call against the literal.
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
            // Case 90 differs from case 89 only by the _success part of the layout name. Each case
            // compares against its own complete literal, so a view from
            // layout_dialog_match_apply_team_create never passes case 90's test.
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
            // Cases 95 to 101 are all layout_dialog_team_player_* layouts, split across two switch
            // methods at the 100/101 boundary. The split follows the number alone; the shared name
            // prefix plays no part in routing.
            case 99: {
                if ("layout/layout_dialog_team_player_remove_0".equals(tag)) {
                    return new LayoutDialogTeamPlayerRemoveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_team_player_remove is invalid. Received: " + tag);
            }
            // Case 100 is the last label here, since (100 - 1) / 50 = 1 keeps it in this method.
            case 100: {
                if ("layout/layout_dialog_team_player_repeat_info_0".equals(tag)) {
                    return new LayoutDialogTeamPlayerRepeatInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_team_player_repeat_info is invalid. Received: " + tag);
            }
        }
        // Null comes out only for a number without a case. The routing in getDataBinder never
        // produces such a number for 51 to 100.
        return null;
    }

  /*
   * Maps data-binding layouts to their generated binding classes. Each handled id pairs with exactly
   * one tag string and one binding class, and all three must change together.
   */
  // Picks the binding implementation for layout ids 101..150 after checking the layout tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Serves numbers 101 to 150, the values for which (internalId - 1) / 50 is 2.
    switch(internalId) {
      // Case 101, layout_dialog_team_player_setcocaptain, opens this block. The number before it,
      // 100, belongs to internalGetViewDataBinding1.
      case 101: {
        if ("layout/layout_dialog_team_player_setcocaptain_0".equals(tag)) {
          return new LayoutDialogTeamPlayerSetcocaptainBindingImpl(component, view);
        }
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
      // Case 113 wants layout/layout_ow_dialog_match_apply_team_create_success_0. A view from the
      // layout numbered 90, whose name lacks the ow_ part, fails this test if it is ever passed
      // with 113, and the method throws.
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
      case 115: {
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
      // Case 120 checks for layout/list_match_fragment_league_info_point_0. The similarly named
      // include layout at 65 has its own case in internalGetViewDataBinding1, so each view is
      // tested only against its own literal.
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
      // Case 124 builds MatchActivityPaopaoRoomBindingImpl, and case 145 builds
      // MatchFragmentPaopaoRoomBindingImpl for a different layout. Both names end in paopao_room,
      // but their tags are different strings.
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
      // Case 134's literal must equal the view's tag character for character. It is the same
      // string that InnerLayoutIdLookup uses as the key for match_fragment_clashroyole.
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
      // Case 140, match_fragment_cr_room, is a different layout from match_activity_cr_room at
      // case 123. The two have separate tags and binding classes.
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
      // Case 150 is the top of this block: (150 - 1) / 50 = 2, while 151 gives 3.
      case 150: {
        if ("layout/match_recycle_cr_video_0".equals(tag)) {
          return new MatchRecycleCrVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_cr_video is invalid. Received: " + tag);
      }
    }
    // Returns null only for a number with no case, which getDataBinder never sends here for 101 to
    // 150.
    return null;
  }

  /*
   * Data binding mapper for this app's layouts; the part shown here turns a layout id and a view
   * into the generated binding class for that layout.
   */
  // Maps layout ids 151-200 to their bindings after checking the view's layout tag;
  // returns null for an id outside this range.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Entered for numbers 151 to 200: (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3, while 201 already
    // gives 4.
    switch(internalId) {
      case  151: {
        // The tags of the many match_recycle_item_* layouts begin with the same characters as this
        // literal up to its ending, but none equals it as a whole string. Only views from
        // match_recycle_item itself pass this case.
        if ("layout/match_recycle_item_0".equals(tag)) {
          return new MatchRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item is invalid. Received: " + tag);
      }
      case  152: {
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
      // Cases 160 to 164 are the cr_league_awards layouts, and each builds a different class. The
      // number from the static table decides which of the five cases is tried, and the tag then
      // confirms it.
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
        if ("layout/match_recycle_item_cr_league_result_0".equals(tag)) {
          return new MatchRecycleItemCrLeagueResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_league_result is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/match_recycle_item_cr_league_result_floor_0".equals(tag)) {
          return new MatchRecycleItemCrLeagueResultFloorBindingImpl(component, view);
        }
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
      // Case 169 ends the cr_league_result group that starts at 165. Like every other case, it
      // throws rather than returning null when the tag is wrong.
      case  169: {
        if ("layout/match_recycle_item_cr_league_result_section_0".equals(tag)) {
          return new MatchRecycleItemCrLeagueResultSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_league_result_section is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/match_recycle_item_cr_mine_recruit_0".equals(tag)) {
          return new MatchRecycleItemCrMineRecruitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_mine_recruit is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/match_recycle_item_cr_rank_0".equals(tag)) {
          return new MatchRecycleItemCrRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_rank is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/match_recycle_item_cr_rank_child_0".equals(tag)) {
          return new MatchRecycleItemCrRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_cr_rank_child is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/match_recycle_item_cr_rank_header_0".equals(tag)) {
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
      // Cases 180 and 181 each accept only their own literal, nearest_league or
      // nearest_tournament. A view from one, passed with the other's number, produces the
      // IllegalArgumentException of that case.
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
      // Cases 190 to 192 form a group: an item, its footer and its header. Each has its own
      // number, tag and class, and each call builds a separate binding object.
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
      // Case 198 differs from case 197 only by the trailing 2 in the layout name. equals treats
      // layout/match_recycle_item_succeed_count_0 and layout/match_recycle_item_succeed_count2_0
      // as unrelated strings.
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
      // Case 200 is the last of this block; 201 is routed to internalGetViewDataBinding4.
      case  200: {
        if ("layout/match_recycle_item_team_apply_player_exchange_0".equals(tag)) {
          return new MatchRecycleItemTeamApplyPlayerExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_recycle_item_team_apply_player_exchange is invalid. Received: " + tag);
      }
    }
    // A number in 151..200 without a case would produce null here, and getDataBinder returns that
    // null to its caller unchanged. Each number in that range has a case above.
    return null;
  }

  /*
   * Resolves a layout's generated binding from a numeric internal id plus the tag stored on the root
   * view. The id selects the expected layout and the tag must then confirm it, so a view inflated
   * from a different layout is rejected rather than bound by the wrong class.
   */
  // Maps layout ids 201 to 250 to their generated binding implementations, checking the layout tag of each one.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Receives numbers 201 to 250, for which (internalId - 1) / 50 is 4.
    switch(internalId) {
      // Case 201, match_recycle_item_team_captain, opens the block. Like every case, it builds its
      // class only after the exact tag comparison succeeds.
      case 201: {
        if ("layout/match_recycle_item_team_captain_0".equals(tag)) {
          return new MatchRecycleItemTeamCaptainBindingImpl(component, view);
        }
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
      // Case 209 expects layout/message_adapter_content_text_0. The tag of
      // custom_message_adapter_content_text at 27 contains most of this text, but the two strings
      // are not equal, so each view passes only its own case.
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
      // Case 214 builds MineActivitySteamFriendsBindingImpl. Cases 219 and 220 cover list-item and
      // header layouts with related names, each with its own class and tag.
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
      // Cases 230 and 231 are tournament_activity_cr_apply and tournament_activity_cr_apply2,
      // numbered in that order. The 2 sits inside the tag before its ending, so neither literal
      // ever matches the other layout's tag.
      case 230: {
        if ("layout/tournament_activity_cr_apply_0".equals(tag)) {
          return new TournamentActivityCrApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_activity_cr_apply is invalid. Received: " + tag);
      }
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
      // Case 235, tournament_dialog_fighter_info. The binding is constructed the same way for
      // every kind of layout in this file, from the component and the root view alone.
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
      // Cases 242 and 243 split detail_process into a date layout and a list layout. Each view
      // must carry its own layout's tag to pass.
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
      // Case 250 ends this block. (250 - 1) / 50 = 4, while 251 gives 5 and goes to
      // internalGetViewDataBinding5.
      case 250: {
        if ("layout/tournament_recycle_item_team_player_0".equals(tag)) {
          return new TournamentRecycleItemTeamPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tournament_recycle_item_team_player is invalid. Received: " + tag);
      }
    }
    // Not reached for numbers 201 to 250, since all of them have cases. Any other value would make
    // this method return null to getDataBinder.
    return null;
  }

  /**
   * Builds the binding for numbers 251 to 300, the range where (internalId - 1) / 50 is 5. Each
   * case compares the root view's tag with that layout's single literal. It then either constructs
   * the matching binding class from the component and view, or throws IllegalArgumentException
   * naming the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is on the number from INTERNAL_LAYOUT_ID_LOOKUP, so a case label here must stay
    // equal to that table's value for the same layout.
    switch(internalId) {
       // Case 251, tournament_recycle_item_team_player_child. The layout
       // tournament_recycle_item_team_player, whose name it extends, is number 250 and is handled
       // in the previous method.
       case  251: {
          if ("layout/tournament_recycle_item_team_player_child_0".equals(tag)) {
            return new TournamentRecycleItemTeamPlayerChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tournament_recycle_item_team_player_child is invalid. Received: " + tag);
      }
       case  252: {
          if ("layout/tournament_recycle_item_team_player_info_0".equals(tag)) {
            return new TournamentRecycleItemTeamPlayerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tournament_recycle_item_team_player_info is invalid. Received: " + tag);
      }
       case  253: {
          if ("layout/tournament_recycle_item_top_0".equals(tag)) {
            return new TournamentRecycleItemTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tournament_recycle_item_top is invalid. Received: " + tag);
      }
       case  254: {
          if ("layout/user_activity_about_0".equals(tag)) {
            return new UserActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_about is invalid. Received: " + tag);
      }
       // Case 255: the layout name itself ends in _binding, so its tag is
       // layout/user_activity_account_binding_0 and its class name repeats the word, as in
       // UserActivityAccountBindingBindingImpl.
       case  255: {
          if ("layout/user_activity_account_binding_0".equals(tag)) {
            return new UserActivityAccountBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_account_binding is invalid. Received: " + tag);
      }
       case  256: {
          if ("layout/user_activity_account_binding_bs_0".equals(tag)) {
            return new UserActivityAccountBindingBsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_account_binding_bs is invalid. Received: " + tag);
      }
       case  257: {
          if ("layout/user_activity_account_binding_bs_help_0".equals(tag)) {
            return new UserActivityAccountBindingBsHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_account_binding_bs_help is invalid. Received: " + tag);
      }
       // Cases 256 to 260 all begin with user_activity_account_binding_ and differ only after that
       // prefix. The whole-string test keeps a view of one layout from being bound by another's
       // class.
       case  258: {
          if ("layout/user_activity_account_binding_clashroyale_0".equals(tag)) {
            return new UserActivityAccountBindingClashroyaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_account_binding_clashroyale is invalid. Received: " + tag);
      }
       case  259: {
          if ("layout/user_activity_account_binding_steam_url_0".equals(tag)) {
            return new UserActivityAccountBindingSteamUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_account_binding_steam_url is invalid. Received: " + tag);
      }
       case  260: {
          if ("layout/user_activity_account_binding_wepop_0".equals(tag)) {
            return new UserActivityAccountBindingWepopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_account_binding_wepop is invalid. Received: " + tag);
      }
       case  261: {
          if ("layout/user_activity_account_relation_0".equals(tag)) {
            return new UserActivityAccountRelationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_account_relation is invalid. Received: " + tag);
      }
       case  262: {
          if ("layout/user_activity_account_safe_0".equals(tag)) {
            return new UserActivityAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_account_safe is invalid. Received: " + tag);
      }
       case  263: {
          if ("layout/user_activity_bind_third_steam_0".equals(tag)) {
            return new UserActivityBindThirdSteamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_bind_third_steam is invalid. Received: " + tag);
      }
       case  264: {
          if ("layout/user_activity_cancel_number_0".equals(tag)) {
            return new UserActivityCancelNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_cancel_number is invalid. Received: " + tag);
      }
       case  265: {
          if ("layout/user_activity_change_nickname_0".equals(tag)) {
            return new UserActivityChangeNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_change_nickname is invalid. Received: " + tag);
      }
       case  266: {
          if ("layout/user_activity_change_qq_0".equals(tag)) {
            return new UserActivityChangeQqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_change_qq is invalid. Received: " + tag);
      }
       case  267: {
          if ("layout/user_activity_change_weixin_0".equals(tag)) {
            return new UserActivityChangeWeixinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_change_weixin is invalid. Received: " + tag);
      }
       case  268: {
          if ("layout/user_activity_feedback_0".equals(tag)) {
            return new UserActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_feedback is invalid. Received: " + tag);
      }
       case  269: {
          if ("layout/user_activity_fl_0".equals(tag)) {
            return new UserActivityFlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_fl is invalid. Received: " + tag);
      }
       // Case 270, user_activity_h5. The digit is part of the layout name and therefore of the tag
       // layout/user_activity_h5_0.
       case  270: {
          if ("layout/user_activity_h5_0".equals(tag)) {
            return new UserActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_h5 is invalid. Received: " + tag);
      }
       case  271: {
          if ("layout/user_activity_language_0".equals(tag)) {
            return new UserActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_language is invalid. Received: " + tag);
      }
       case  272: {
          if ("layout/user_activity_login_0".equals(tag)) {
            return new UserActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login is invalid. Received: " + tag);
      }
       case  273: {
          if ("layout/user_activity_modify_0".equals(tag)) {
            return new UserActivityModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_modify is invalid. Received: " + tag);
      }
       case  274: {
          if ("layout/user_activity_path_0".equals(tag)) {
            return new UserActivityPathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_path is invalid. Received: " + tag);
      }
       case  275: {
          if ("layout/user_activity_profile_0".equals(tag)) {
            return new UserActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_profile is invalid. Received: " + tag);
      }
       case  276: {
          if ("layout/user_activity_setting_0".equals(tag)) {
            return new UserActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_setting is invalid. Received: " + tag);
      }
       case  277: {
          if ("layout/user_activity_wifi_0".equals(tag)) {
            return new UserActivityWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_wifi is invalid. Received: " + tag);
      }
       case  278: {
          if ("layout/user_dialog_info_0".equals(tag)) {
            return new UserDialogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_info is invalid. Received: " + tag);
      }
       case  279: {
          if ("layout/user_fragment_bind_email_0".equals(tag)) {
            return new UserFragmentBindEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_bind_email is invalid. Received: " + tag);
      }
       case  280: {
          if ("layout/user_fragment_login_auto_0".equals(tag)) {
            return new UserFragmentLoginAutoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_login_auto is invalid. Received: " + tag);
      }
       // Cases 281 and 283 are the cn and en login fragments. Each is its own layout with its own
       // tag and class, and the number from the static table decides which case is tried.
       case  281: {
          if ("layout/user_fragment_login_cn_0".equals(tag)) {
            return new UserFragmentLoginCnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_login_cn is invalid. Received: " + tag);
      }
       case  282: {
          if ("layout/user_fragment_login_dynamic_0".equals(tag)) {
            return new UserFragmentLoginDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_login_dynamic is invalid. Received: " + tag);
      }
       case  283: {
          if ("layout/user_fragment_login_en_0".equals(tag)) {
            return new UserFragmentLoginEnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_login_en is invalid. Received: " + tag);
      }
       case  284: {
          if ("layout/user_fragment_modify_email_first_0".equals(tag)) {
            return new UserFragmentModifyEmailFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_modify_email_first is invalid. Received: " + tag);
      }
       case  285: {
          if ("layout/user_fragment_modify_email_second_0".equals(tag)) {
            return new UserFragmentModifyEmailSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_modify_email_second is invalid. Received: " + tag);
      }
       // Cases 286 and 287, like 284 and 285, are first and second modify fragments. Each step's
       // view carries its own tag and gets its own binding class.
       case  286: {
          if ("layout/user_fragment_modify_mobile_first_0".equals(tag)) {
            return new UserFragmentModifyMobileFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_modify_mobile_first is invalid. Received: " + tag);
      }
       case  287: {
          if ("layout/user_fragment_modify_mobile_second_0".equals(tag)) {
            return new UserFragmentModifyMobileSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_modify_mobile_second is invalid. Received: " + tag);
      }
       case  288: {
          if ("layout/user_fragment_modify_password_first_0".equals(tag)) {
            return new UserFragmentModifyPasswordFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_modify_password_first is invalid. Received: " + tag);
      }
       case  289: {
          if ("layout/user_fragment_modify_pw_email_0".equals(tag)) {
            return new UserFragmentModifyPwEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_modify_pw_email is invalid. Received: " + tag);
      }
       case  290: {
          if ("layout/user_fragment_modify_pw_phone_0".equals(tag)) {
            return new UserFragmentModifyPwPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_modify_pw_phone is invalid. Received: " + tag);
      }
       case  291: {
          if ("layout/user_fragment_regist_quick_0".equals(tag)) {
            return new UserFragmentRegistQuickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_regist_quick is invalid. Received: " + tag);
      }
       case  292: {
          if ("layout/user_fragment_register_bind_mobile_0".equals(tag)) {
            return new UserFragmentRegisterBindMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_register_bind_mobile is invalid. Received: " + tag);
      }
       case  293: {
          if ("layout/user_fragment_register_birthday_en_0".equals(tag)) {
            return new UserFragmentRegisterBirthdayEnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_register_birthday_en is invalid. Received: " + tag);
      }
       // Cases 294 and 295 are the code_cn and code_en registration fragments. A code_cn view
       // passed with number 295 fails that case's test and throws.
       case  294: {
          if ("layout/user_fragment_register_code_cn_0".equals(tag)) {
            return new UserFragmentRegisterCodeCnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_register_code_cn is invalid. Received: " + tag);
      }
       case  295: {
          if ("layout/user_fragment_register_code_en_0".equals(tag)) {
            return new UserFragmentRegisterCodeEnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_register_code_en is invalid. Received: " + tag);
      }
       case  296: {
          if ("layout/user_fragment_register_en_0".equals(tag)) {
            return new UserFragmentRegisterEnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_register_en is invalid. Received: " + tag);
      }
       case  297: {
          if ("layout/user_fragment_register_info_0".equals(tag)) {
            return new UserFragmentRegisterInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_register_info is invalid. Received: " + tag);
      }
       case  298: {
          if ("layout/user_fragment_register_pw_0".equals(tag)) {
            return new UserFragmentRegisterPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_register_pw is invalid. Received: " + tag);
      }
       case  299: {
          if ("layout/user_fragment_reset_pw_cn_0".equals(tag)) {
            return new UserFragmentResetPwCnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_reset_pw_cn is invalid. Received: " + tag);
      }
       // Case 300 is the top of this block; (300 - 1) / 50 = 5, and 301 moves on to
       // internalGetViewDataBinding6.
       case  300: {
          if ("layout/user_fragment_reset_pw_en_0".equals(tag)) {
            return new UserFragmentResetPwEnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_reset_pw_en is invalid. Received: " + tag);
      }
    }
    // Null only for a number without a case; 251 to 300 are all covered above.
    return null;
  }

  /**
   * Serves the last, partial block, numbers 301 to 305: (301 - 1) / 50 = 6 and (305 - 1) / 50 = 6.
   * It holds only five cases because the static table stops at 305.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The dispatch is the same as in the full blocks: the number selects the case, and the tag
    // confirms it.
    switch(internalId) {
       // Case 301, user_recycle_item_data, is the first number in this block.
       case  301: {
          if ("layout/user_recycle_item_data_0".equals(tag)) {
            return new UserRecycleItemDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recycle_item_data is invalid. Received: " + tag);
      }
       case  302: {
          if ("layout/user_recycle_item_feedback_img_0".equals(tag)) {
            return new UserRecycleItemFeedbackImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recycle_item_feedback_img is invalid. Received: " + tag);
      }
       case  303: {
          if ("layout/user_recycle_item_no_data_0".equals(tag)) {
            return new UserRecycleItemNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recycle_item_no_data is invalid. Received: " + tag);
      }
       // Case 304 expects layout/vpoint_recycle_item_0 and builds VpointRecycleItemBindingImpl.
       // The failure message names vpoint_recycle_item, so a log shows which layout's check
       // failed.
       case  304: {
          if ("layout/vpoint_recycle_item_0".equals(tag)) {
            return new VpointRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vpoint_recycle_item is invalid. Received: " + tag);
      }
       // Case 305, welfare_fragment_main, is the highest number in the table and the last case in
       // any of the switch methods.
       case  305: {
          if ("layout/welfare_fragment_main_0".equals(tag)) {
            return new WelfareFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_fragment_main is invalid. Received: " + tag);
      }
    }
    // Numbers 306 to 350 would also be routed here, since (n - 1) / 50 = 6, but the table assigns
    // none of them. In practice this null is not reached.
    return null;
  }

  /**
   * Entry point for a single root view. It turns layoutId into an internal number, requires a tag
   * on the view, and hands both to one of the seven switch methods. The result is a new binding,
   * null for a layout this mapper does not list, or an exception for a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // get returns 0 when layoutId was never put into the table, which is the case for any layout
    // not listed in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are handled. 0, the not-found value, skips everything and falls to the
    // final return null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The root view's tag is what each case compares against its literal. It is read once here
      // and passed down, so the switch methods never read it from the view themselves.
      final Object tag = view.getTag();
      // A view with no tag cannot be checked, so this path throws instead of guessing a binding.
      // The check comes after the table lookup, so an untagged view of an unlisted layout gets
      // null rather than this exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are grouped in blocks of 50, one lookup method per block
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers internal numbers 1 to 50; for example 30 gives (30 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 1 covers 51 to 100; for example 73 gives 72 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 2 covers 101 to 150; for example 140 gives 139 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 3 covers 151 to 200; for example 198 gives 197 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 4 covers 201 to 250; for example 209 gives 208 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 5 covers 251 to 300; for example 255 gives 254 / 50 = 5.
        case 5: {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 6 covers 301 to 305; 305 gives 304 / 50 = 6. There is no case 7, and none is
        // needed while the table ends at 305.
        case 6: {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is unknown to this mapper. null tells the caller that no binding was
    // produced here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Runs the tag check in reverse, from a tag string to its R.layout value, through
   * InnerLayoutIdLookup. Example: layout/dialog_ad_0 yields R.layout.dialog_ad, which
   * INTERNAL_LAYOUT_ID_LOOKUP then maps to 30, and case 30 accepts that same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a null argument alone does not cause the
    // nested lookup class to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static block, which
    // fills the map; later calls only read it. HashMap matches keys by hashCode and equals, so the
    // tag must equal a key exactly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test avoids unboxing a null Integer, which would throw
    // NullPointerException. An unknown tag therefore gives 0, the same value as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name through InnerBrLookup; only ids stored there have
   * names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are stored, and they give _all and adapter. SparseArray.get returns null
    // for any other id, such as 2 or -1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null for an unknown id is returned as it is; no default name is used in its place.
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult alongside this one: the androidx base adapters mapper and
   * the mapper of the com.ralrivo.zl.framwork package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call creates a new list and new mapper instances; nothing is stored in a field of this
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This second entry is another class named DataBinderMapperImpl, in package
    // com.ralrivo.zl.framwork. The fully qualified name is needed because its simple name is the
    // same as this class's.
    result.add(new com.ralrivo.zl.framwork.DataBinderMapperImpl());
    // The list keeps the order of the add calls: the base adapters mapper first, then the framwork
    // mapper.
    return result;
  }

  /*
   * Holds the nested lookup tables that map layout tags to layout resource ids and binding
   * variable ids to names.
   */
    private static class InnerBrLookup {
        /**
         * The capacity of 3 is only a sizing hint. Two entries are put below, so the array keeps a
         * spare slot.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // Id 0 is named _all; convertBrIdToString(0) returns this string.
            sKeys.put(0, "_all");
            // Id 1 is named adapter; convertBrIdToString(1) returns this string.
            sKeys.put(1, "adapter");
        }
    }

    /**
     * Because this map sits in its own nested class, its static block runs on the first
     * getLayoutId call with a non-null tag, not when the outer class is initialized. The JVM
     * completes that initialization before any thread can read sKeys, and the map is never written
     * afterwards.
     */
    private static class InnerLayoutIdLookup {
        /**
         * With an initial capacity of 305 and the default load factor of 0.75, HashMap uses a
         * table of 512 buckets and resizes only after 384 entries. The 305 puts below therefore
         * never cause a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(305);

        static {
            // The keys are the exact tag strings tested in the switch methods. The values use
            // R.layout unqualified, which refers to the same class as com.ralrivo.zl.R in the
            // outer table, because this file is in package com.ralrivo.zl. Round trip: this key
            // gives R.layout.activity_friend_manager, which maps to 1, and case 1 tests this same
            // string.
            sKeys.put("layout/activity_friend_manager_0", R.layout.activity_friend_manager);
            // HashMap.put replaces the value for a duplicate key. If two lines shared a tag,
            // getLayoutId would return only the later line's layout.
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
            sKeys.put("layout/data_match_recycle_item_succeed_count_0", R.layout.data_match_recycle_item_succeed_count);
            sKeys.put("layout/dialog_active_home_banner_0", R.layout.dialog_active_home_banner);
            // Round trip: getLayoutId("layout/dialog_ad_0") returns R.layout.dialog_ad.
            // INTERNAL_LAYOUT_ID_LOOKUP maps that to 30, and case 30 of
            // internalGetViewDataBinding0 checks this exact string.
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
            // This key leads to internal number 50, the last handled by
            // internalGetViewDataBinding0; case 50 there compares the tag with this same string.
            sKeys.put("layout/fragment_community_topic_list_0", R.layout.fragment_community_topic_list);
            // This key leads to number 51, and (51 - 1) / 50 = 1 sends it to
            // internalGetViewDataBinding1. The key must match case 51's literal exactly.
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
            // layout/item_match_map_bs_0 leads to R.layout.item_match_map_bs, then to 73, then to
            // block (73 - 1) / 50 = 1, where case 73 tests this same string before building
            // ItemMatchMapBsBindingImpl.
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
            // This key and the one above differ only by _success. As separate HashMap keys they
            // map to different layouts, 90 and 89 in the outer table.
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
            // This key leads to number 101, the first of internalGetViewDataBinding2; the
            // preceding entry's layout, 100, lies in the block before.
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
            // This key contains most of the text of the layout numbered 90's key but is a separate
            // entry. It maps to the layout numbered 113, in internalGetViewDataBinding2.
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
            // The key must be spelled exactly as case 134's literal in
            // internalGetViewDataBinding2; a tag that differs in any character returns 0 from
            // getLayoutId.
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
            // layout/match_recycle_item_0 is a key of its own; the many keys that extend
            // match_recycle_item_ do not collide with it, because HashMap compares whole strings.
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
            sKeys.put("layout/match_recycle_item_succeed_count_0", R.layout.match_recycle_item_succeed_count);
            // Key for number 198. It differs from the line above only by the 2, so getLayoutId
            // separates the two layouts by exact match.
            sKeys.put("layout/match_recycle_item_succeed_count2_0", R.layout.match_recycle_item_succeed_count2);
            sKeys.put("layout/match_recycle_item_team_apply_player_0", R.layout.match_recycle_item_team_apply_player);
            sKeys.put("layout/match_recycle_item_team_apply_player_exchange_0", R.layout.match_recycle_item_team_apply_player_exchange);
            // Leads to 201, which is routed by (201 - 1) / 50 = 4 to internalGetViewDataBinding4.
            sKeys.put("layout/match_recycle_item_team_captain_0", R.layout.match_recycle_item_team_captain);
            sKeys.put("layout/match_recycle_item_team_pick_0", R.layout.match_recycle_item_team_pick);
            sKeys.put("layout/match_recycle_item_team_player_0", R.layout.match_recycle_item_team_player);
            sKeys.put("layout/match_recycle_item_team_player_info_0", R.layout.match_recycle_item_team_player_info);
            sKeys.put("layout/match_recycle_item_team_player_lack_info_0", R.layout.match_recycle_item_team_player_lack_info);
            sKeys.put("layout/match_recycle_item_team_search_0", R.layout.match_recycle_item_team_search);
            sKeys.put("layout/match_recycle_item_team_search_user_0", R.layout.match_recycle_item_team_search_user);
            sKeys.put("layout/match_recycle_recommend_item_0", R.layout.match_recycle_recommend_item);
            // Leads to 209. The key of custom_message_adapter_content_text, which leads to 27,
            // contains most of this text but is a different string, so neither lookup returns the
            // other's layout.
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
            sKeys.put("layout/tournament_activity_cr_apply_0", R.layout.tournament_activity_cr_apply);
            // The 2 in this key is part of the layout name; it leads to 231, while the line above
            // leads to 230.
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
            // Leads to 250, the last number of internalGetViewDataBinding4, while the next key,
            // for the _child layout, leads to 251 in the following block.
            sKeys.put("layout/tournament_recycle_item_team_player_0", R.layout.tournament_recycle_item_team_player);
            // Leads to 251, handled in internalGetViewDataBinding5 because (251 - 1) / 50 = 5.
            sKeys.put("layout/tournament_recycle_item_team_player_child_0", R.layout.tournament_recycle_item_team_player_child);
            sKeys.put("layout/tournament_recycle_item_team_player_info_0", R.layout.tournament_recycle_item_team_player_info);
            sKeys.put("layout/tournament_recycle_item_top_0", R.layout.tournament_recycle_item_top);
            sKeys.put("layout/user_activity_about_0", R.layout.user_activity_about);
            // The word binding appears twice in the class this layout resolves to,
            // UserActivityAccountBindingBindingImpl, because it already ends the layout name; this
            // key is the tag case 255 checks.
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
            // Leads to 301, the first number of internalGetViewDataBinding6.
            sKeys.put("layout/user_recycle_item_data_0", R.layout.user_recycle_item_data);
            sKeys.put("layout/user_recycle_item_feedback_img_0", R.layout.user_recycle_item_feedback_img);
            sKeys.put("layout/user_recycle_item_no_data_0", R.layout.user_recycle_item_no_data);
            sKeys.put("layout/vpoint_recycle_item_0", R.layout.vpoint_recycle_item);
            // Last key, leading to 305, the highest internal number. It is matched by the final
            // case of internalGetViewDataBinding6.
            sKeys.put("layout/welfare_fragment_main_0", R.layout.welfare_fragment_main);
        }
    }
}
