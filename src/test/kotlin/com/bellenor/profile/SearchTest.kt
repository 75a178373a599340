/*
 * Tests the search flow. Words are typed on the history screen, and the results screen lists the
 * matching users and rooms. The searched words are kept in a LitePal table and shown as tags. A
 * search is started the way the keyboard's Enter would start it. The results helper returns only
 * once the server has logged the search call for those exact words. The top-level view-tree
 * helpers at the end of this file are also used by ProfileTest.
 */
package com.bellenor.profile

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.bellenor.lib_base.model.EnterRoomInfo
import com.bellenor.lib_base.model.SearchHis
import com.bellenor.module_live.ui.room.AdminRoomActivity
import com.bellenor.testing.AppTest
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.homepage.UserHomePageActivity
import com.bellenor.zhoumokaihei.search.SearchHisActivity
import com.bellenor.zhoumokaihei.search.SearchResultActivity
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Robolectric

class SearchTest : AppTest() {

    /** Types the words and presses Enter, as on the keyboard. */
    private fun SearchHisActivity.search(words: String) {
        val edit = findViewById<EditText>(R.id.editName)
        edit.setText(words)
        // Only a key-down event is sent, and the screen starts the search on it.
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }

    /**
     * Each tag's texts are joined into one string. Tags are returned in flow order, which is the
     * order the words were first searched.
     */
    private fun SearchHisActivity.tags(): List<String> = findViewById<TagFlowLayout>(R.id.flowlayoutTop).let { flow ->
        (0 until flow.childCount).map { allTexts(flow.getChildAt(it)).joinToString() }
    }

    /**
     * Searches from a fresh history screen and opens the started results screen. It returns once
     * the server has logged "player/search keywords=<words>" and a further 300 has been settled.
     */
    private fun results(words: String): SearchResultActivity {
        val his = launch(SearchHisActivity::class.java)
        his.search(words)
        return open<SearchResultActivity>(assertStarted(SearchResultActivity::class.java)).apply {
            waitFor("the search answer") { server.calls.any { it == "player/search keywords=$words" } }
            settle(300)
        }
    }

    @Test
    fun searchOpensUsersAndRoomsAndKeepsHistory() {
        signIn()
        val history = Robolectric.buildActivity(SearchHisActivity::class.java).setup()
        val his = history.get()
        his.search("阿杰")
        val result = open<SearchResultActivity>(assertStarted(SearchResultActivity::class.java).also {
            // The results screen gets the searched words as its "name" extra.
            assertEquals("阿杰", it.getStringExtra("name"))
        })
        val users = result.findViewById<RecyclerView>(R.id.myList1)
        val rooms = result.findViewById<ListView>(R.id.myList2)
        // Users are in a RecyclerView and rooms in a ListView; this search finds one of each.
        waitFor("users and rooms") { users.adapter!!.itemCount == 1 && rooms.adapter.count == 1 }
        assertEquals("阿杰", result.text(R.id.tv_text))
        // Laid out by hand so that the first row view exists to read and click.
        users.measure(0, 0); users.layout(0, 0, 1000, 1000)
        assertEquals(listOf("阿杰", "ID:100002"), allTexts(users.getChildAt(0)))
        // The room row is read through the adapter's getView with no reused view, not from the
        // list's children.
        assertTrue(allTexts(rooms.adapter.getView(0, null, rooms)).contains("阿杰开黑房"))

        // Both the row and its avatar open the user's homepage with the id 100002.
        users.getChildAt(0).performClick()
        assertEquals("100002", assertStarted(UserHomePageActivity::class.java).getStringExtra("from_id"))
        users.getChildAt(0).findViewById<View>(R.id.ci_head).performClick()
        assertEquals("100002", assertStarted(UserHomePageActivity::class.java).getStringExtra("from_id"))
        // performItemClick with a row built by getView drives the list's item listener, which
        // enters room 200002.
        rooms.performItemClick(rooms.adapter.getView(0, null, rooms), 0, 0)
        val room = assertStarted(AdminRoomActivity::class.java).getSerializableExtra("enterRoom") as EnterRoomInfo
        assertEquals("200002", room.rid)

        // back on the history: the word is a tag, which searches again; clearing empties it
        his.search("夜聊")
        // Takes the second search's started activity off the queue so the later check sees only
        // the tag's launch.
        nextStarted()
        // Resuming makes the screen show its tags again from storage, now both words in search
        // order.
        history.pause().resume()
        assertEquals(listOf("阿杰", "夜聊"), his.tags())
        his.findViewById<TagFlowLayout>(R.id.flowlayoutTop).getChildAt(0).performClick()
        assertEquals("阿杰", assertStarted(SearchResultActivity::class.java).getStringExtra("name"))
        // Clearing empties both the tags and the stored table, and the tags stay empty after
        // another resume.
        his.click(R.id.imgDelete)
        assertEquals(emptyList<String>(), his.tags())
        assertEquals(0, LitePal.findAll(SearchHis::class.java).size)
        history.pause().resume()
        assertEquals(emptyList<String>(), his.tags())
    }

    @Test
    fun nothingFoundShowsTheEmptyView() {
        signIn()
        val result = results("不存在的人")
        // With no users and no rooms, the result scroll view is hidden and the empty view is
        // shown.
        assertEquals(View.GONE, result.findViewById<View>(R.id.scrollView).visibility)
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.no_data).visibility)
    }

    @Test
    fun onlyOneKindFoundHidesTheOtherSection() {
        signIn()
        // "200003" matches one room and no user, so only the rooms section ll2 shows.
        val result = results("200003")
        assertEquals(View.GONE, result.findViewById<View>(R.id.ll1).visibility)
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.ll2).visibility)
        assertEquals(1, result.findViewById<ListView>(R.id.myList2).adapter.count)
        assertEquals(View.GONE, result.findViewById<View>(R.id.no_data).visibility)
    }

    @Test
    fun emptyWordsAreNotSearched() {
        signIn()
        val his = launch(SearchHisActivity::class.java)
        // Blank words give a toast and add nothing to the stored history; cancel then finishes the
        // screen.
        his.search("   ")
        assertEquals("请填写搜索内容！", toast())
        assertEquals(0, LitePal.findAll(SearchHis::class.java).size)
        his.findViewById<View>(R.id.textCancel).performClick()
        assertTrue(his.isFinishing)
    }
}

/** The view and every view inside it, in order. */
fun View.tree(): List<View> = listOf(this) +
    ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

/** Every view of type T in a view tree, in order. */
inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()

/** Every text shown in a view tree, in order. */
fun allTexts(v: View): List<String> = v.all<android.widget.TextView>().map { it.text.toString() }
