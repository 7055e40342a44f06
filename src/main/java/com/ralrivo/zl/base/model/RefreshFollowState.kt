/*
 * Empty class with no members, so only its type tells instances apart.
 */
package com.ralrivo.zl.base.model

class RefreshFollowState {
}
