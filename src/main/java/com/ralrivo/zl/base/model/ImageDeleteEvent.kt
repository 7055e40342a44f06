package com.ralrivo.zl.base.model

/**
 * 编辑器中图片删除，需要更新已删除的list和kv的list
 */
class ImageDeleteEvent
