package com.ralrivo.zl.base.model

/**
 * 社区Tab栏变化:tab栏变化了
 */
class CommunityTabSortEvent(var communityNaveList: ArrayList<NavigationCommunityEntity.TabsBean>)
