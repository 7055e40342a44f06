/*
 * Empty class with no fields, so instances differ only by identity.
 */
package com.ralrivo.zl.base.model

class RefreshTab {
}
