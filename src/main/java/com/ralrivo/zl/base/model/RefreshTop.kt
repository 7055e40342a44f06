/*
 * Memberless class with no state, so only its type tells it apart.
 */
package com.ralrivo.zl.base.model

class RefreshTop {
}
