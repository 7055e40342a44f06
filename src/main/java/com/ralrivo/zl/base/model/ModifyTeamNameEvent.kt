package com.ralrivo.zl.base.model

/**
 * RxBus event posted after a team is renamed, carrying the new [name].
 */
class ModifyTeamNameEvent(var name: String)
