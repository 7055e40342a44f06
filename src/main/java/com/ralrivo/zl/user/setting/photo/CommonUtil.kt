package com.ralrivo.zl.user.setting.photo

import android.os.Environment
import com.ralrivo.zl.framwork.utils.Utils
import java.io.File

object CommonUtil {

    /**
     * Folder for the photos the app takes itself, ending in "/" so callers append a file name:
     * the app's own pictures folder on external storage, or its files folder when none is mounted.
     */
    @JvmStatic
    fun getDataPath(): String {
        val dir: File = Utils.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(Utils.app.filesDir, "pictures")
        return dir.absolutePath + File.separator
    }
}
