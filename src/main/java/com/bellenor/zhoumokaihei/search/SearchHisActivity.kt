/*
 * Keeps a local search history and starts searches from it. Pressing Enter in the search box trims
 * the text, stores it as a SearchHis row through LitePal and opens SearchResultActivity with it
 * under the "name" extra. Each onResume reloads all stored rows into the tag layout and sets a tag
 * click handler that starts the same search for that row's text. The delete icon wipes both the
 * stored rows and the shown tags.
 */
package com.bellenor.zhoumokaihei.search

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.model.SearchHis
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import org.litepal.LitePal

@Route(path = "/home/search")
class SearchHisActivity : BaseActivity<BaseViewModel>() {
    override fun startObserve() {
    }

    override fun initData() {

    }

    override fun initView() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_search_his
    }

    override fun initEvent() {

        // This clears every stored entry and the tags on screen; onResume rebuilds the adapter.
        findViewById<ImageView>(R.id.imgDelete).setOnClickListener { v ->
            LitePal.deleteAll(SearchHis::class.java)
            findViewById<TagFlowLayout>(R.id.flowlayoutTop).removeAllViews()
        }
        findViewById<TextView>(R.id.textCancel).setOnClickListener { v -> finish() }
        findViewById<EditText>(R.id.editName).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Only the key-down half of Enter is handled, so one press saves and searches once
                // instead of twice.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    val s = findViewById<EditText>(R.id.editName).text.toString().trim()
                    // Blank input, including input that is only spaces and so empty after trim,
                    // shows a toast and stores nothing.
                    if (TextUtils.isEmpty(s)) {
                        "请填写搜索内容！".showToast()
                    } else {
                        val searchHis = SearchHis()
                        // The id holds the save time in milliseconds, and text is not checked
                        // against older rows, so searching the same word twice stores two entries.
                        searchHis.id = System.currentTimeMillis()
                        searchHis.text = s
                        searchHis.save()
                        startActivity(
                                Intent(this@SearchHisActivity, SearchResultActivity::class.java)
                                        .putExtra("name", s)
                        )
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // default Enter handling.
                return false
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Loads every stored history row on each resume, so entries saved before opening a result
        // are shown on return.
        val list: List<SearchHis>? = LitePal.findAll(SearchHis::class.java)
        if (list != null) {
            val flowlayoutTop = findViewById<TagFlowLayout>(R.id.flowlayoutTop)
            flowlayoutTop.adapter = object : TagAdapter<SearchHis>(list) {
                override fun getView(
                        parent: FlowLayout,
                        position: Int,
                        historBean: SearchHis
                ): View {
                    // Inflating with the layout as parent but attachToRoot false gives the tag the
                    // parent's layout params, while TagFlowLayout adds the view itself.
                    val tv = LayoutInflater.from(this@SearchHisActivity)
                            .inflate(
                                    R.layout.text_search, flowlayoutTop, false)
                            as TextView
                    tv.text = historBean.text
                    return tv
                }
            }
        }
        findViewById<TagFlowLayout>(R.id.flowlayoutTop).setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // Indexes the list loaded in this same onResume, so tag positions match the
                // adapter built from it.
                findViewById<EditText>(R.id.editName).setText(list!![position].text)
                startActivity(
                        Intent(this@SearchHisActivity, SearchResultActivity::class.java)
                                .putExtra("name", list[position].text)
                )
                // Returning true marks the tag click as handled.
                return true
            }
        })
    }
}
