/*
 * Shows a pager of image urls full-screen and lets the user save the current one to the device's
 * camera folder. The companion starters put the url list and the chosen url into the intent, and
 * onInitData reads them back to build the pager and its counter. positionX holds the page being
 * viewed; the page listener updates it, and both the download button and the long-press sheet read
 * it to pick the url and its GIF flag. downloadImage has Glide fetch the file and copies it into
 * DCIM/Camera, then reports the result in a toast on the UI thread.
 */
package com.ralrivo.zl.common.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.widgets.PhotoViewViewPager
import com.ralrivo.zl.common.adapter.ImageBrowserAdapter
import com.ralrivo.zl.component.dialog.ActionSheetDialog
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.utils.FileUtils
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.wrapper.GlideApp

import java.io.File
import java.util.concurrent.TimeUnit

class ShowImageActivity : BaseActivity() {
    /**
     * Index of the page on screen, shared by the counter, the download button and the long-press
     * sheet; it stays -1 when the chosen url is not in the list, and saving does nothing until a
     * page is selected.
     */
    var positionX = 0

    companion object {
        val IMAGE_URL_ALL = "images"
        val IMAGE_URL = "image"
        /**
         * The url picks the starting page by exact string match against the list; a null or
         * unmatched url leaves positionX at -1 in onInitData.
         */
        fun startActivity(context: Context, urls: ArrayList<String>, url: String?) {
            val intent = Intent(context, ShowImageActivity::class.java)
            intent.run {
                putStringArrayListExtra(IMAGE_URL_ALL, urls)
                putExtra(IMAGE_URL, url)
            }
            context.startActivity(intent)
        }

        /**
         * Shows the one url as a list of one, since onInitData only sets up the pager when the
         * IMAGE_URL_ALL list is present.
         */
        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, ShowImageActivity::class.java)
            intent.run {
                putStringArrayListExtra(IMAGE_URL_ALL, arrayListOf(url))
                putExtra(IMAGE_URL, url)
            }
            context.startActivity(intent)
        }

        /**
         * Request code that onRequestPermissionsResult matches on.
         */
        private var REQUEST_EXTERNAL_STORAGE = 1
        private val PERMISSIONS_STORAGE = arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
    }

    override fun getContentResource(): Int = R.layout.activity_show_image_from_web

    /**
     * Hides the status bar so the image can use the full screen, and keeps the navigation bar
     * white with automatic dark icons.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .navigationBarColor(R.color.white)
            .autoStatusBarDarkModeEnable(true)
            .autoNavigationBarDarkModeEnable(true)
            .init()
    }

    override fun onInitView(bundle: Bundle?) {
        // Only the write permission is checked, but both storage permissions are requested
        // together when it is missing.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE)
        }
    }

    override fun onRequestPermissionsResult(permsRequestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (permsRequestCode) {
            REQUEST_EXTERNAL_STORAGE -> {
                if (grantResults.isEmpty()) {
                    return // 当用户取消授权的时候,grantResults为空
                }
                // Only the first result decides the warning, and it belongs to the first entry of
                // PERMISSIONS_STORAGE, the read permission.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    val toast = Toast.makeText(this, getResources().getString(R.string.user_function_properly), Toast.LENGTH_SHORT)
                    toast.show()
                    // The toast is shown first and then passed to VdsAgent.showToast as well.
                    VdsAgent.showToast(toast)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onInitData() {
        // IMAGE_URL gives the url to open first, not a number, even though the local is named
        // imgIndex.
        val imageList = intent.getStringArrayListExtra(IMAGE_URL_ALL)
        val imgIndex = intent.getStringExtra(IMAGE_URL)

        if (!imageList.isNullOrEmpty() && imageList.size > 0) {
            //如果是列表
            findViewById<TextView>(R.id.all_num).text = "/${imageList.size}"
            // The counter is one-based: for three urls with the second one chosen, positionX is 1
            // and the labels read "2" and "/3".
            positionX = imageList.indexOf(imgIndex)
            findViewById<TextView>(R.id.curr_index).text = "${positionX + 1}"
            val imageAdapter = ImageBrowserAdapter(this, imageList)
            findViewById<PhotoViewViewPager>(R.id.vp_image_browser).adapter = imageAdapter
            findViewById<PhotoViewViewPager>(R.id.vp_image_browser).currentItem = positionX
            findViewById<PhotoViewViewPager>(R.id.vp_image_browser).addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Selecting a page is the only place that moves positionX after setup, so the
                // counter and later saves follow the swipe.
                override fun onPageSelected(position: Int) {
                    positionX = position
                    findViewById<TextView>(R.id.curr_index).text = "${positionX + 1}"
                }
            })
            val downloadClicks = findViewById<TextView>(R.id.download_img_tx)
            // throttleFirst keeps the first tap and drops any further taps for one second, so
            // quick repeated taps start a single download.
            val downloadImg = downloadClicks.clicks()
                .throttleFirst(
                    1, TimeUnit.SECONDS
                ).subscribe {
                    if (positionX != -1 && imageList.size > 0) {
                        downloadImage(
                            imageList[positionX],
                            imageAdapter.picIsGifList[positionX]
                        )
                    }
                }
            // The click subscription is handed to the base class through addSubscription.
            addSubscription(downloadImg)
            imageAdapter.setLongClickListener(object : ImageBrowserAdapter.OnLongClickListener {
                @SuppressLint("WrongConstant")
                override fun onLongClick(position: Int) {
                    // The isFinishing check keeps the sheet from being built for an activity that
                    // is closing; the url saved is the one at positionX, not the position argument
                    // of the callback.
                    if (!isFinishing && positionX != -1 && imageList.size > 0) {
                        ActionSheetDialog(this@ShowImageActivity).builder().setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("保存图片", ActionSheetDialog.OnSheetItemClickListener { which: Int ->
                                downloadImage(
                                    imageList[positionX],
                                    imageAdapter.picIsGifList[positionX]
                                )
                            })
                            .show()
                    }
                }
            })
        }
    }

    /**
     * Glide downloads the url to a local file, and the listener copies that file out when it is
     * ready; failures only end the request with no message.
     */
    private fun downloadImage(url: String, isGif: Boolean) {
        GlideApp.with(this).download(url).listener(object : RequestListener<File?> {
            override fun onResourceReady(
                resource: File?,
                model: Any,
                target: Target<File?>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Builds the path of the Camera folder under DCIM on external storage, ending in a
                // separator; mkdirs creates any missing parent folders.
                val destFilePathDir = (Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DCIM
                        + File.separator + "Camera" + File.separator)
                val destFileDir = File(destFilePathDir)
                if (!destFileDir.exists()) {
                    destFileDir.mkdirs()
                }
                // Names the file by the current time in milliseconds plus ".gif" or ".jpg", so two
                // saves in the same millisecond share a name.
                val destFileName = if (isGif) {
                    System.currentTimeMillis().toString() + ".gif"
                } else {
                    System.currentTimeMillis().toString() + ".jpg"
                }
                val destFile = File(destFileDir, destFileName)
                // The downloaded file is deleted only after a successful copy, and the broadcast
                // lets the media scanner index the new file.
                if (FileUtils.copyFile(resource, destFile, null)) {
                    FileUtils.deleteFile(resource)
                    // 保存图片后发送广播通知更新数据库
                    val uri = Uri.fromFile(destFile)
                    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                    // runOnUiThread posts the toast to the main thread, whichever thread runs this
                    // callback.
                    runOnUiThread { showSuccessToast(getString(R.string.toast_image_download_success)) }
                } else {
                    runOnUiThread { showErrorToast("保存图片失败") }
                }
                // Returning false lets Glide go on and deliver the file to the request's target as
                // usual.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?, model: Any,
                target: Target<File?>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false leaves failure handling to Glide, so the user sees no toast on a
                // failed download.
                return false
            }
        }).submit()
    }
}
