/*
 * Declares an empty class with no state to set or read.
 */
package com.ralrivo.zl.base.model

class ChangeTabEvent
