/*
 * Groups a team, its player list and a tournament into one mutable holder; every top-level field
 * is nullable and starts null. The nested tournament type is Parcelable through the Parcelize
 * plugin, while the team type keeps member counts, a requirement block and invite data.
 */
package com.ralrivo.zl.base.model

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

class TeamDetailBean {

    var team: TeamsBean? = null
    var players: List<PlayersBean>? = null
    var tournament: TournamentBean? = null


    /**
     * Parcelize generates the Parcelable code; the lint suppression silences the missing CREATOR
     * warning.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    class TournamentBean(var id: String, var name: String, var logo: String, var game_id: Int, var game_code: String
                         , var game_logo: String, var game_icon: String, var is_end: Boolean, var isIs_join_after_pass: Boolean) : Parcelable

    class TeamsBean {
        var id: String? = null
        var name: String? = null
        var logo: String? = null
        var player_number = 0
        var min_player_number = 0
        var max_player_number = 0
        var requirement: RequirementBean? = null
        var invite_code: String? = null
        var invite_url: String? = null
        var status = 0
        var isIs_tournament_end = false
        var is_captain = 0
        class RequirementBean {
            // 最低成员数量
            var min_member = 0
            // 允许的最多成员数量
            var max_member = 0
            // 成员信息必填的字段
            var player_info: List<String>? = null
        }
    }
}
