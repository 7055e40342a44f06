/*
 * An empty view model that takes all of its behavior from CommonVM.
 */
package com.ralrivo.zl.main.vm

import com.ralrivo.zl.common.vm.CommonVM

class SplashVM : CommonVM() {
}
