/*
 * Carries one mutable follow flag, which must be given at construction.
 */
package com.ralrivo.zl.base.model

class RefreshFollowListState(var follow: Boolean) {
}
