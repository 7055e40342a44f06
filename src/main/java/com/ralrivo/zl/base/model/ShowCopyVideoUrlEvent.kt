/*
 * Pairs an Activity with a content string, and the only constructor sets both fields.
 */
package com.ralrivo.zl.base.model

import android.app.Activity

/**直播信号源已复制**/
class ShowCopyVideoUrlEvent {
    var content: String = ""
    /**
     * The event holds a strong reference, keeping this Activity reachable while the event lives.
     */
    var activity: Activity

    constructor(activity: Activity, content: String) {
        this.activity = activity
        this.content = content
    }
}
