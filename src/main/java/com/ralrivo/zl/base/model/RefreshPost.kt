/*
 * Empty class with no members, so any instance is as good as another.
 */
package com.ralrivo.zl.base.model

class RefreshPost {
}
