/*
 * An empty class whose instances carry no data and compare by identity.
 */
package com.ralrivo.zl.base.model

class RefreshCommunityTagList
