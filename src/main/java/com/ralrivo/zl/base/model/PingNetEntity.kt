package com.ralrivo.zl.base.model

/**
 * One ping of [ip]: [pingCount] packets, [timeOut] seconds each; the output goes to
 * [resultBuffer], the average round trip to [pingTime] and success to [result].
 */
class PingNetEntity(var ip: String, var pingCount: Int, var timeOut: Int, var resultBuffer: StringBuffer) {
    var pingTime: String? = null
    var result = false
}
