package com.ralrivo.zl.common

//用户信息key
const val BK_USERINFO = "bundle_key_userinfo"
//自动登录
const val AUTO_LOGIN = "auto_login"
//用户id
const val BK_ID = "bundle_key_id"
//是否
const val BK_BOOLEAN = "bundle_key_boolean"
//是否
const val BK_BOOLEAN2 = "bundle_key_boolean2"
//用户账号
const val BK_ACCOUNT = "bundle_key_account"
//用户密码
const val BK_PW = "bundle_key_pw"
//用户密码token
const val BK_PW_TOKEN = "bundle_key_pw_token"
//title
const val BK_TITLE = "bundle_key_title"
//类型
const val BK_TYPE = "bundle_key_type"
//验证码
const val BK_CODE = "bundle_key_code"
const val ARG_PARAM_FROM_WHERE = "arg_param_from_where"
//item 类
const val ARG_PARAM_ITEMSBEAN = "arg_param_item"
//各种类型
const val ARG_PARAM_TYPE = "arg_param_type"
//各种类型2
const val ARG_PARAM_TYPE2 = "arg_param_type2"
//各种Server标题
const val ARG_PARAM_TITLE = "arg_param_title"
//各种Server Id
const val ARG_PARAM_ID = "arg_param_item_id"
//各种item Id2
const val ARG_PARAM_ID2 = "arg_param_item_id2"
//各种item Id3
const val ARG_PARAM_ID3 = "arg_param_item_id3"
//各种item Id4
const val ARG_PARAM_ID4 = "arg_param_item_id4"
//各种item 的 Url
const val ARG_PARAM_ITEMS_URL = "arg_param_item_url"
//各种item 的 position
const val ARG_PARAM_INDEX = "arg_param_item_index"
//各种item 的 num
const val ARG_PARAM_ITEM_NUM = "arg_param_item_num"
/**
 * These keys have no bundle_key_ or arg_param_ prefix, unlike those above. Sender and receiver
 * must use the same constant, so changing a value breaks every pair that passes data under it.
 */
const val ARG_COLOR_LIST = "color_list"
const val CHAT_INFO = "chatInfo"
const val CHAT_INFO_RETURN = "chatInfoReturn"
const val URL_STR = "url_str"
const val IMAGE_URL = "image"
const val IMAGE_URL_ALL = "images"
const val USER_ID = "user_id"
const val USERINFO = "userinfo"
const val ARG_FAVORITE_LIST = "favorite_list"
const val ARG_OTHER_LIST = "other_list"
