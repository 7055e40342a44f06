package com.ralrivo.zl.base.model

/**
 * Description: 竞赛分享
 */
class MatchInfoShareEvent(var data: MatchDetailInfoBean)
