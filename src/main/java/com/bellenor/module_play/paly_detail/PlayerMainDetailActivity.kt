/*
 * Shows one player's detail screen, reached by the route /play2/detail with a pid extra. initData
 * passes that pid to the view model, and the observer in startObserve writes the resulting
 * playDetailData into the images and text views. The buttons read the same LiveData value to route
 * to the homepage or the order screen. The voice row toggles playback of the player's sound
 * through MediaManager and swaps the waveform icon. onPause stops playback when the screen leaves
 * the foreground.
 */
package com.bellenor.module_play.paly_detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.util.MediaManager
import com.bellenor.module_play.R
import com.bellenor.module_play.model.PlayDetailBean

@Route(path = "/play2/detail")
class PlayerMainDetailActivity : BaseActivity<PlayMainDetailViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.play_activity_player_detail
    }

    override fun initView() {
    }

    override fun initData() {
        // TextUtils.isEmpty is true for both null and empty strings, so without a pid nothing
        // loads and the not-null assertion below cannot fail.
        if (TextUtils.isEmpty(intent.getStringExtra("pid"))) return
        val map = hashMapOf<String, String>()
        map["pid"] = intent.getStringExtra("pid")!!
        getViewModel().loadData(map)
    }

    override fun initEvent() {
        findViewById<TextView>(R.id.tv_zhuye).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The value stays null until loading finishes, so a tap before that passes a null
                // from_id.
                ARouter.getInstance().build("/my/homepage").withString("from_id", getViewModel().playDetailData.value?.uid).navigation()
            }
        })
        findViewById<TextView>(R.id.tv_xiadan).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // pid comes straight from the intent, while uid comes from the loaded detail and
                // is null before it arrives.
                ARouter.getInstance().build("/play2/place_order").withString("pid", intent.getStringExtra("pid")).withString("uid", getViewModel().playDetailData.value?.uid).navigation()
            }
        })
        findViewById<LinearLayout>(R.id.ll_yuyin).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Playback starts only when nothing is playing; otherwise the else branch acts as
                // a stop button.
                if (!MediaManager.isPlaying()) {
                    MediaManager.pause()
                    MediaManager.playSoundAsync(getViewModel().playDetailData.value?.sound, null, object : MediaPlayer.OnPreparedListener {
                        override fun onPrepared(mp: MediaPlayer) {
                            mp.start()
                        }
                    })
                    // Once the sound is prepared, playback starts and the icon switches to
                    // new_shengbo2; on completion the icon returns to new_shengbo and the player
                    // is paused and released.
                    MediaManager.playSoundAsync(getViewModel().playDetailData.value?.sound,
                            object : MediaPlayer.OnCompletionListener {
                                override fun onCompletion(p0: MediaPlayer?) {
                                    Glide.with(this@PlayerMainDetailActivity).load(R.mipmap.new_shengbo).into(findViewById<ImageView>(R.id.iv_shengbo))
                                    MediaManager.pause()
                                    MediaManager.release()
                                }
                            }, object : MediaPlayer.OnPreparedListener {
                        override fun onPrepared(mp: MediaPlayer) {
                            mp.start()
                            Glide.with(this@PlayerMainDetailActivity).load(R.mipmap.new_shengbo2).into(findViewById<ImageView>(R.id.iv_shengbo))
                        }
                    })
                } else {
                    // Resets the icon and calls pause then release, the same steps as on
                    // completion.
                    Glide.with(this@PlayerMainDetailActivity).load(R.mipmap.new_shengbo).into(findViewById<ImageView>(R.id.iv_shengbo))
                    MediaManager.pause()
                    MediaManager.release()
                }

            }
        })
    }

    override fun startObserve() {
        getViewModel().playDetailData.observe(this, object : Observer<PlayDetailBean> {
            override fun onChanged(p0: PlayDetailBean) {
                // Each change rewrites every view from the new bean, so a later load replaces all
                // the fields.
                loadImage(findViewById(R.id.iv_play_img), p0.skill_image)
                loadImage(findViewById(R.id.iv_img), p0.head_pic)
                findViewById<TextView>(R.id.tv_jiesao).text = p0.introduction
                findViewById<TextView>(R.id.tv_price).text = p0.price
                findViewById<TextView>(R.id.tv_name).text = p0.nick_name
                findViewById<TextView>(R.id.tv_play_name).text = p0.game_info.game_name
                findViewById<TextView>(R.id.tv_jiedan).text = "接单量：${p0.order_count}"
                findViewById<TextView>(R.id.tv_time).text = "${p0.sound_duration}s"
            }
        })
    }

    override fun onPause() {
        // Stopping here keeps the voice clip from playing on after the screen is hidden or left.
        super.onPause()
        MediaManager.pause()
        MediaManager.release()
    }
}
