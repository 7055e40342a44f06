package com.ralrivo.zl.base.model

/**
 * 隐藏标签弹窗
 */
class HideTagDialogEvent
