package com.ralrivo.zl.community

import android.graphics.Bitmap
import android.widget.EditText
import com.ralrivo.zl.R
import com.ypx.imagepicker.bean.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** J107-J108: publishing from the community tab's publish button (mute check, region sheet, editor). */
class CommunityPublishTest : CommunityTestBase() {

    /** The publish button → mute check → sheet: post type, region, "next"; returns the editor that opens. */
    private fun <T : android.app.Activity> openEditor(typeId: Int, editor: Class<T>): T {
        login()
        backend.answer("POST /common-service/upload", """{"data":{"url":"http://img.example/upload/1.png","width":8,"height":8}}""")
        FragmentHostActivity.next = { CommunitySquareMainFragment.newInstance() }
        val host = open(FragmentHostActivity::class.java)
        waitText("王者荣耀")
        host.findViewById<android.view.View>(R.id.game_detail_btn_publish).performClick()
        waitSent("GET", "/user-center/user/muted/status")
        waitUntil("publish sheet") { driver.openDialogs().any { it.findViewById<android.view.View>(typeId)?.isShown == true } }
        val sheet = driver.openDialogs().first { it.findViewById<android.view.View>(typeId)?.isShown == true }
        sheet.findViewById<android.view.View>(typeId).performClick()
        driver.settle(200)
        click("和平精英", sheet.window!!.decorView)
        sheet.findViewById<android.view.View>(R.id.tv_next).performClick()
        return driver.waitFor(editor)!!
    }

    /** J107: the post sends the text the user typed and the address of the image it uploaded. */
    @Test
    fun imagePostSendsTextAndUploadedImage() {
        val editor = openEditor(R.id.layout_publish_image, CommunityImgPublishActivity::class.java)
        assertEquals("r2", editor.intent.getStringExtra("arg_param_item_id"))
        editor.findViewById<EditText>(R.id.et_content).setText("今晚一起开黑")
        val png = File.createTempFile("pick", ".png")
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // what the picker hands over once the user picked one image
        editor.addImages(listOf(ImageItem(png.path, "image/png")))
        editor.findViewById<android.view.View>(R.id.tv_publish).performClick()
        val upload = waitSent("POST", "/common-service/upload")
        assertTrue(upload.parts.any { it.name == "file" && it.size > 0 })
        val post = waitSent("POST", "/community-posts/posts/publish")
        assertTrue(post.body, post.body.contains("今晚一起开黑"))
        assertTrue(post.body, post.body.contains("http://img.example/upload/1.png"))
        assertTrue(post.body, post.body.contains("\"region_id\":\"r2\""))
    }

    /** J108: a video post sends the link the backend parsed out of what the user pasted. */
    @Test
    fun videoPostSendsParsedLink() {
        val editor = openEditor(R.id.layout_publish_video, CommunityPublishVideoActivity::class.java)
        assertEquals("r2", editor.intent.getStringExtra("arg_param_item_id"))
        editor.findViewById<EditText>(R.id.et_video_url).setText("看这个 http://v.example/s/1")
        editor.findViewById<EditText>(R.id.et_content).setText("五杀")
        editor.findViewById<android.view.View>(R.id.tv_publish).performClick()
        val parse = waitSent("GET", "/community-posts/posts/parse/text/url")
        assertTrue(parse.query, parse.query.contains("v.example"))
        val post = waitSent("POST", "/community-posts/posts/publish")
        assertTrue(post.body, post.body.contains("http://v.example/play/1.mp4"))
        assertTrue(post.body, post.body.contains("五杀"))
    }
}
