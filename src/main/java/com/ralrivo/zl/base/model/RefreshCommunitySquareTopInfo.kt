/*
 * Declares no fields or methods, so an instance holds no state.
 */
package com.ralrivo.zl.base.model

class RefreshCommunitySquareTopInfo
