/*
 * Reads packaged asset files and copies an asset tree into the app's external files directory.
 * copyAssets lists a path: an empty listing is handled as a single file and streamed by copyFile,
 * otherwise a matching folder is created and each child is copied recursively. Any exception
 * during the copy is logged and rethrown.
 */
@file:JvmName("RichUtils")
@file:JvmMultifileClass

package com.ralrivo.zl.framwork.utils.extend

import android.content.Context
import android.content.res.AssetManager
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset

fun AssetManager.fileAsString(subdirectory: String, filename: String): String =
    this.open("$subdirectory/$filename").use {
        // Decodes the bytes with the platform default charset, not a fixed encoding.
        String(it.readBytes(), Charset.defaultCharset())
    }

@JvmName("asAssetsList")
fun AssetManager.asList(subdirectory: String): List<String> =
    this.list(subdirectory).toList()

fun Context.copyAssets(path: String) {
    val list: Array<out String>? = assets.list(path)
    try {
        if (list!!.isEmpty()) {
            // don't do ".mkdirs()" on files !
            copyFile(path)
        } else {
            val dir: File = "${getExternalFilesDir(null)}/$path".toFile()
            dir.mkdirs(); // creates folder of assets
            list.forEach {
                // An empty root path gets no separator, so root child "fonts" becomes "fonts" and
                // child "a.ttf" of "fonts" becomes "fonts/a.ttf".
                val newPath = if (path == "") "" else path + "/"
                copyAssets(newPath + it)
            }
        }
    } catch (ex: Exception) {
        Log.e("tag", "I/O Exception", ex)
        throw ex
    }
}

private fun Context.copyFile(filename: String) {
    // The target path mirrors the asset path, so its parent folder must already exist from the
    // recursive mkdirs.
    assets.open(filename).use { inputStream ->
        val file = "${getExternalFilesDir(null)}/$filename".toFile()
        FileOutputStream(file).use { outputStream ->
            inputStream.copyTo(outputStream)
        }
    }
}

fun String.toFile(): File = File(this)
