package com.ralrivo.zl.base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast
import com.ralrivo.zl.framwork.utils.Utils
import java.io.File
import java.io.FileOutputStream

/**
 * Bitmaps for sharing and saving: decoding the base64 images the web pages send, drawing a view
 * into a bitmap, saving to the gallery.
 */
object BitmapUtil {

    private const val TAG = "BitmapUtil"

    /**
     * Decodes base64 image data. imageType is the data-URI prefix the page sends with it (e.g.
     * "data:image/png;base64,"); a data string that still starts with a data-URI prefix has it
     * removed. Null when the data is empty or not an image.
     */
    fun base64ToBitmap(base64Data: String?, imageType: String?): Bitmap? {
        val bytes = decode(base64Data, imageType) ?: return null
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    private fun decode(base64Data: String?, imageType: String?): ByteArray? {
        if (TextUtils.isEmpty(base64Data)) {
            return null
        }
        var data = base64Data!!
        if (!TextUtils.isEmpty(imageType) && data.startsWith(imageType!!)) {
            data = data.substring(imageType.length)
        } else if (data.startsWith("data:") && data.contains(",")) {
            data = data.substring(data.indexOf(',') + 1)
        }
        return try {
            Base64.decode(data, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "bad base64 image", e)
            null
        }
    }

    /**
     * Writes the decoded image to a file in the app's cache and returns its path ("" when the
     * data is not an image). The file extension follows imageType (png unless it names jpeg).
     */
    fun generateImage(base64Data: String?, imageType: String?): String {
        val bytes = decode(base64Data, imageType) ?: return ""
        val ext = if (imageType?.contains("jp") == true) "jpg" else "png"
        val dir = File(Utils.app.cacheDir, "share")
        dir.mkdirs()
        val file = File(dir, "share_${System.currentTimeMillis()}.$ext")
        return try {
            FileOutputStream(file).use { it.write(bytes) }
            file.absolutePath
        } catch (e: Exception) {
            Log.e(TAG, "generateImage", e)
            ""
        }
    }

    /** Draws the view (laid out at its measured size if it has none yet) into a bitmap. */
    fun convertBitmap(view: View): Bitmap {
        if (view.width <= 0 || view.height <= 0) {
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(spec, spec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /** Saves to the gallery and tells the user whether it worked. */
    fun saveBmp2Gallery(context: Context, bmp: Bitmap?, picName: String) {
        val ok = saveBmp2Gallery1(context, bmp, picName)
        Toast.makeText(context, if (ok) "图片已保存到相册" else "图片保存失败", Toast.LENGTH_SHORT).show()
    }

    /** Saves bmp as picName.jpg in the gallery (Pictures); true when it was written. */
    fun saveBmp2Gallery1(context: Context, bmp: Bitmap?, picName: String): Boolean {
        if (bmp == null) {
            return false
        }
        val resolver = context.contentResolver
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "$picName.jpg")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
                resolver.openOutputStream(uri)?.use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) } ?: false
            } else {
                @Suppress("DEPRECATION")
                MediaStore.Images.Media.insertImage(resolver, bmp, picName, null) != null
            }
        } catch (e: Exception) {
            Log.e(TAG, "saveBmp2Gallery", e)
            false
        }
    }
}
