package com.ralrivo.zl.community

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import com.ralrivo.zl.R
import com.ypx.imagepicker.bean.ImageItem
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/**
 * The post editors, started with the extras the community tab's publish sheet
 * (CommunitySquareMainFragment, "next") gives them: the chosen region, no topic, "postList".
 */
class CommunityEditorsTest : CommunityTestBase() {

    private fun editorIntent(cls: Class<*>) = Intent(driver.app, cls)
        .putExtra("arg_param_item_id", "r2").putExtra("arg_param_nav_id", "").putExtra("arg_param_from", "postList")

    /** The post sends the text the user typed and the address of the image it uploaded. */
    @Test
    fun imagePostSendsTextAndUploadedImage() {
        login()
        backend.answer("POST /common-service/upload", """{"data":{"url":"http://img.example/upload/1.png","width":8,"height":8}}""")
        val editor = open(editorIntent(CommunityImgPublishActivity::class.java)) as CommunityImgPublishActivity
        waitSent("GET", "/common-service/community/r2/post/tag")
        editor.findViewById<EditText>(R.id.et_content).setText("今晚一起开黑")
        val png = File.createTempFile("pick", ".png")
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // what the picker hands over once the user picked one image
        editor.addImages(listOf(ImageItem(png.path, "image/png")))
        editor.findViewById<View>(R.id.tv_publish).performClick()
        val upload = waitSent("POST", "/common-service/upload")
        assertTrue(upload.parts.any { it.name == "file" && it.size > 0 })
        val post = waitSent("POST", "/community-posts/posts/publish")
        assertTrue(post.body, post.body.contains("今晚一起开黑"))
        assertTrue(post.body, post.body.contains("http://img.example/upload/1.png"))
        assertTrue(post.body, post.body.contains("\"region_id\":\"r2\""))
    }

    /** An upload answer without the image's address stops the post. */
    @Test
    fun imagePostStopsWhenUploadHasNoAddress() {
        login()
        backend.answer("POST /common-service/upload", """{"data":null}""")
        val editor = open(editorIntent(CommunityImgPublishActivity::class.java)) as CommunityImgPublishActivity
        editor.findViewById<EditText>(R.id.et_content).setText("只有文字和坏图")
        val png = File.createTempFile("pick", ".png")
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        editor.addImages(listOf(ImageItem(png.path, "image/png")))
        val publish = editor.findViewById<View>(R.id.tv_publish)
        publish.performClick()
        waitSent("POST", "/common-service/upload")
        waitUntil("publish button back") { publish.isEnabled }
        assertTrue(sent("POST", "/community-posts/posts/publish").isEmpty())
    }

    /** A video post sends the link the backend parsed out of what the user pasted. */
    @Test
    fun videoPostSendsParsedLink() {
        login()
        val editor = open(editorIntent(CommunityPublishVideoActivity::class.java))
        editor.findViewById<EditText>(R.id.et_video_url).setText("看这个 http://v.example/s/1")
        editor.findViewById<EditText>(R.id.et_content).setText("五杀")
        editor.findViewById<View>(R.id.tv_publish).performClick()
        val parse = waitSent("GET", "/community-posts/posts/parse/text/url")
        assertTrue(parse.query, parse.query.contains("v.example"))
        val post = waitSent("POST", "/community-posts/posts/publish")
        assertTrue(post.body, post.body.contains("http://v.example/play/1.mp4"))
        assertTrue(post.body, post.body.contains("五杀"))
    }
}
