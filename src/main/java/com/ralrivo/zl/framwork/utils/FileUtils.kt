package com.ralrivo.zl.framwork.utils

import android.content.Context
import java.io.File
import java.io.IOException

/**
 * File helpers for the app's own directories.
 */
object FileUtils {

    /** The app's private files directory (no trailing separator). */
    @JvmStatic
    fun getFilePath(context: Context?): String = (context ?: Utils.app).filesDir.absolutePath

    /**
     * The app's private cache directory, or its subdirectory type (created if missing) when type
     * is given.
     */
    @JvmStatic
    fun getCacheDirectory(context: Context?, type: String?): File {
        val base = (context ?: Utils.app).cacheDir
        if (type.isNullOrEmpty()) {
            return base
        }
        val dir = File(base, type)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /**
     * Path of the app's cache directory on external storage, or its subdirectory type (created if
     * missing), ending in a separator so a file name can follow. Falls back to the private cache
     * when there is no external storage.
     */
    @JvmStatic
    fun getExternalCacheDirectory(context: Context?, type: String?): String {
        val ctx = context ?: Utils.app
        val base = ctx.externalCacheDir ?: ctx.cacheDir
        val dir = if (type.isNullOrEmpty()) base else File(base, type)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath + File.separator
    }

    /** The file at path, or null for a blank path. */
    @JvmStatic
    fun getFileByPath(path: String?): File? = if (path.isNullOrBlank()) null else File(path)

    /**
     * Copies src to dest, creating dest's directory. An existing dest is replaced unless
     * replaceExisting is given and answers false. Returns false when nothing was copied.
     */
    @JvmStatic
    fun copyFile(src: File?, dest: File?, replaceExisting: (() -> Boolean)?): Boolean {
        if (src == null || dest == null || !src.isFile) {
            return false
        }
        if (dest.exists() && replaceExisting != null && !replaceExisting()) {
            return false
        }
        return try {
            dest.parentFile?.mkdirs()
            src.copyTo(dest, overwrite = true)
            true
        } catch (e: IOException) {
            false
        }
    }

    /** Deletes a file, or a directory with everything in it; true when it is gone. */
    @JvmStatic
    fun deleteFile(file: File?): Boolean {
        if (file == null) {
            return false
        }
        return !file.exists() || file.deleteRecursively()
    }
}
