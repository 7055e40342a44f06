package com.ralrivo.zl.framwork.utils.language

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.ralrivo.zl.framwork.constants.LANGUAGE_SIMPLIFIED_CHINESE
import com.ralrivo.zl.framwork.constants.LANGUGAE_ENGLISH
import com.ralrivo.zl.framwork.constants.SP_FIX
import com.ralrivo.zl.framwork.rxbus.RxBus
import java.util.Locale

/**
 * The app's language: 0 follows the system, 1 English, 2 Simplified Chinese. The choice is kept
 * in preferences; AbsActivity wraps every activity's context through attachBaseContext so the
 * screens opened afterwards use it. updateLanguage stores a new choice and posts
 * OnChangeLanguageEvent.
 */
class MultiLanguageUtil private constructor(private val context: Context) {

    /** The system's own locale, whatever the app has chosen. */
    val sysLocale: Locale
        get() = systemLocale()

    fun getLanguageType(): Int = readType(context)

    /** Stores type (0, 1 or 2; anything else counts as 0) and announces it. */
    fun updateLanguage(type: Int) {
        val value = if (type in TYPE_SYSTEM..TYPE_CHINESE) type else TYPE_SYSTEM
        context.getSharedPreferences(SP_FIX, Context.MODE_PRIVATE).edit()
            .putInt(PK_LANGUAGE_TYPE, value).apply()
        RxBus.getDefault().post(OnChangeLanguageEvent(value))
    }

    /**
     * The chosen language as the server names it: "zh_CN" or "en_US". Following the system gives
     * "zh_CN" for a Chinese system and "en_US" for any other.
     */
    fun getLanguageName(context: Context): String =
        if (localeOf(readType(context)).language == Locale.CHINESE.language) LANGUAGE_SIMPLIFIED_CHINESE
        else LANGUGAE_ENGLISH

    companion object {
        private const val PK_LANGUAGE_TYPE = "language_type"
        private const val TYPE_SYSTEM = 0
        private const val TYPE_ENGLISH = 1
        private const val TYPE_CHINESE = 2

        @Volatile
        private var instance: MultiLanguageUtil? = null

        @JvmStatic
        fun init(context: Context) {
            instance = MultiLanguageUtil(context.applicationContext ?: context)
        }

        /** The util of the application; init (BaseApplication.onCreate) must have run. */
        @JvmStatic
        fun getInstance(): MultiLanguageUtil =
            instance ?: throw IllegalStateException("MultiLanguageUtil.init was not called")

        /**
         * newBase with the chosen language applied; unchanged when the app follows the system.
         */
        @JvmStatic
        fun attachBaseContext(newBase: Context): Context {
            val type = readType(newBase)
            if (type == TYPE_SYSTEM) {
                return newBase
            }
            val configuration = Configuration(newBase.resources.configuration)
            configuration.setLocale(localeOf(type))
            return newBase.createConfigurationContext(configuration)
        }

        private fun readType(context: Context): Int =
            context.getSharedPreferences(SP_FIX, Context.MODE_PRIVATE).getInt(PK_LANGUAGE_TYPE, TYPE_SYSTEM)

        private fun systemLocale(): Locale = Resources.getSystem().configuration.locales[0]

        private fun localeOf(type: Int): Locale = when (type) {
            TYPE_ENGLISH -> Locale.US
            TYPE_CHINESE -> Locale.SIMPLIFIED_CHINESE
            else -> systemLocale()
        }
    }
}
