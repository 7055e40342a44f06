/*
 * Collects shared settings: an image-service host, image-processing query suffixes, a
 * mobile-network permission flag and web page addresses. Each page address is the string from
 * H5URLUtils.getH5TournamentWebUrl() followed by a relative path. These strings are built once,
 * when the object is first accessed, so a base URL that changes afterwards is not picked up. The
 * lowercase @JvmField properties expose the same strings as plain static fields for Java callers.
 */
package com.ralrivo.zl.common

object DomainConstant {

    /**
     * This is a public var, so any caller can replace the host at runtime.
     */
    var OSS_HOST = "http://storage-test.example"
    /**
     * The value ends with a comma so that resize parameters can be appended, such as l_100 in
     * IMAGE_RESIZE.
     */
    var OSS_RULE = "?x-oss-process=image/resize,"
        private set

    //是否允许移动网络
    var IS_ALLOW_NET_MOBILE = false

    // 会员注册使用条款
    val H5_REGISTER_AGREEMENT = "${H5URLUtils.getH5TournamentWebUrl()}competition/user/zl-agreement"

    // 隐私条款
    val H5_REGISTER_PRIVACY = "${H5URLUtils.getH5TournamentWebUrl()}competition/user/zl-privacy"

    // 关于我们
    val H5_ABOUT_US = "${H5URLUtils.getH5TournamentWebUrl()}competition/about/us"

    // 如何绑定steam url clashRoyale
    val H5_STEAM_URL_CLASHROYALE = "${H5URLUtils.getH5TournamentWebUrl()}competition/bind/help"

    // 积分指南
    val H5_POINT_GUIDE = "${H5URLUtils.getH5TournamentWebUrl()}competition/point/guide"

    // 反馈中心
    val H5_FACEBACK_CENTER = "${H5URLUtils.getH5TournamentWebUrl()}competition/zl-faq"

    // 热门卡组
    val H5_CR_DECKS = "${H5URLUtils.getH5TournamentWebUrl()}data/decks"

    // 卡牌升星
    val H5_CR_EXCHANGE_CARD = "${H5URLUtils.getH5TournamentWebUrl()}competition/exchange/card"

    // 商城
    val H5_VMALL = "${H5URLUtils.getH5TournamentWebUrl()}mall"

    // 商品详情
    val H5_VMALL_DETAIL = "${H5URLUtils.getH5TournamentWebUrl()}mall/detail"

    // 我的兑换
    val H5_VMALL_MINE = "${H5URLUtils.getH5TournamentWebUrl()}mall/order/mine"

    // 尺寸
    var IMAGE_RESIZE = "?x-oss-process=image/resize,l_100"
        private set

    // 质量
    var OSS_RULE_QUALITY = "?x-oss-process=image/quality,q_50"
        private set

    // 分享
    val H5_WELFARE_SHARE = "${H5URLUtils.getH5TournamentWebUrl()}activity/welfare/share"
    // 绑定
    val H5_WELFARE_BIND = "${H5URLUtils.getH5TournamentWebUrl()}activity/welfare/bind"
    // 我的邀请
    val H5_WELFARE_INVITE = "${H5URLUtils.getH5TournamentWebUrl()}activity/welfare/invite"
    // 玩法规则
    val H5_WELFARE_RULE = "${H5URLUtils.getH5TournamentWebUrl()}activity/welfare/rule"
    // 合伙人现金账户
    val H5_WELFARE_CASH = "${H5URLUtils.getH5TournamentWebUrl()}activity/welfare/cash"
    // 合伙人奖励比例说明
    val H5_WELFARE_PROFIT_RULE = "${H5URLUtils.getH5TournamentWebUrl()}activity/welfare/rule#Rule2"

    // callers' spelling of the H5_ urls above
    @JvmField val h5_REGISTER_AGREEMENT = H5_REGISTER_AGREEMENT
    /**
     * These are set from the properties above, so they must stay declared after them, or they
     * would be read before they are set.
     */
    @JvmField val h5_REGISTER_PRIVACY = H5_REGISTER_PRIVACY
    @JvmField val h5_CR_DECKS = H5_CR_DECKS
    @JvmField val h5_VMALL = H5_VMALL
    @JvmField val h5_VMALL_DETAIL = H5_VMALL_DETAIL
    @JvmField val h5_WELFARE_BIND = H5_WELFARE_BIND
    @JvmField val h5_WELFARE_INVITE = H5_WELFARE_INVITE
    @JvmField val h5_WELFARE_RULE = H5_WELFARE_RULE
}
