/*
 * Receives the picked image and shows it at once in the iv_logo view. It then shows the activity's
 * progress dialog and asks the view model to upload the image for the current warbandId.
 */
package com.ralrivo.zl.match.team

import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.utils.ImageLoad
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.data.OnImagePickCompleteListener

internal class AvatarPickCompleteListener(private val parent: AvatarPickClickConsumer) : OnImagePickCompleteListener {
    override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>) {
        // Only the first picked item is used, here and in the upload below.
        ImageLoad.displayImage(parent.activity, items[0].path, parent.activity.findViewById<RoundedImageView>(R.id.iv_logo))
        parent.activity.dialog.show(parent.activity.supportFragmentManager)
        parent.activity.vm.upLoadImage(parent.activity.warbandId, "", items[0].path)
    }
}
