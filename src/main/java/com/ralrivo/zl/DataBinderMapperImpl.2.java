package com.ralrivo.zl;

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
import com.ralrivo.zl.databinding.DialogShowChangeGameBindingImpl;
import com.ralrivo.zl.databinding.DialogShowInviteCodeBindingImpl;
import com.ralrivo.zl.databinding.DialogShowInviteCodeSuccessBindingImpl;
import com.ralrivo.zl.databinding.DialogShowShareTixianBindingImpl;
import com.ralrivo.zl.databinding.DialogShowSignBindingImpl;
import com.ralrivo.zl.databinding.DialogRalrivoCustomBindingImpl;
import com.ralrivo.zl.databinding.DialogWelfareGiftBindingImpl;
import com.ralrivo.zl.databinding.DialogYaoqingFriendsCopyBindingImpl;
import com.ralrivo.zl.databinding.EmojiEmotionGvLayoutBindingImpl;
import com.ralrivo.zl.databinding.EmojiEmotionShowLayoutBindingImpl;
import com.ralrivo.zl.databinding.FragmentCommunityListBindingImpl;
import com.ralrivo.zl.databinding.FragmentCommunityTopicListBindingImpl;

/**
 * Mapper from a numeric layout id plus the root view's tag to the binding class for that layout.
 * Each id from 1 to 50 is paired with exactly one layout name, one tag string and one binding
 * class, and the three must be changed together. Pairing an id with the wrong class would build a
 * binding for a view hierarchy it was not made for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps a layout id to its generated data binding class, checking the layout tag before creating the binding.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Ids run from 1 to 50 with no gaps, in alphabetical order of layout name (activity_*
        // first, fragment_* last). Adding a layout in the middle of that order shifts every later
        // id, not just the new one.
        switch(internalId) {
            // Every case follows the same rule: the tag must equal "layout/" + layout name + "_0"
            // exactly, including prefix and suffix, or the case throws. A matching tag produces a
            // new binding instance on every call; nothing is cached here.
            case  1: {
                // The literal is the receiver of equals, so a null tag does not cause a
                // NullPointerException. It fails the comparison and reaches the throw below, whose
                // message then reads "Received: null".
                if ("layout/activity_friend_manager_0".equals(tag)) {
                    return new ActivityFriendManagerBindingImpl(component, view);
                }
                // Throwing instead of returning null separates a known id whose view carries the
                // wrong tag from an id this method does not know at all, which returns null below.
                throw new IllegalArgumentException("The tag for activity_friend_manager is invalid. Received: " + tag);
            }
            // Cases 2 to 15 are the remaining activity_* layouts. Each is checked only against its
            // own single tag string, so a view inflated from a different layout is rejected even
            // when the id is valid.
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
            // Cases 16 to 28 cover list, comment, community and message layouts. Their tags follow
            // the same "layout/<name>_0" form, so renaming a layout file means changing both the
            // tag literal and the name in the error message.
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
            // The tag here still starts with the full layout name
            // "common_dialog_show_share_invite". That name sorts before "community_*" and well
            // before the dialog_* block, which is why id 18 sits here rather than among ids 29 to
            // 46.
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
                // This tag is the longest in the table. Any typo in the literal makes the case
                // throw for every real view, because matching is exact and case-sensitive.
                if ("layout/data_match_recycle_item_succeed_count_0".equals(tag)) {
                    return new DataMatchRecycleItemSucceedCountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for data_match_recycle_item_succeed_count is invalid. Received: " + tag);
            }
            // Cases 29 to 46 are the dialog_* layouts, in the same alphabetical order. For
            // example, dialog_show_change_game (39) comes before dialog_show_invite_code (40),
            // which comes before dialog_show_invite_code_success (41).
            case  29: {
                if ("layout/dialog_active_home_banner_0".equals(tag)) {
                    return new DialogActiveHomeBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_active_home_banner is invalid. Received: " + tag);
            }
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
            // The tag for id 41 shares the prefix of id 40's tag, but equals compares whole
            // strings. A view tagged for id 40 is rejected here and not mistaken for id 41.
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
            // Cases 47 and 48 are the emoji_* layouts and cases 49 and 50 the fragment_* layouts.
            // Id 50 is the highest value this method accepts.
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
            case  50: {
                if ("layout/fragment_community_topic_list_0".equals(tag)) {
                    return new FragmentCommunityTopicListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_community_topic_list is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId is outside 1 to 50, because every case inside that range
        // either returns or throws. The caller gets null here, not an exception, and must handle
        // an id this table does not know.
        return null;
    }

}
