/*
 * Shared string constants: app id strings, social platform identifiers, bundle keys for Steam
 * avatar, uuid and name, and an integer result code for a successful Steam login.
 */
package com.ralrivo.zl.common

const val APPID_CSGO = "730"
const val APPID_DOTA2 = "570"
const val SOCIAL_STEAM = "steam"
const val SOCIAL_STEAMURL = "steamurl"
const val SOCIAL_FB = "facebook"
const val SOCIAL_TWITTER = "twitter"
const val SOCIAL_WEIBO = "weibo"
const val SOCIAL_WECHAT = "weixin"
const val SOCIAL_QQ = "qq"
const val SOCIAL_BATTLENET = "battlenet"
const val SOCIAL_CLASHROYALE = "clashroyale"
const val SOCIAL_INS = "instagram"

const val STEAM_BUNDLE_AVATAR = "avatar"
const val STEAM_BUNDLE_UUID = "uuid"
const val STEAM_BUNDLE_NAME = "name"

const val STEAM_LOGIN_SUCCESS = 101
