/*
 * Opens an image picker for choosing pictures from the gallery or the camera, with optional
 * cropping. The short overload forwards with cropping off and crop mode 0. The full overload
 * derives the crop ratio and selection mode from its arguments, starts the picker and delivers the
 * chosen images to the listener. The context must be an Activity.
 */
package com.ralrivo.zl.base.utils

import android.app.Activity
import android.content.Context

import com.ralrivo.zl.framwork.utils.getDp2px
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import com.ypx.imagepicker.style.custom.CustomImgPickerPresenter

class PhotoUtils {

    companion object {

        fun doSelectPhotoOrCamera(
            context: Context,
            maxChooseNum: Int,
            listener: OnImagePickCompleteListener
        ) {
            // Crop off and mode 0 mean a 1:1 ratio and no crop selection mode.
            doSelectPhotoOrCamera(context, false, 0, maxChooseNum, listener)
        }

        /**
         *
         *  * cropMode mode=2,crop width:height=5:3
         * otherwise,crop width:height = 1:1
         */
        fun doSelectPhotoOrCamera(
            context: Context,
            showCrop: Boolean,
            cropMode: Int,
            maxChooseNum: Int,
            listener: OnImagePickCompleteListener
        ) {
            // The ratio defaults to 1:1; only cropMode 2 switches it to 5:3, and any other mode
            // keeps 1:1.
            var cropwidth = 1
            var cropheight = 1
            if (cropMode == 2) {
                cropwidth = 5
                cropheight = 3
            }
            // GIF is passed to filterMimeTypes only when cropping is requested. Select mode
            // example: maxChooseNum 3 gives 1 regardless of showCrop, while maxChooseNum 1 gives 3
            // with showCrop and 0 without. Casting context to Activity throws ClassCastException
            // for any other Context.
            ImagePicker
                .withMulti(CustomImgPickerPresenter())// 指定presenter
                .setMaxCount(maxChooseNum)// 设置最大可选数
                .setColumnCount(4)// 设置列数
                .mimeTypes(MimeType.ofImage())// 设置选取类型
                .filterMimeTypes(if (showCrop) MimeType.GIF else null)
                .setSelectMode(
                    if (maxChooseNum > 1) 1 else if (showCrop) 3 else 0
                )// 单图是否裁剪
                .setCropRatio(cropwidth, cropheight)// 设置裁剪比例
                .cropRectMinMargin(getDp2px(40))// 裁剪框距离边界的最小边距
                .setDefaultOriginal(false)// 设置默认为原图
                .setPreviewVideo(false)// 是否可以预览视频
                .showCamera(true)// 是否显示拍照按钮
                .setPreview(true)// 是否可以预览图片
                .pick(
                    context as Activity,
                    listener
                )
        }

    }
}
