/*
 * Carries a mutable Boolean, a mutable Int edit position and a fixed EditText reference.
 */
package com.ralrivo.zl.base.model

import android.widget.EditText

class CanChooseImageEvent(var isCan:Boolean,var editPosition:Int,val editText : EditText)
