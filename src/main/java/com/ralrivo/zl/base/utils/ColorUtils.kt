/*
 * Turns stored color records into ARGB ints. Each record's hex color_value is parsed, and its
 * alpha_value fraction replaces the alpha byte. appColorSetting builds a map keyed Color1 to
 * Color6 from a list, and uses fixed defaults when the list is null or empty. getAppColor looks up
 * one record in the ObjectBox store by type, navi id and color code, and falls back to opaque
 * #1e1e1e.
 */
package com.ralrivo.zl.base.utils

import android.graphics.Color

import com.ralrivo.zl.base.db.model.AppColorBean
import com.ralrivo.zl.base.db.model.AppColorBean_
import com.ralrivo.zl.framwork.base.ui.BaseApplication

import io.objectbox.Box

object ColorUtils {

    /**
     * In a non-empty list, codes other than Color1 to Color6 are skipped, and a later record with
     * the same code overwrites an earlier one. Codes absent from the list get no default entry.
     */
    fun appColorSetting(list: List<AppColorBean>?): HashMap<String, Int> {
        val map = hashMapOf<String, Int>()
        if (list?.isNotEmpty() == true) {
            for (i in list.indices) {
                val color_value = list[i].color_code
                val bean = list[i]
                val color_Alpha_set = getColorWithAlpha(
                    bean.alpha_value.toFloat(),
                    Color.parseColor("#${bean.color_value}")
                )
                if (color_value == "Color1") {
                    map["Color1"] = color_Alpha_set
                } else if (color_value == "Color2") {
                    map["Color2"] = color_Alpha_set
                } else if (color_value == "Color3") {
                    map["Color3"] = color_Alpha_set
                } else if (color_value == "Color4") {
                    map["Color4"] = color_Alpha_set
                } else if (color_value == "Color5") {
                    map["Color5"] = color_Alpha_set
                } else if (color_value == "Color6") {
                    map["Color6"] = color_Alpha_set
                }
            }
        } else {
            // Defaults are white for Color1 and dark #1e1e1e for Color2 to Color6, all fully
            // opaque.
            val color_Alpha_set =
                getColorWithAlpha(1.0f, Color.parseColor("#1e1e1e"))
            val color_Alpha_set_1 =
                getColorWithAlpha(1.0f, Color.parseColor("#ffffff"))

            map["Color1"] = color_Alpha_set_1
            map["Color2"] = color_Alpha_set
            map["Color3"] = color_Alpha_set
            map["Color4"] = color_Alpha_set
            map["Color5"] = color_Alpha_set
            map["Color6"] = color_Alpha_set
        }
        return map
    }

    fun getAppColor(
        type: String,
        navId: String,
        color_code: String
    ): Int {
        // findFirst returns the first record matching all three fields, or null when none matches.
        val boxStore: Box<AppColorBean> = BaseApplication.boxStore.boxFor(AppColorBean::class.java)
        val bean = boxStore.query()
            .equal(AppColorBean_.type, type)
            .equal(AppColorBean_.navi_id, navId)
            .equal(AppColorBean_.color_code, color_code)
            .build().findFirst()
        return if (bean != null) {
            getColorWithAlpha(bean.alpha_value.toFloat(), Color.parseColor("#${bean.color_value}"))
        } else {
            getColorWithAlpha(1.0f, Color.parseColor("#1e1e1e"))
        }
    }

    fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
        // The fraction is scaled to one byte and clamped. For example, 0.5 gives 127 (127.5
        // truncated), 1.2 clamps to 255 and -0.1 clamps to 0.
        val a = (alpha * 255).toInt().coerceAtLeast(0).coerceAtMost(255)
        // Keeps the RGB bits and replaces the alpha byte. For example, alpha 127 with 0xFF1E1E1E
        // gives 0x7F1E1E1E.
        return a shl 24 or (baseColor and 0x00ffffff)
    }


}
