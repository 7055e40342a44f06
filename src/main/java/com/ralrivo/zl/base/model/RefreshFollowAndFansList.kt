/*
 * Has no properties or methods, so every instance is stateless.
 */
package com.ralrivo.zl.base.model

class RefreshFollowAndFansList
