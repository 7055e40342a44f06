/*
 * Carries nullable cash and income strings as one event object.
 */
package com.ralrivo.zl.base.model

class UserShouyiInfoEvent(var cash: String?, var income: String?)
