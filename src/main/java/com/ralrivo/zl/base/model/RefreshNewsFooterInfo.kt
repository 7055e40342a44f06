/*
 * Memberless class, so its instances hold no data beyond their type.
 */
package com.ralrivo.zl.base.model

class RefreshNewsFooterInfo {
}
