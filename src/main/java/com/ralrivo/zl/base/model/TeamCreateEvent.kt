/*
 * Carries one mutable isCreate flag, set when the object is built.
 */
package com.ralrivo.zl.base.model

class TeamCreateEvent(var isCreate: Boolean)
