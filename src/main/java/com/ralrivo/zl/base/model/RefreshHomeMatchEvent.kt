/*
 * Empty class with no fields, so every instance carries the same information.
 */
package com.ralrivo.zl.base.model

class RefreshHomeMatchEvent {
}
