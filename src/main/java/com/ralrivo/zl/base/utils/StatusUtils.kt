/*
 * Maps numeric and string codes from tournament, team, game and user-profile data to display
 * labels, colors and icon resource ids. Every function is a stateless lookup through a when
 * expression. Unknown codes fall back to an empty string, 0 or the lowest icon rather than
 * throwing. Several labels depend on BaseApplication.languageType: the value 1 selects short Latin
 * names and any other value selects Chinese text.
 */
package com.ralrivo.zl.base.utils

import android.content.Context
import android.text.TextUtils
import com.ralrivo.zl.R
import com.ralrivo.zl.base.enums.GameInfo
import com.ralrivo.zl.framwork.base.ui.BaseApplication

object StatusUtils {

    /**
     * 获取战队状态名称
     */
    fun getStatusName(context: Context, status: Int): String {
        // Only the codes 10, 20, 30 and 40 have labels here, and code 40 uses the same string
        // resource as code 40 in getStatus.
        return when (status) {
            10 -> context.getString(R.string.tournament_team_status_registration_open)
            20 -> context.getString(R.string.tournament_team_status_ongoing)
            30 -> context.getString(R.string.tournament_team_status_upcoming)
            40 -> context.getString(R.string.tournament_team_status_registration_closed)
            else -> ""
        }
    }

    /**
     * 获取team_status
     */
    fun getStatus(context: Context, status: Int): String {
        // Accepts the low codes 1 to 3 as well as 10 to 40, so it covers more codes than
        // getStatusName; getStatusColor gives colors for this same set of codes.
        return when (status) {
            1 -> context.getString(R.string.tournament_team_status_removed)
            2 -> context.getString(R.string.tournament_team_status_in_queue)
            3 -> context.getString(R.string.tournament_team_status_registration_failed)
            10 -> context.getString(R.string.tournament_team_status_pending)
            20 -> context.getString(R.string.tournament_team_apply_status_registered)
            30 -> context.getString(R.string.tournament_team_status_denied)
            40 -> context.getString(R.string.tournament_team_status_registration_closed)
            else -> ""
        }
    }

    fun getStatusColor(status: Int): Int {
        // Codes 1, 2, 3 and 30 share one color value, and an unknown code returns 0 rather than a
        // default color.
        return when (status) {
            1, 2, 3 -> -0xaec6
            10 -> -0xc3c3c4
            20 -> -0x9f4de3
            30 -> -0xaec6
            40 -> -0x474748
            else -> 0
        }
    }

    fun getGroupName(context: Context, groupName: String): String {
        // A non-empty name is inserted into the resource format string, while an empty name gives
        // an empty string, so callers can show the result without checking first.
        return when (!TextUtils.isEmpty(groupName)) {
            true -> {
                String.format(
                    context.resources.getString(R.string.tournament_process_group_name),
                    groupName
                )
            }
            else -> ""
        }
    }

    fun getMatchType(context: Context, matchType: Int): String {
        // Each known code reads a fixed index of the string array: for example, 301 reads index 3
        // and 304 reads index 6. The array must therefore hold at least seven entries, and it is
        // reloaded from resources on every call.
        return when (matchType) {
            1 -> context.resources.getStringArray(R.array.tournament_match_type)[0]
            2 -> context.resources.getStringArray(R.array.tournament_match_type)[1]
            4 -> context.resources.getStringArray(R.array.tournament_match_type)[2]
            301 -> context.resources.getStringArray(R.array.tournament_match_type)[3]
            302 -> context.resources.getStringArray(R.array.tournament_match_type)[4]
            303 -> context.resources.getStringArray(R.array.tournament_match_type)[5]
            304 -> context.resources.getStringArray(R.array.tournament_match_type)[6]
            else -> ""
        }
    }

    /**
     * 获取游戏名称
     */
    fun getGameName(gameId: Int): String {
        return when (gameId) {
            1 -> "Dota2"
            // A languageType of 1 selects the short name and any other value selects the Chinese
            // name; ids 1, 4 and 8 show the same text either way.
            2 -> if (BaseApplication.languageType == 1) "LOL" else "英雄联盟"
            3 -> if (BaseApplication.languageType == 1) "OW" else "守望先锋"
            4 -> "CSGO"
            5 -> if (BaseApplication.languageType == 1) "PUBG" else "绝地求生"
            6 -> if (BaseApplication.languageType == 1) "CR" else "皇室战争"
            7 -> if (BaseApplication.languageType == 1) "hearthston" else "炉石传说"
            8 -> "Artifact"
            else -> return ""
        }
    }

