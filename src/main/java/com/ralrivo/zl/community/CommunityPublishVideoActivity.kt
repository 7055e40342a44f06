/*
 * Drives the video-post screen. link() reads the pasted url, the parse button only previews it,
 * and the publish button disables itself and asks for parseUrlToPost. Only that second result
 * builds the PostsPostBean, filling gaps from the parsed data. The answer to the post goes to
 * onPublished, which re-enables the button on failure. The tag choice goes through the shared
 * PublishTagPicker.
 */
package com.ralrivo.zl.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.base.model.ParseBean
import com.ralrivo.zl.base.model.PostsPostBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.community.vm.CommunityPublishVM
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast

/**
 * 发布视频帖子: the user pastes a video link, the server parses it (CommunityPublishVM.parseUrl
 * shows its title and cover; parseUrlToPost checks it again when sending), and the post carries
 * the link with its text and topic tag.
 */
class CommunityPublishVideoActivity : BaseActivity() {

    companion object {
        /** Same extras as CommunityImgPublishActivity.startActivity. */
        fun startActivity(context: Context, regionId: String?, navId: String?, from: String) {
            // onInitView reads these extras back under the same keys.
            val intent = Intent(context, CommunityPublishVideoActivity::class.java)
            intent.putExtra("arg_param_item_id", regionId)
            intent.putExtra("arg_param_nav_id", navId)
            intent.putExtra("arg_param_from", from)
            context.startActivity(intent)
        }
    }

    val vm by lazy { ViewModelProviders.of(this).get(CommunityPublishVM::class.java) }

    private var regionId: String? = null
    private var from: String? = null
    private lateinit var tags: PublishTagPicker
    private lateinit var etUrl: EditText
    private lateinit var btnPublish: TextView

    override fun getContentResource(): Int = R.layout.community_activity_publish_video

    override fun onInitView(savedInstanceState: Bundle?) {
        regionId = intent.getStringExtra("arg_param_item_id")
        from = intent.getStringExtra("arg_param_from")
        tags = PublishTagPicker(this, findViewById(R.id.gv_tags), intent.getStringExtra("arg_param_nav_id"))
        etUrl = findViewById(R.id.et_video_url)
        btnPublish = findViewById(R.id.tv_publish)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_parse).setOnClickListener {
            // This is a preview only: the result lands in parseResult and shows the title and
            // cover without posting.
            link()?.let { vm.parseUrl(it) }
        }
        btnPublish.setOnClickListener {
            link()?.let {
                // The button is disabled only once a non-empty link exists; an empty field just
                // shows a toast and leaves the button usable.
                btnPublish.isEnabled = false
                vm.parseUrlToPost(it)
            }
        }
    }

    override fun onInitData() {
        vm.navtagList.observe(this, Observer { tags.show(it) })
        vm.parseResult.observe(this, Observer { showParsed(it) })
        vm.parseToPostResult.observe(this, Observer {
            // showParsed both refreshes the preview and decides whether the post goes out.
            if (showParsed(it)) {
                val post = PostsPostBean()
                post.region_id = regionId
                post.nav_id = tags.chosenId
                post.type = CommunityListItemBean.TYPE_VIDEO
                // The parsed url wins; the typed text is used only when the server returned none.
                post.video = it.data?.url ?: etUrl.text.toString().trim()
                // A title the user typed wins; an empty one takes the parsed title, and failing
                // that the empty string.
                post.title = findViewById<EditText>(R.id.et_title).text.toString().trim()
                    .ifEmpty { it.data?.title ?: "" }
                post.content = findViewById<EditText>(R.id.et_content).text.toString().trim()
                vm.doPostsPublish(post)
            } else {
                // Any failed parse, with or without a message, lets the user try again.
                btnPublish.isEnabled = true
            }
        })
        vm.postsPublishgResult.observe(this, Observer { onPublished(this, it, from, btnPublish) })
        // Tags load only when the region id extra was given.
        regionId?.let { vm.getCommunityPostTag(it) }
    }

    private fun link(): String? {
        val text = etUrl.text.toString().trim()
        // Empty input shows a toast and returns null, so the callers simply do nothing.
        if (text.isEmpty()) showErrorToast(getString(R.string.community_publish_empty_video))
        return text.takeIf { it.isNotEmpty() }
    }

    /** Shows the parsed link's title and cover; false (with the server's message) when it failed. */
    private fun showParsed(result: DataCase<ParseBean>): Boolean {
        // Only an ErrorCodeCase shows a toast here; a FailCase or a success without data returns
        // false silently.
        if (result is ErrorCodeCase) {
            showErrorToast(result.msg)
            return false
        }
        val bean = (result as? SuccessCase)?.data ?: return false
        // The preview block becomes visible on the first successful parse and stays visible.
        findViewById<View>(R.id.ll_video).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_video_title).text = bean.title
        ImageLoad.displayImage(this, bean.thumb, findViewById<ImageView>(R.id.iv_video_cover))
        return true
    }
}
