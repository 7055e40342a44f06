package com.ralrivo.zl.base.model

/**
 * One labelled row of a player's details in the schedule dialogs: [name] is the label, [value] the
 * text shown beside it.
 */
class PlayerInfoBean(var name: String?, var value: String?)
