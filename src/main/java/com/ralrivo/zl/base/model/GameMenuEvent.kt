package com.ralrivo.zl.base.model

/**
 * 游戏导航切换
 */
class GameMenuEvent(var navigation_pos: Int)
