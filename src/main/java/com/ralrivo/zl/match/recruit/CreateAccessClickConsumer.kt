/*
 * On a click, a logged-in user has create access checked through the view model; anyone else is
 * sent to login, which only refreshes the list afterwards.
 */
package com.ralrivo.zl.match.recruit

import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import io.reactivex.functions.Consumer

class CreateAccessClickConsumer(val activity: MatchCRRecruitActivity) : Consumer<Unit> {

    override fun accept(t: Unit) {
        if (isLogin()) activity.vm.checkCreateAccess() else activity.login(CreateAccessLoginSuccessListener(this))
    }

}
