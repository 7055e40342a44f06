/*
 * Declares an empty class with no fields, so only its type carries meaning.
 */
package com.ralrivo.zl.base.model

class WelfareEarnMoreEvent
