/*
 * Wraps one untyped, nullable payload, which receivers must cast themselves.
 */
package com.ralrivo.zl.base.model

class RefreshMatchDetailEvent(var data: Any?) {
}
