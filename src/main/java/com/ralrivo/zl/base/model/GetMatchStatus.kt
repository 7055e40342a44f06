package com.ralrivo.zl.base.model

/**
 * RxBus event carrying a league's status code (20, 30, 40...) to the fragments of its detail page.
 */
class GetMatchStatus(var status: Int)
