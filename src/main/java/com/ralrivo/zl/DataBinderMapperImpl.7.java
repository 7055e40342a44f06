package com.ralrivo.zl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout resource ids and root-view tags to the binding class for each layout of this module.
 * Layouts it does not know yield null or 0 rather than an error, and collectDependencies lists
 * further mappers for those.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are internal ids from 1 to 305. A key with no entry
   * reads as 0, which is why callers treat 0 as "not ours". The 305 is only an initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(305);

  /**
   * Builds bindings for internal ids 251 to 300, the sixth block of 50. Each case requires the tag
   * to be exactly "layout/<name>_0" for that layout. The literal is the receiver of equals, so a
   * tag of any type can be passed without a cast, and a non-String tag simply fails the match.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
       case  251: {
          if ("layout/tournament_recycle_item_team_player_child_0".equals(tag)) {
            return new TournamentRecycleItemTeamPlayerChildBindingImpl(component, view);
          }
          // A known layout with an unexpected tag is an error, not a fall-through to null.
          // Otherwise a view inflated from a different layout would be silently bound to the wrong
          // class.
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
       case  300: {
          if ("layout/user_fragment_reset_pw_en_0".equals(tag)) {
            return new UserFragmentResetPwEnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_reset_pw_en is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 251 to 300. Through getDataBinder that cannot happen, because
    // the block arithmetic sends only those ids here.
    return null;
  }

  /**
   * Same contract as the method above, for internal ids 301 to 305, the seventh block. Adding a
   * layout past 305 needs a case here, or a new block once 350 is passed.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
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
       case  304: {
          if ("layout/vpoint_recycle_item_0".equals(tag)) {
            return new VpointRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vpoint_recycle_item is invalid. Received: " + tag);
      }
       case  305: {
          if ("layout/welfare_fragment_main_0".equals(tag)) {
            return new WelfareFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_fragment_main is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Translates the resource id into the dense internal id the lookup methods switch on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout belongs to no binding in this mapper. The method then returns
    // null without reading the view's tag at all.
    if(localizedLayoutId > 0) {
      // The tag carries the layout name, so one resource id can be checked against the view
      // actually inflated.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is checked before dispatch, so the per-block methods never see a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are grouped in blocks of 50, one lookup method per block
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown layouts, and also for an internal id above 350, since no case covers
    // block 7 or higher.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown one; 0 is the "no layout" value for callers.
    if (tag == null) {
      return 0;
    }
    // Keys are full tag strings such as "layout/user_activity_about_0", not bare layout names.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come first. Unboxing a missing entry straight to int would throw a
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The value is returned as the lookup gives it, with no default substituted.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper of the data binding library comes first, then the framework
    // module's mapper. Layouts from those modules are resolved there, not here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrivo.zl.framwork.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 305 is one slot per layout. HashMap rounds it up to 512, whose resize
     * threshold at the default 0.75 load factor is 384. So all 305 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(305);

  }
}
