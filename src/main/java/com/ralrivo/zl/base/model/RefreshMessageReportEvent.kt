/*
 * Empty class with no members, so a receiver can only tell it apart by its type.
 */
package com.ralrivo.zl.base.model

class RefreshMessageReportEvent {
}
