/*
 * Has no members, so each instance carries no data and compares by identity.
 */
package com.ralrivo.zl.base.model

class RefreshCommunityRegionFollowEvent
