/*
 * An open CommonVM subclass with no members, meant for subclassing.
 */
package com.ralrivo.zl.user.profile.vm

import com.ralrivo.zl.common.vm.CommonVM

open class PersonalVM : CommonVM() {

}
