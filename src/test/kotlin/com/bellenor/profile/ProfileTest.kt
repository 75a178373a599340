/*
 * Drives the profile screens under Robolectric against the stub server: another user's homepage,
 * one's own album, editing one's profile, and the real-name form. Each test signs in, opens an
 * activity, and waits for its asynchronous load. It then acts on the views and checks both the
 * screen and the server's state or logged calls. The image picker never runs: pick answers the
 * started ImageGridActivity with files it writes itself, and the tests that pick call
 * grantPictures before the tap that starts the picker. Dialog choices go through tapInDialog,
 * which searches only the dialog shown last.
 */
package com.bellenor.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.model.EnterRoomInfo
import com.bellenor.lib_base.ui.jubao.JuBaoActivity
import com.bellenor.module_live.ui.room.AdminRoomActivity
import com.bellenor.testing.AppTest
import com.bellenor.zhoumokaihei.LunchActivity
import com.bellenor.zhoumokaihei.MainActivity
import com.bellenor.zhoumokaihei.MessageActivity
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.edituser.ModifyDataActivity
import com.bellenor.zhoumokaihei.module_my.homepage.UserHomePageActivity
import com.bellenor.zhoumokaihei.module_my.homepage.sub.ZLFragment
import com.bellenor.zhoumokaihei.module_my.homepage.sub.dt.DDFragment
import com.bellenor.zhoumokaihei.module_my.homepage.sub.pic.PicFragment
import com.bellenor.zhoumokaihei.real_name.RealNameActivity
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import io.rong.imlib.IMHub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.ProfileState
import java.io.File
import java.util.Calendar

class ProfileTest : AppTest() {
    /**
     * A getter, so the stub server's profile part is looked up again on every access rather than
     * kept in a field.
     */
    private val profiles get() = server.part<ProfileState>()

    /**
     * Returns only once the nickname view has text, which is the sign that the profile answer has
     * been shown. It then settles a further 300 before the caller's checks run.
     */
    private fun homepage(uid: String): UserHomePageActivity =
        open<UserHomePageActivity>(Intent(app, UserHomePageActivity::class.java).putExtra("from_id", uid)).also { page ->
            waitFor("the profile") { page.text(R.id.tv_nike_name).isNotEmpty() }
            settle(300)
        }