    fun getPlayerInfo(context: Context, status: String): String {
        // The keys cr_id and passport both resolve to the same id card label, and steam_id returns
        // fixed text rather than a resource string.
        return when (status) {
            "mobile" -> context.getString(R.string.user_bind_mobile)
            "realname" -> context.getString(R.string.user_profile_realname)
            "wechat" -> context.getString(R.string.user_account_type_wechat)
            "qq" -> context.getString(R.string.user_profile_qq)
            "cr_id" -> context.getString(R.string.user_profile_id_card)
            "email" -> context.getString(R.string.user_profile_email)
            "passport" -> context.getString(R.string.user_profile_id_card)
            "battle_net_id" -> context.getString(R.string.user_profile_battle_net_id)
            "steam_id" -> "Steam ID"
            else -> ""
        }
    }

    /**
     * uc 字段缺失提示文本
     */
    fun getLackInfo(status: String): String {
        // The keys mobile, wechat and qq return Chinese prompts whatever the language setting.
        // Keys that getPlayerInfo handles but this function does not, such as realname and
        // passport, fall through to an empty string.
        return when (status) {
            "mobile" -> "填写手机号"
            "wechat" -> "填写微信帐号"
            "qq" -> "填写QQ帐号"
            "cr_id" -> if (BaseApplication.languageType == 1) "ClashRoyale ID" else "绑定皇室战争ID"
            "email" -> if (BaseApplication.languageType == 1) "Email" else "填写邮箱"
            "battle_net_id" -> if (BaseApplication.languageType == 1) "BattleNet ID" else "绑定战网ID"
            "steam_id" -> if (BaseApplication.languageType == 1) "Steam ID" else "绑定Steam"
            else -> ""
        }
    }

    /**
     * 用于兼容中文数字0-9
     */
    internal val num = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")

    /**
     * 自走棋MMR等级
     */
    fun getAutoChessLevel(level: Int): String {
        // Each band of nine levels restarts the numeral at 1 by subtracting the band's start, so
        // num is only indexed from 1 to 9. For example, level 12 first matches level < 19 and
        // gives "骑士" + num[3] + "段". Levels 37 and 38 have their own titles, levels below 1 get a
        // fixed label, and levels above 38 give an empty string.
        return when {
            level < 1 -> "迷之棋手"
            level < 10 -> "士兵" + num[level] + "段"
            level < 19 -> "骑士" + num[level - 9] + "段"
            level < 28 -> "主教" + num[level - 18] + "段"
            level < 37 -> "堡垒" + num[level - 27] + "段"
            level == 37 -> "国王"
            level == 38 -> "皇后"
            else -> ""
        }
    }

    /**
     * 获取战队成员权限类型
     */
    fun getTeamPlayerType(type: Int, gameId: String): String {
        // The id is compared as a string with GameInfo.CR.id. A match selects one set of role
        // labels and any other game selects the other set; both sets map types 1, 2 and 3 in the
        // same order.
        return when (gameId == GameInfo.CR.id) {
            true -> {
                when (type) {
                    1 -> "成员"
                    2 -> "首领"
                    3 -> "副首领"
                    else -> ""
                }
            }
            else -> {
                when (type) {
                    1 -> "队员"
                    2 -> "队长"
                    3 -> "副队长"
                    else -> ""
                }
            }
        }
    }

    fun getOWMmr(score: Int, isSelf: Boolean): Int {
        // The thresholds are strict, so a score of exactly 4000 gets the 3500 icon, and any score
        // of 1500 or less, negatives included, gets the lowest icon. At every tier, isSelf picks
        // the _self variant.
        return when {
            score > 4000 -> if (isSelf) R.mipmap.icon_mmr_4000_self else R.mipmap.icon_mmr_4000
            score > 3500 -> if (isSelf) R.mipmap.icon_mmr_3500_self else R.mipmap.icon_mmr_3500
            score > 3000 -> if (isSelf) R.mipmap.icon_mmr_3000_self else R.mipmap.icon_mmr_3000
            score > 2500 -> if (isSelf) R.mipmap.icon_mmr_2500_self else R.mipmap.icon_mmr_2500
            score > 2000 -> if (isSelf) R.mipmap.icon_mmr_2000_self else R.mipmap.icon_mmr_2000
            score > 1500 -> if (isSelf) R.mipmap.icon_mmr_1500_self else R.mipmap.icon_mmr_1500
            else -> if (isSelf) R.mipmap.icon_mmr_1_self else R.mipmap.icon_mmr_1
        }
    }
}
