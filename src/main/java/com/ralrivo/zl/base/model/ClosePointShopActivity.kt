/*
 * Declares an empty class that holds no state and extends nothing.
 */
package com.ralrivo.zl.base.model

class ClosePointShopActivity
