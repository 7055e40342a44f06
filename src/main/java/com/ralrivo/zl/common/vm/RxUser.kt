/*
 * Sends one event type to two report channels, "toutiao" and then "bilibili", each with MD5 hashes
 * of the device identifiers. The OAID, Android ID and MAC address are read once and reused for
 * both parameter maps. The Android ID and MAC are added only when they are non-empty. Neither
 * request is kept after it is sent; each result goes only to its logging callback.
 */
package com.ralrivo.zl.common.vm

import android.annotation.SuppressLint
import android.text.TextUtils

import com.ralrivo.zl.base.oaid.OAIDManger
import com.ralrivo.zl.base.oaid.OUtil
import com.ralrivo.zl.base.utils.DeviceUUIDUtils
import com.ralrivo.zl.framwork.utils.IPUtils
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.main.repository.MainModel

import java.util.LinkedHashMap

object RxUser {
    @SuppressLint("HardwareIds")
    fun reportToutiaoEvent(event_type: Int) {
        // 优先使用OAIDManger获取的oaid，为空时使用已存储的
        val oaidManger = OAIDManger.getInstance()
        val managerOaId = oaidManger.oaId
        val savedOaId: String = OUtil.getSavedString(Utils.app, "meryOaid")
        // This falls back to the OAID saved under "meryOaid" when the manager has none; the !!
        // runs only on the non-empty branch, so it cannot throw there.
        val oaId: String = if (TextUtils.isEmpty(managerOaId)) savedOaId else managerOaId!!
        // LinkedHashMap keeps the keys in insertion order: oaid, android_id, event_type, mac.
        val param: MutableMap<String, Any> = LinkedHashMap()
        param["oaid"] = DeviceUUIDUtils.md5(oaId)
        // A null MAC becomes an empty string, so the mac key is left out of both maps.
        val macAddress: String = IPUtils.getLocalMacAddressFromIp() ?: ""
        val android_id = DeviceUUIDUtils.getAndroidID()
        if (!TextUtils.isEmpty(android_id)) {
            param["android_id"] = DeviceUUIDUtils.md5(android_id)
        }
        param["event_type"] = event_type
        if (!TextUtils.isEmpty(macAddress)) {
            // The toutiao MAC is hashed with its colons stripped, e.g. "aa:bb:cc:dd:ee:ff" is
            // hashed as "aabbccddeeff".
            param["mac"] = DeviceUUIDUtils.md5(macAddress.replace(":", ""))
        }
        MainModel.reportToutiaoEvent("toutiao", param)
            .subscribeWith(ToutiaoReportResponse())
        val bparam: MutableMap<String, Any> = LinkedHashMap()
        bparam["oaid"] = DeviceUUIDUtils.md5(oaId)
        if (!TextUtils.isEmpty(android_id)) {
            bparam["android_id"] = DeviceUUIDUtils.md5(android_id)
        }
        bparam["event_type"] = event_type
        if (!TextUtils.isEmpty(macAddress)) {
            // Here the colons are kept before hashing, so the two channels receive different mac
            // values for the same device.
            bparam["mac"] = DeviceUUIDUtils.md5(macAddress)
        }
        MainModel.reportToutiaoEvent("bilibili", bparam)
            .subscribeWith(BilibiliReportResponse())
    }
}
