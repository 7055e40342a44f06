/*
 * An empty class with no fields, so instances hold no data.
 */
package com.ralrivo.zl.base.model

class TeamGameSelectEvent
