/*
 * Tests the team create, rename, archive and captain-transfer screens against the scripted
 * backend, opening each one directly or along the path the app takes. The create tests first
 * register a MediaStore provider holding one picture, so the image picker dialog lists that file.
 * The form is then filled, the picture picked from the dialog's grid and create tapped. The logo
 * is uploaded first and the create body carries the uploaded file. The new team's id comes back as
 * the screen's result, which ResultRecorder captures when the screen was started for a result.
 */
package com.ralrivo.zl.match.team

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.match.MatchRoomTestBase
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import com.ralrivo.zl.mine.MyTeamActivity
import com.ralrivo.zl.mine.MyTeamFragment
import com.ralrivo.zl.testing.PageScript
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.io.File

/** Team screens as TeamManageActivity / the team pages open them. */
class TeamScreensTest : MatchRoomTestBase() {

    /**
     * Copies the placeholder image into a new temp file on each call, so the picker gets a real
     * PNG path on disk. The source path is relative to the test run's working directory.
     */
    private fun picture(): File = File.createTempFile("logo", ".png").apply {
        writeBytes(File("stubs/backend-data/images/placeholder.png").readBytes())
    }

    /** The device's gallery holds one picture (what the image picker lists). */
    private fun galleryWith(file: File) {
        // Registers a provider for the MediaStore authority whose query returns one row with the
        // file's path and MIME type for any uri or selection. Insert, update and delete change
        // nothing.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
                MatrixCursor(arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE)).apply { addRow(arrayOf(file.path, "image/png")) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        })
    }

    /** A page asks for a team of its game through the bridge's createTeam. */
    @Test
    fun quickCreateTeamUploadsLogoThenCreates() {
        galleryWith(picture())
        val web = open(DynamicHeaderWebViewActivity::class.java, "arg_param_item_url" to "http://storage-test.example/apply.html")
        // Finds the page's web view, waits for the page to report loaded, then calls createTeam
        // with game id 6, which must start the quick create screen.
        PageScript(PageScript.find(web.window.decorView)!!).loaded().call("createTeam", "6")
        val a = driver.waitFor(TeamQuickCreateActivity::class.java)!!
        nameAndPickLogoThenCreate(a)
        // The upload is a multipart request whose path part must name the team folder.
        assertEquals("/organize/team", waitSent("POST", "/common-service/upload").parts.first { it.name == "path" }.text)
        val create = waitSent("POST", "/tournament-consumer/app/warband/create").body
        // The create body must carry the typed name, avatar-upload.png from the upload step and
        // game id 6 from the bridge call.
        assertTrue(create, create.contains("新战队") && create.contains("avatar-upload.png") && create.contains("\"game_id\":\"6\""))
        waitToast(a.getString(R.string.tournament_team_manage_success))
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        // The new team's id, 7002, goes back to the caller as the team_id extra of the result
        // intent.
        assertEquals("7002", shadowOf(a).resultIntent.getStringExtra("team_id"))
    }

    /** Names the team, picks the gallery's first picture as its logo and taps create. */
    private fun nameAndPickLogoThenCreate(a: TeamQuickCreateActivity) {
        a.findViewById<EditText>(R.id.edtTeamName).setText("新战队")
        click(a.findViewById(R.id.ivTeamLogo))
        // The picker opens as a dialog. Its picture grid must be the only GridView in the dialog's
        // view tree, since single() fails on none or several.
        assertTrue("picker shown", driver.settle(5000) { driver.openDialogs().isNotEmpty() })
        val grid = driver.openDialogs().last().window!!.decorView.findViewsOfType(GridView::class.java).single()
        // The grid's cells may not be laid out at once, so this waits up to 2000 ms for a first
        // child before clicking position 0.
        driver.settle(2000) { grid.childCount > 0 }
        grid.performItemClick(grid.getChildAt(0), 0, 0)
        click(a.findViewById(R.id.tvCreate))
    }

    /** Opened through its starter, a made team goes back to the screen that opened it. */
    @Test
    fun quickCreateStarterHandsTheTeamToItsCaller() {
        galleryWith(picture())
        val host = open(MyTeamActivity::class.java)
        val got = ResultRecorder()
        // commitNow attaches the recorder synchronously, so it is in place before the quick create
        // screen starts.
        host.supportFragmentManager.beginTransaction().add(got, "result").commitNow()
        // The starter must start the screen for a result from host, or the recorder never receives
        // the team.
        TeamQuickCreateActivity.startActivity(host, "6")
        val a = driver.waitFor(TeamQuickCreateActivity::class.java)!!
        nameAndPickLogoThenCreate(a)
        assertTrue("team handed back", driver.settle(8000) { got.data != null })
        assertEquals("7002", got.data!!.getStringExtra("team_id"))
    }

    /** What the screen's activity hands its fragments from a finished screen; as on a device, only a screen started for a result (request code >= 0) answers. */
    class ResultRecorder : androidx.fragment.app.Fragment() {
        /**
         * Holds the intent of the last accepted result and stays null until one arrives.
         */
        var data: Intent? = null
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // A result with a negative request code, or any code other than RESULT_OK, leaves data
            // unchanged.
            if (requestCode >= 0 && resultCode == Activity.RESULT_OK) this.data = data
        }
    }

    /** From my teams (a game without a team): a cleared name turns create off, and a made team leaves no logo behind. */
    @Test
    fun myTeamsCreateFormNeedsANameAndANewLogo() {
        galleryWith(picture())
        val a = open(MyTeamActivity::class.java)
        // Looks the game 14 page up again on each call, since the pager may not have created that
        // fragment yet.
        fun page() = a.supportFragmentManager.fragments.filterIsInstance<MyTeamFragment>().firstOrNull { it.arguments?.getString("arg_param_item_id2") == "14" }
        assertTrue("game 14 page", driver.settle(8000) { page()?.isAdded == true })
        // emptyLayout holds the create form, and its name, logo and create views are looked up
        // inside it rather than in the activity.
        val form = page()!!.emptyLayout
        val name = form.findViewById<EditText>(R.id.edtTeamName)
        val create = form.findViewById<TextView>(R.id.tvCreate)
        name.setText("新战队")
        click(form.findViewById(R.id.ivTeamLogo))
        assertTrue("picker shown", driver.settle(5000) { driver.openDialogs().isNotEmpty() })
        val grid = driver.openDialogs().last().window!!.decorView.findViewsOfType(GridView::class.java).single()
        driver.settle(2000) { grid.childCount > 0 }
        grid.performItemClick(grid.getChildAt(0), 0, 0)
        // Create turns on only once both a name and a picked logo are set.
        assertTrue("create on", driver.settle(3000) { create.isEnabled })
        name.setText("")
        // Checked with no wait, so clearing the name must turn create off synchronously.
        assertFalse(create.isEnabled)
        name.setText("新战队")
        click(create)
        waitSent("POST", "/tournament-consumer/app/warband/create")
        waitToast(a.getString(R.string.tournament_team_manage_success))
        name.setText("又一队")
        // After a team is made the picked logo is dropped, so a new name alone must not turn
        // create back on.
        assertFalse(create.isEnabled)
    }

    @Test
    fun renameTeam() {
        // The team id, current name and game id come in as extras, and the name field must start
        // filled with the current name.
        val a = open(ModifyTeamNameActivity::class.java, "arg_param_item_id" to "7001", "arg_param_title" to "ZL部落", "arg_param_item_id2" to "6")
        assertEquals("ZL部落", a.findViewById<EditText>(R.id.edtNickname).text.toString())
        a.findViewById<EditText>(R.id.edtNickname).setText("ZL新部落")
        click(a.findViewById(R.id.btnSave))
        val body = waitSent("POST", "/tournament-consumer/app/warband").body
        // The rename body carries the team id and the new name, and must not contain a logo key.
        assertTrue(body, body.contains("\"id\":\"7001\"") && body.contains("ZL新部落") && !body.contains("logo"))
        waitToast("修改成功")
    }

    @Test
    fun gameArchiveShowsTheClan() {
        open(GameArchiveActivity::class.java, "arg_param_item_id" to "7001")
        waitText("ZL部落")
        // The team is fetched once, by id in the path, with game_id 6 as a query parameter even
        // though only the team id was passed in.
        assertEquals("6", backend.requests("GET", "/tournament-consumer/app/warband/7001").single().param("game_id"))
    }

    @Test
    fun transferCaptain() {
        val a = open(MyTeamCaptainListActivity::class.java, "arg_param_item_id" to "7001", "arg_param_item_id2" to "6")
        waitText("队员小红")
        // Row 1 of the captain list is member 10003, the id the captain POST must carry.
        clickRow(a.findViewById<RecyclerView>(R.id.rv), 1)
        click(a.findViewById(R.id.tvFinish))
        val body = waitSent("POST", "/tournament-consumer/app/warband/7001/captain").body
        assertTrue(body, body.contains("10003"))
        waitToast("转让成功")
    }

    /**
     * Walks the view tree depth-first from this view, collecting this view and every descendant
     * that is an instance of type.
     */
    private fun <T : View> View.findViewsOfType(type: Class<T>): List<T> {
        val out = ArrayList<T>()
        fun walk(v: View) {
            if (type.isInstance(v)) out.add(type.cast(v)!!)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(this)
        return out
    }

    private fun View.findViewsWithText(text: String): List<View> =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
}
