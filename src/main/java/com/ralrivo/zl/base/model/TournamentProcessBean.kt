package com.ralrivo.zl.base.model

/**
 * One step of a match's timeline: [status] is the step's label, [time] its moment in seconds.
 */
class TournamentProcessBean(var status: String, var time: Long)
