/*
 * Lets the user pick a song from the list that MusicUtils returns and hands it back to the calling
 * activity as a result. initData fills songs, shows the empty-state view when none come back, and
 * binds the list to a one-column grid. Tapping a row puts the song's name and path into the result
 * Intent and closes the screen.
 */
package com.bellenor.module_live.ui.room.music

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_live.R
import com.bellenor.module_live.adapter.MusicListAdapter
import com.bellenor.module_live.model.Song
import com.bellenor.module_live.view.MusicUtils

class MusicActivity : BaseActivity<BaseViewModel>() {
    var songs: ArrayList<Song> = ArrayList()//数据源
    lateinit var adapter: MusicListAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_music
    }

    override fun initView() {

    }

    override fun initData() {
        songs.addAll(MusicUtils.getMusicData(this))
        findViewById<View>(R.id.ll_nodata).visibility = if (songs.isEmpty()) View.VISIBLE else View.GONE
        // The adapter is given the same songs list, so the click handler can read each Song back
        // from adapter.data by position.
        adapter = MusicListAdapter(R.layout.item_music_rv_list, songs, this)
        val layoutManager = GridLayoutManager(this,1)
        findViewById<RecyclerView>(R.id.rv).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                val song = adapter.data.get(position) as Song

                var intent = Intent()
                // The display name joins song and singer with a hyphen, e.g. song "Rain" by "Ann"
                // gives "Rain-Ann".
                intent.putExtra("music_name",song.song+"-"+song.singer)
                intent.putExtra("music_url",song.path)
                // setResult must run before finish so that the caller receives this Intent with
                // result code 20111.
                setResult(20111,intent)
                finish()

            }
        })
    }

    override fun startObserve() {

    }

    override fun initEvent() {

    }

}
