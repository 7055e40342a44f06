/*
 * Keys for SharedPreferences entries covering device, login and token state, publishing drafts,
 * first-run guide flags and cached lists. Only the string values reach storage, so renaming a
 * constant is harmless but editing a value makes earlier saved data unreachable. Every value must
 * stay distinct, since two constants with the same string would read and write one shared entry.
 */
package com.ralrivo.zl.framwork.constants

//设备号
const val PK_DEVICE_NO = "device_no"

//登陆方式
const val PK_USER_LOGIN_TYPE = "userLoginType"

const val PK_CLIENT_ID = "clientid"

//访问的网络地址
const val PK_BASE_URL = "base_url"

const val PK_USER_NAME = "user_name"

const val PK_USER_TOKEN = "user_token"
/**
 * Kept apart from PK_USER_TOKEN and PK_USER_ACCESS_TOKEN, so each token is stored and read under
 * its own entry.
 */
const val PK_USER_TOKEN2_JWT = "token2_jwt"

const val PK_USER_REFRESH_TOKEN = "user_refrsh_token"

const val PK_TEAM_ID = "team_id"

const val PK_PING_URL_LIST = "ping_url_list"

const val PK_MESSAGE_TIME = "message_time"

const val PK_NOTIF_UP_TIME = "pk_notif_up_time"

const val PK_PUBLISH_CONTENT = "publish_content"
/**
 * The numbered twins for content, title, region and nav have distinct values, so they hold a
 * second, independent set of publish fields beside the first; PK_PUBLISH_URL has no twin.
 */
const val PK_PUBLISH_CONTENT2 = "publish_content2"
const val PK_PUBLISH_TITLE = "publish_title"
const val PK_PUBLISH_TITLE2 = "publish_title2"
const val PK_PUBLISH_URL = "publish_url"
const val PK_PUBLISH_REGION_ID = "region_id"
const val PK_PUBLISH_REGION_ID2 = "region_id2"
const val PK_PUBLISH_NAV_ID = "nav_id"
const val PK_PUBLISH_NAV_ID2 = "nav_id2"

const val PK_FIRST_LAUNCHER = "first_launcher105"

const val PK_NOTIFY_ISALLOW = "notify_isallow"
const val PK_INTO_FIRST = "pk_into_first"
const val PK_FIRST_GAME_SAVOR = "first_game_savor"

const val PK_COOKIE_VALUE = "pk_cookie_value"
const val PK_COOKIE_ENDTIME = "pk_cookie_endtime"

/**
 * Uses a PREFERENCES_ prefix rather than PK_, but its value lives in the same key space and must
 * not collide with the others.
 */
const val PREFERENCES_OAID = "oaid"
const val PK_INTO_MATCH_DETAIL_FIRST = "pk_into_match_detail_first"

const val PK_CLICK_SPECTATORS_FIRST = "pk_click_spectators_first"

const val PK_USER_UID = "user_uid"
const val PK_USER_ACCESS_TOKEN = "user_access_token"
const val PK_USER_IS_LOGIN = "userIsLogin"

const val PK_INTO_PAOPAO_MATCH_ROOM_FIRST = "pk_into_paopao_match_room_first"
const val PK_INTO_MATCH_ROOM_GUIDE_FIRST = "pk_into_match_room_first"
const val PK_OW_MATCH_DETAIL_GUIDE_FIRST = "pk_ow_match_detail_guide_first"

const val PK_PRIVACY_PROTOCOL_AGREED = "pk_privacy_protocol_agreed"

const val PK_CR_LEITAISAI_FIRST = "cr_leitaisai_first" //重要赛事 布局优化 首次加载置顶，上滑隐藏
const val PK_CR_MATCH_WIN_POINT_ALERT = "cr_match_win_point_alert" //重要赛事 布局优化 该比赛是否弹出过 积分弹窗
const val PK_CR_DATA_FIRST = "cr_data_first" // 盘口数据-赔率 新样式 首次进入编辑
const val PK_CR_RECRUIT_FIRST = "cr_recruit_first" // 客队招募 新样式 首次进入详情

const val PK_BS_PLAYING_ALERT = "pk_bs_playing_alert" //手游比赛 注意提示 是否弹出过
const val PK_BS_MATCH_WIN_POINT_ALERT = "bs_match_win_point_alert" //手游布局优化 该比赛是否弹出过 积分弹窗
const val PK_MINE_POINT_INPRO_SHOW = "pk_mine_point_inpro_show" //我的积分 是否在进度条文字
const val PK_INTO_CR_POLISH_FIRST = "pk_into_cr_polish_first" // 云手 润色布局 是否初次进入详情
const val PK_MINE_CARD_LIST = "pk_mine_card_list" // 我的名片 缓存

const val PK_SAVOR_MANAGER_FIRST = "pk_savor_manager_first" //游戏管理 首次进入
/**
 * The only value ending in an underscore; any key formed by appending to it becomes a separate
 * entry per suffix.
 */
const val PK_CHAT_DRAFT = "chat_draft_" //聊天室快捷语 草稿
const val PK_FIRST_COPY_VIDEO_URL_TIPS = "pk_first_copy_video_url_tips" //第一次复制视频链接弹框提示


const val PK_SOPHIX_LAST_LOAD_TIME = "pk_sophix_last_load_time"
const val PK_SOPHIX_LOAD_COUNT = "pk_sophix_load_count"

const val PK_COMMUNITY_PUBLISH_REGIONID = "pk_community_publish_regionid" //综合社区 发帖 选中的regionid


const val PK_DATA_MATCH_ID_LIST = "pk_data_match_id_list"

//自动登录缓存
const val PK_USER_AUTO_LOGIN_TOKEN="user_auto_login_token"
const val PK_USER_AUTO_LOGIN_VENDOR="user_auto_login_vendor"
const val PK_USER_AUTO_LOGIN_EXPIRES="user_auto_login_expires"
const val PK_USER_AUTO_LOGIN_MOBILE="user_auto_login_mobile"
