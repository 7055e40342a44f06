/*
 * Handles the binding screen's result. Only RESULT_OK reads the tag stored under arg_param_item_id
 * and requests player data for the clicked recruit item.
 */
package com.ralrivo.zl.match.recruit

import android.app.Activity
import android.content.Intent
import io.github.anotherjack.avoidonresult.AvoidOnResult

class ClashRoyaleBindingResultCallback(private val owner: ClashRoyaleBindOnMainButtonListener) : AvoidOnResult.Callback {

    override fun onActivityResult(resultCode: Int, data: Intent) {
        if (resultCode == Activity.RESULT_OK) {
            val tag = data.extras.getString("arg_param_item_id")
            owner.activity.vm.getCRPlayerData(tag, owner.info)
            // The progress dialog is shown right after the request is issued.
            owner.activity.dialog.show(owner.activity.supportFragmentManager)
        }
    }
}
