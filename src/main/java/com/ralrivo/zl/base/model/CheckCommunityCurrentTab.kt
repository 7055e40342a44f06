/*
 * Holds two nullable mutable Strings, navId and tabId, both required at construction.
 */
package com.ralrivo.zl.base.model

class CheckCommunityCurrentTab(var navId:String?,var tabId:String?)
