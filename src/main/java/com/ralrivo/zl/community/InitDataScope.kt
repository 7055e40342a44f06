package com.ralrivo.zl.community

/**
 * What the post page's data listeners work on: the page itself.
 */
class InitDataScope(val activity: CommunityPostDetailActivity)
