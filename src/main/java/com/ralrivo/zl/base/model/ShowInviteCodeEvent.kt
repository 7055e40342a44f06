/*
 * Pairs an Activity with a content string, and the sole constructor sets both.
 */
package com.ralrivo.zl.base.model

import android.app.Activity

/**邀请码**/
class ShowInviteCodeEvent {
    var content: String = ""
    /**
     * Holding this reference keeps the Activity reachable for as long as the event exists.
     */
    var activity: Activity

    constructor(activity: Activity, content: String) {
        this.activity = activity
        this.content = content
    }
}
