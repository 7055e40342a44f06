/*
 * Turns share text into a square black-and-white QR bitmap with ZXing. createShareBitmap fixes the
 * size, and createQRCode encodes the text and paints it pixel by pixel.
 */
package com.ralrivo.zl.common

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * QR codes for the share cards.
 */
object QRCodeUtils {

    private const val SHARE_QR_SIZE = 300

    /** A black-on-white QR code of content, [SHARE_QR_SIZE] px square; null for empty content. */
    fun createShareBitmap(content: String?): Bitmap? = createQRCode(content, SHARE_QR_SIZE)

    fun createQRCode(content: String?, size: Int): Bitmap? {
        if (TextUtils.isEmpty(content) || size <= 0) {
            return null
        }
        return try {
            // UTF-8 lets non-ASCII text encode, level M sets the error correction, and the margin
            // leaves a one-module quiet zone around the code.
            val hints = mapOf(
                EncodeHintType.CHARACTER_SET to "UTF-8",
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
                EncodeHintType.MARGIN to 1
            )
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
            val pixels = IntArray(size * size)
            for (y in 0 until size) {
                for (x in 0 until size) {
                    // The fill is row-major: at size 300, x = 5 and y = 2 land at index 2 * 300 +
                    // 5 = 605.
                    pixels[y * size + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            // An encoding failure is logged and answered with null, as empty input is.
            Log.e("QRCodeUtils", "encode failed", e)
            null
        }
    }
}
