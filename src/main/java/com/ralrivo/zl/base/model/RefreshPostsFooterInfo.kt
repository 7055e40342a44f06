/*
 * Memberless class, so only its type carries meaning, with no state to read.
 */
package com.ralrivo.zl.base.model

class RefreshPostsFooterInfo {
}
