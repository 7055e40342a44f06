/*
 * Drives the image-post screen. Picked ImageItems fill images and the three-column grid, and
 * publish() starts a chain in which each upload result from CommunityPublishVM triggers the next
 * upload, until the last one builds the PostsPostBean. The next image to upload is always
 * images[uploaded.size], so uploaded must be cleared before a chain starts and images must not
 * change during one. btnPublish doubles as the busy flag: it is disabled while the chain runs,
 * re-enabled on a failure, and delete taps are ignored while it is off.
 */
package com.ralrivo.zl.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.base.model.PostsPostBean
import com.ralrivo.zl.base.model.UploadImageBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.PhotoUtils
import com.ralrivo.zl.community.vm.CommunityPublishVM
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.data.OnImagePickCompleteListener

/**
 * 发布图文帖子: text, up to nine images (picked, then uploaded one after another through
 * CommonVM.upLoad) and a topic tag of the region, sent with CommunityPublishVM.doPostsPublish.
 */
class CommunityImgPublishActivity : BaseActivity() {

    companion object {
        /**
         * Caps the images per post and also bounds how many the picker may return.
         */
        const val MAX_IMAGES = 9

        /**
         * navId preselects a topic tag ("" for none); from names the list that reloads after a
         * post ("postList" or "postTagList").
         */
        fun startActivity(context: Context, regionId: String?, navId: String?, from: String) {
            val intent = Intent(context, CommunityImgPublishActivity::class.java)
            intent.putExtra("arg_param_item_id", regionId)
            intent.putExtra("arg_param_nav_id", navId)
            intent.putExtra("arg_param_from", from)
            context.startActivity(intent)
        }
    }

    /**
     * Created on first access from the activity's ViewModel store, so the same instance survives a
     * configuration change.
     */
    val vm by lazy { ViewModelProviders.of(this).get(CommunityPublishVM::class.java) }

    private var regionId: String? = null
    private var from: String? = null
    private lateinit var tags: PublishTagPicker
    private val images = mutableListOf<ImageItem>()
    private val imageAdapter = PickedImageAdapter()
    /**
     * Holds the upload results in the same order as images; its size is the index of the next
     * image to upload.
     */
    private val uploaded = mutableListOf<UploadImageBean>()
    private lateinit var btnPublish: TextView

    override fun getContentResource(): Int = R.layout.community_activity_img_publish

    override fun onInitView(savedInstanceState: Bundle?) {
        regionId = intent.getStringExtra("arg_param_item_id")
        from = intent.getStringExtra("arg_param_from")
        // The nav id extra, when present and non-empty, becomes the tag preselected once the tags
        // arrive.
        tags = PublishTagPicker(this, findViewById(R.id.gv_tags), intent.getStringExtra("arg_param_nav_id"))
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        val rvImages = findViewById<RecyclerView>(R.id.rv_images)
        rvImages.layoutManager = GridLayoutManager(this, 3)
        rvImages.adapter = imageAdapter
        findViewById<View>(R.id.tv_add_image).setOnClickListener { pickImages() }
        btnPublish = findViewById(R.id.tv_publish)
        btnPublish.setOnClickListener { publish() }
    }

    override fun onInitData() {
        vm.navtagList.observe(this, Observer { tags.show(it) })
        vm.uploadResult.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    // An answer without the image's address stops the post, as a failed upload does.
                    val bean = it.data
                    if (bean?.url.isNullOrEmpty()) {
                        showErrorToast(getString(R.string.community_publish_upload_failed))
                        // Re-enabling lets the user retry; publish() then clears uploaded and
                        // starts again from the first image.
                        btnPublish.isEnabled = true
                    } else {
                        uploaded.add(bean!!)
                        // Success advances the chain: with 3 images, uploaded grows to 1, 2 and 3,
                        // and the third success sends the post.
                        uploadNext()
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                    btnPublish.isEnabled = true
                }
            }
        })
        vm.postsPublishgResult.observe(this, Observer { onPublished(this, it, from, btnPublish) })
        // Tags load only for a known region; without one the grid stays empty and nav_id is the
        // preset or null.
        regionId?.let { vm.getCommunityPostTag(it) }
    }

    private fun pickImages() {
        // Nothing can be picked when the list is full; otherwise the picker is limited to the free
        // slots, so holding 4 allows 5 more.
        if (images.size >= MAX_IMAGES) return
        PhotoUtils.doSelectPhotoOrCamera(this, MAX_IMAGES - images.size, object : OnImagePickCompleteListener {
            override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                addImages(items)
            }
        })
    }

    fun addImages(items: List<ImageItem>) {
        // take() caps the list again in case more items come back than there are slots left.
        images.addAll(items.take(MAX_IMAGES - images.size))
        imageAdapter.notifyDataSetChanged()
        // The add button hides only at exactly MAX_IMAGES.
        findViewById<View>(R.id.tv_add_image).visibility = if (images.size < MAX_IMAGES) View.VISIBLE else View.GONE
    }

    private fun publish() {
        val content = findViewById<EditText>(R.id.et_content).text.toString().trim()
        // A post needs text or at least one image; a title alone does not count.
        if (content.isEmpty() && images.isEmpty()) {
            showErrorToast(getString(R.string.community_publish_empty_content))
            return
        }
        // The button is disabled first so that a second tap cannot start a parallel chain.
        btnPublish.isEnabled = false
        uploaded.clear()
        uploadNext()
    }

    /** Uploads the next picked image, or sends the post once every image has its address. */
    private fun uploadNext() {
        // A post without images skips straight to publishing, since 0 < 0 is false.
        if (uploaded.size < images.size) {
            vm.upLoad(images[uploaded.size])
            return
        }
        val post = PostsPostBean()
        post.region_id = regionId
        post.nav_id = tags.chosenId
        post.type = CommunityListItemBean.TYPE_POST
        post.title = findViewById<EditText>(R.id.et_title).text.toString().trim()
        post.content = findViewById<EditText>(R.id.et_content).text.toString().trim()
        // The list is copied so that a later clear of uploaded does not change the list that was
        // sent.
        post.imgs = uploaded.toList()
        vm.doPostsPublish(post)
    }

    private inner class PickedImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.community_publish_image_item, parent, false)) {}

        override fun getItemCount(): Int = images.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            ImageLoad.displayImage(this@CommunityImgPublishActivity, images[position].path,
                holder.itemView.findViewById<ImageView>(R.id.iv_image))
            holder.itemView.findViewById<View>(R.id.iv_delete).setOnClickListener {
                // Removing an image during an upload would shift the indexes and put uploaded out
                // of step with images, so taps are ignored while publishing.
                if (!btnPublish.isEnabled) return@setOnClickListener
                // adapterPosition is used rather than the bound position because indexes move
                // after each removal; notifyDataSetChanged then rebinds every row.
                images.removeAt(holder.adapterPosition)
                notifyDataSetChanged()
                // A removal always frees a slot, so the add button comes back.
                findViewById<View>(R.id.tv_add_image).visibility = View.VISIBLE
            }
        }
    }
}