    /**
     * single() throws when there is no attached fragment of type T or more than one, so the test
     * fails outright if the page's tab set changes.
     */
    private inline fun <reified T> FragmentActivity.tab(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun RecyclerView.rows(): List<View> {
        // Measures and lays the list out by hand in a 1000×4000 box so that row views exist
        // without a window. Only rows that fit in that box are returned, so the result can be
        // shorter than the adapter's item count.
        measure(0, 0); layout(0, 0, 1000, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** Taps the button with this text in the dialog shown last (action sheets, pickers). */
    private fun tapInDialog(text: String) {
        // Walks the whole view tree of the latest dialog's window and clicks the first TextView
        // whose text equals the label exactly. first() throws when nothing matches, and a dialog
        // opened before the latest one is never searched.
        ShadowDialog.getLatestDialog().window!!.decorView.all<TextView>().first { it.text == text }.performClick()
        settle(100)
    }

    /** The picker's answer to the screen that opened it: small image files written here. */
    private fun pick(host: Activity, vararg names: String) {
        // Fails unless the picker was the next activity started; its intent is reused so that the
        // result answers that same request.
        val started = assertStarted(ImageGridActivity::class.java)
        // Each file holds the bytes 1, 2, 3 followed by its own name. Reading a file back and
        // dropping three characters therefore gives the name, e.g. "p2.png" in
        // ownAlbumAddsAndDeletesPictures.
        val items = ArrayList(names.map { name ->
            ImageItem().apply { path = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3) + name.toByteArray()) }.path }
        })
        // Uses the picker's own result code and item extra, so the host handles the files as if
        // the user had chosen them.
        shadowOf(host).receiveResult(started, ImagePicker.RESULT_CODE_ITEMS, Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items))
    }

    /**
     * Grants the camera and storage permissions to the whole application, before any tap that
     * starts the picker.
     */
    private fun grantPictures() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    @Test
    fun anotherUsersHomepage() {
        signIn()
        launch(LunchActivity::class.java)
        // Starting from the launch screen checks that a signed-in user is moved on to
        // MainActivity.
        assertStarted(MainActivity::class.java)
        // 阿杰 is in 小鹿的夜聊 (its chat room) on his device
        IMHub.connectElsewhere(server.state.signIn(server.state.users[100002L]!!).ry_token)!!.joinChatRoom("200001", 0, null)
        val page = homepage("100002")
        assertEquals("阿杰", page.text(R.id.tv_nike_name))
        assertEquals("ID:100002", page.text(R.id.text_vip))
        assertEquals("男", page.text(R.id.text_xingbie))
        // Only the form, digits followed by 岁, is checked; the number itself is not pinned.
        assertTrue(page.text(R.id.textNianling).matches(Regex("\\d+岁")))
        assertEquals("开黑上分", page.text(R.id.tv_qianming))
        // The bottom bar shows on another user's page; ownAlbumAddsAndDeletesPictures checks that
        // it is gone on one's own page.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ll_bottom).visibility)

        // 资料: the profile and the gifts received
        val info = page.tab<ZLFragment>().requireView()
        assertEquals("游戏", info.findViewById<TextView>(R.id.hobby).text)
        // The first gift row reads count, gift name and price, in that order.
        assertEquals(listOf("x2", "棒棒糖", "5金币"), allTexts(info.findViewById<RecyclerView>(R.id.rvGift).rows()[0]))

        page.click(R.id.iv_follow)
        // The test waits for the button's selected state before it checks the server's follow
        // record; each tap flips both.
        waitFor("followed") { page.findViewById<View>(R.id.iv_follow).isSelected }
        assertTrue(server.state.isFollowing(100001, 100002))
        page.click(R.id.iv_follow)
        waitFor("unfollowed") { !page.findViewById<View>(R.id.iv_follow).isSelected }
        assertTrue(!server.state.isFollowing(100001, 100002))

        page.click(R.id.iv_liaotian)
        val chat = assertStarted(MessageActivity::class.java)
        // The chat screen is keyed by the target user's id, passed as a string.
        assertEquals("100002", chat.getStringExtra("targetId"))
        assertEquals("阿杰", open<MessageActivity>(chat).text(R.id.tv_main_title))
        page.click(R.id.iv_jubao)
        assertEquals("100002", assertStarted(JuBaoActivity::class.java).getStringExtra("uid"))
        page.click(R.id.iv_room)
        // iv_room enters room 200002, while fl_room2 below enters 200001, the chat room joined at
        // the start.
        assertEquals("200002", (assertStarted(AdminRoomActivity::class.java).getSerializableExtra("enterRoom") as EnterRoomInfo).rid)
        assertEquals("正在小鹿的夜聊", page.text(R.id.tv_room_name2))
        page.click(R.id.fl_room2)
        assertEquals("200001", (assertStarted(AdminRoomActivity::class.java).getSerializableExtra("enterRoom") as EnterRoomInfo).rid)

        // 动态: the user's posts
        val posts = page.tab<DDFragment>().requireView().findViewById<RecyclerView>(R.id.my_list1)
        // The posts are loaded by the tab itself, so the test waits for the adapter to hold two
        // items.
        waitFor("the posts") { posts.adapter!!.itemCount == 2 }

        // 相册: two pictures, none to delete here; a picture opens full screen
        val album = page.tab<PicFragment>().requireView().findViewById<RecyclerView>(R.id.rv_pic)
        // Two pictures and no add tile, since this album is not the viewer's own.
        val pics = album.rows()
        assertEquals(2, pics.size)
        assertTrue(pics.all { it.findViewById<View>(R.id.iv_del).visibility == View.GONE })
        // The viewer's counter reads position/total, so tapping the second of two pictures shows
        // 2/2.
        pics[1].performClick()
        settle(100) // the viewer lays out
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        assertEquals("2/2", viewer.findViewById<TextView>(R.id.img_num_iv).text)
    }

    @Test
    fun ownAlbumAddsAndDeletesPictures() {
        signIn()
        grantPictures()
        // Six pictures are put on the server before the page opens, so the first load shows six
        // pictures plus the add tile: 7 items.
        repeat(6) { profiles.addAlbum(100001, "${server.host}/files/old$it.png") }
        val page = homepage("100001")
        assertEquals(View.GONE, page.findViewById<View>(R.id.ll_bottom).visibility)
        fun album() = page.tab<PicFragment>().requireView().findViewById<RecyclerView>(R.id.rv_pic)
        waitFor("six pictures and the add tile") { album().adapter!!.itemCount == 7 }

        // at most 8 pictures: two more may be picked, and a full album has no add tile
        album().rows()[6].performClick()
        assertEquals(2, ImagePicker.getInstance().selectLimit)
        pick(page, "p1.png", "p2.png")
        // At eight pictures the add tile is gone, so the item count equals the picture count.
        waitFor("eight pictures") { album().adapter?.itemCount == 8 }
        val mine = profiles.albums[100001L]!!
        // The eighth entry's URL names a file in the server's store. Its content, minus the three
        // leading bytes that pick wrote, is "p2.png", which shows that the picked file itself was
        // uploaded.
        assertEquals("p2.png", File(server.files, mine[7].image.substringAfterLast('/')).readText().drop(3))

        val first = mine[0].aid
        album().rows()[0].findViewById<View>(R.id.iv_del).performClick()
        // After one deletion there are seven pictures, and the add tile comes back below the
        // limit, so the list is at 8 again. The server must hold seven entries.
        waitFor("seven pictures and the add tile") { album().adapter?.itemCount == 8 && profiles.albums[100001L]!!.size == 7 }
        assertTrue(profiles.albums[100001L]!!.none { it.aid == first })
    }

    @Test
    fun unknownUserShowsTheServersMessage() {
        signIn()
        // For an id the server does not know, the page shows the server's message as a toast and
        // no profile.
        open<UserHomePageActivity>(Intent(app, UserHomePageActivity::class.java).putExtra("from_id", "999"))
        waitForToast("用户不存在")
    }

    @Test
    fun editProfileShowsInTheMyTab() {
        signIn()
        grantPictures()
        // Built through the Robolectric controller so that the test can pause and resume it at the
        // end.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        home.get().click(R.id.tab_my)
        waitFor("the My header") { home.get().findViewById<TextView>(R.id.iv_username)?.text == "小鹿" }
        home.get().click(R.id.iv_edit)
        val edit = open<ModifyDataActivity>(assertStarted(ModifyDataActivity::class.java))
        waitFor("the profile") { edit.text(R.id.textSend) == "小鹿" }
        // The form loads the current profile; the birthday is shown as yyyy-MM-dd.
        assertEquals("1998-05-20", edit.text(R.id.birthday))

        edit.findViewById<EditText>(R.id.textSend).setText("小鹿鹿")
        edit.findViewById<EditText>(R.id.tv_qianming).setText("新的签名")
        edit.click(R.id.rl_sex)
        tapInDialog("男")
        assertEquals("男", edit.text(R.id.sex))
        edit.click(R.id.birthday_btn)
        // The dialog's wheels are year, month and day in that order; the year wheel's maximum is
        // the current year.
        val wheels = ShadowDialog.getLatestDialog().window!!.decorView.all<NumberPicker>()
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), wheels[0].maxValue)
        // The wheel values are set directly and then confirmed, so the field shows 1999-12-31.
        wheels[0].value = 1999; wheels[1].value = 12; wheels[2].value = 31
        tapInDialog("确定")
        assertEquals("1999-12-31", edit.text(R.id.birthday))
        edit.click(R.id.head_image)
        tapInDialog("从手机选择")
        pick(edit, "face.png")

        // Saving sends the picked avatar to the server's file store along with the fields. On
        // success it toasts and finishes the screen.
        edit.click(R.id.tv_baocun)
        waitForToast("修改成功")
        assertTrue(edit.isFinishing)
        val me = server.state.users[100001L]!!
        // Sex is stored as "1" after choosing 男. Hobby keeps its old value because the form never
        // touched it.
        assertEquals(listOf("小鹿鹿", "1", "1999-12-31", "新的签名", "唱歌"), listOf(me.nick_name, me.sex, me.birthday, me.autograph, me.hobby))
        assertTrue(me.head_pic.startsWith(server.host + "/files/"))
        // The signed-in user held by UserManager carries the same new avatar URL as the server.
        assertEquals(me.head_pic, UserManager.getUser().head_pic)

        // Pausing and resuming MainActivity makes the My tab show the profile again, now with the
        // new nickname.
        home.pause().resume()
        waitFor("the new name in the My tab") { home.get().text(R.id.iv_username) == "小鹿鹿" }
    }

    @Test
    fun editProfileChecksItsFields() {
        signIn()
        val edit = launch(ModifyDataActivity::class.java)
        waitFor("the profile") { edit.text(R.id.textSend) == "小鹿" }
        // A nickname of a single space is refused as empty.
        edit.findViewById<EditText>(R.id.textSend).setText(" ")
        edit.click(R.id.tv_baocun)
        // The toast is read straight after the click, with no wait, so this check runs before any
        // request is made.
        assertEquals("昵称为空", toast())
        edit.findViewById<EditText>(R.id.textSend).setText("小鹿")
        edit.findViewById<EditText>(R.id.tv_qianming).setText("")
        edit.click(R.id.tv_baocun)
        assertEquals("签名不能为空", toast())
        // After settling, the server has logged no modify call, so neither refused save reached
        // it.
        settle(200)
        assertTrue(server.calls.none { it.startsWith("user/modify_user_info") })

        // nothing new picked: saved with the avatar it had, no upload
        edit.findViewById<EditText>(R.id.tv_qianming).setText("还是我")
        edit.click(R.id.tv_baocun)
        waitForToast("修改成功")
        // No upload call is logged when no new avatar was picked.
        assertTrue(server.calls.none { it.startsWith("upload/img_upload") })
        assertEquals("还是我", server.state.users[100001L]!!.autograph)
    }

    /**
     * Fills the name and ID number, then edit_number3 to edit_number6 in order with the bank
     * details. An empty name here breaks the form on purpose.
     */
    private fun RealNameActivity.fill(name: String, id: String) {
        findViewById<EditText>(R.id.edit_name).setText(name)
        findViewById<EditText>(R.id.edit_number).setText(id)
        listOf(R.id.edit_number3, R.id.edit_number4, R.id.edit_number5, R.id.edit_number6)
            .zip(listOf("招商银行", "深圳分行", "6225880000000000", "13800000001"))
            .forEach { (field, value) -> findViewById<EditText>(field).setText(value) }
    }

    @Test
    fun realNameSendsTheFormWithItsPhotos() {
        signIn()
        grantPictures()
        val form = launch(RealNameActivity::class.java)
        form.fill("王小鹿", "11010519491231002X")
        form.click(R.id.iv_xuanzhe1)
        pick(form, "front.png")
        form.click(R.id.iv_xuanzhe2)
        pick(form, "back.png")
        form.click(R.id.btn_ok)
        waitFor("the screen closed") { form.isFinishing }

        // Exactly one submission is recorded, as the user id paired with the sent fields.
        val (uid, sent) = profiles.realNames.single()
        assertEquals(100001L, uid)
        assertEquals(listOf("王小鹿", "11010519491231002X", "招商银行", "13800000001"),
            listOf(sent["real_name"], sent["card_id"], sent["bank_name"], sent["bank_phone"]))
        val photos = listOf(sent["identity1"]!!, sent["identity2"]!!)
        // Both ID photos are URLs in the server's file store, and they are distinct.
        assertTrue(photos.all { it.startsWith(server.host + "/files/") } && photos[0] != photos[1])
        assertEquals("3", server.state.users[100001L]!!.is_real)
    }

    @Test
    fun realNameChecksTheIdAndAnswers() {
        signIn()
        val form = launch(RealNameActivity::class.java)
        form.fill("", "11010519491231002X")
        form.click(R.id.btn_ok)
        assertEquals("请输入姓名！", toast())
        // Differs from the accepted number only in its last character, and it is still refused as
        // a bad format.
        form.fill("王小鹿", "110105194912310021")
        form.click(R.id.btn_ok)
        assertEquals("身份证格式不正确！", toast())
        settle(200)
        assertTrue(server.calls.none { it.startsWith("player/real_name_authentication") })

        // one photo: the fields alone; a second submission is refused while the first is reviewed
        form.fill("王小鹿", "11010519491231002X")
        grantPictures()
        form.click(R.id.iv_xuanzhe1)
        pick(form, "front.png")
        form.click(R.id.btn_ok)
        waitFor("the screen closed") { form.isFinishing }
        // Even the one photo that was picked is absent from the sent fields.
        assertEquals(null, profiles.realNames.single().second["identity1"])
        // A fresh form is submitted again. The refusal comes back as a toast and this form stays
        // open, unlike the accepted one, which closed.
        val again = launch(RealNameActivity::class.java)
        again.fill("王小鹿", "11010519491231002X")
        again.click(R.id.btn_ok)
        waitForToast("实名认证审核中")
        assertTrue(!again.isFinishing)
    }
}
