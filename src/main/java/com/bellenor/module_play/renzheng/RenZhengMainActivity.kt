/*
 * Runs the screen where a user applies for, or edits, certification of a game skill: they pick a
 * level and a price, choose a skill image and a cover image, record a voice clip, write an
 * introduction, and submit. initData reads the gid and gName extras and asks the view model for
 * the game's level list. When the isX extra is non-empty, it also loads the stored application,
 * and that observer fills the fields and the remote URLs. On submit, uploadFile sends any local
 * files (pic1, pic2, filePath) as one multipart request. The imgListData observer writes the
 * returned URLs into url1..url3 through listPos, and postData then sends the form. A new local
 * file wins over a stored URL because its upload overwrites that URL.
 */
package com.bellenor.module_play.renzheng

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bumptech.glide.Glide
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.util.MediaManager
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_play.R
import com.bellenor.module_play.databinding.ActivityRenzhengMainBinding
import com.bellenor.module_play.model.SkillLevelListBean
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import java.io.File
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RenZhengMainActivity : BaseDataBindingActivity<RenZhengViewModel, ActivityRenzhengMainBinding>() {
    /**
     * Used only to read the length of a finished recording in getLuYinHou; it is created on the
     * first result and reset on each later one.
     */
    var mediaPlayer: MediaPlayer? = null

    /**
     * Comes from the gid extra or from a loaded application, and is posted as gid.
     */
    var selectGid: String = ""
    var selectGName = ""//游戏名称
    var skillLevelListBeans = ArrayList<SkillLevelListBean>()
    /**
     * Set by the level picker or by a loaded application's lid, and posted as skill_level.
     */
    var selectDengjiID = "" //选择的游戏等级ID

    /**
     * Slot indices (0 = skill image, 1 = cover image, 2 = sound) for each part of the current
     * upload, in the order the parts were added.
     */
    private var listPos = mutableListOf<Int>()

    /**
     * Remote URLs posted as skill_image, cover_image and sound; pic1 and pic2 are local picker
     * paths, and a non-empty path means that file still has to be uploaded.
     */
    var url1 = ""
    var url2 = ""
    var url3 = ""
    var pic1 = ""
    var pic2 = ""
    /**
     * Set by the recorder's result listener and cleared by the delete button.
     */
    var filePath = ""  //录制的音频
    var duration = 0  //录音时长

    //监听数据
    override fun startObserve() {
        // Fires in edit mode once the stored application arrives. It overwrites gid and level id,
        // shows the stored images, switches the recording area to its recorded state, and
        // refetches the level list for the stored gid.
        getViewModel().auditDetailBean.observe(this, Observer {
            selectDengjiID = it.lid
            selectGid = it.gid
            //显示控件
            Glide.with(this).load(it.skill_image).into(getMDataBinding().ivXuanzhe1)
            Glide.with(this).load(it.cover_image).into(getMDataBinding().ivXuanzhe2)
            Glide.with(this).load(it.game_skill_image).into(getMDataBinding().ivZhanwei1)
            Glide.with(this).load(it.game_cover_image).into(getMDataBinding().ivZhanwei2)
            getMDataBinding().tvJineng.text = it.game_name
            getMDataBinding().tvDengji.text = it.game_level_name
            getMDataBinding().tvDanjia.text = it.price
            getMDataBinding().tvJiesao.setText(it.introduction)
            getMDataBinding().llLuyin1.visibility = View.GONE  //隐藏
            getMDataBinding().llLuyin2.visibility = View.VISIBLE  //显示
            getMDataBinding().llMain2.visibility = View.VISIBLE  //显示

            url1 = it.skill_image
            url2 = it.cover_image
            url3 = it.sound
            // A non-numeric sound_duration gives 0.
            duration = it.sound_duration.toIntOrNull() ?: 0
            getMDataBinding().tvTime.text = it.sound_duration + "s"

            // The rzGameDetailBean observer then reloads the placeholder images, ivZhanwei1 and
            // ivZhanwei2, from the game info.
            getViewModel().get_game_info(selectGid) //获取游戏等级信息
        })

        //价格信息
        getViewModel().priceString.observe(this, Observer {
            // Each emitted list opens a fresh single-column price picker.
            showPriceView(it)
        })

        //游戏等级和封面信息
        getViewModel().rzGameDetailBean.observe(this, Observer {
            // Replaces the list the level picker reads; until it arrives, tapping the level label
            // does nothing.
            skillLevelListBeans = it.skill_level_list
            Glide.with(this).load(it.skill_image).into(getMDataBinding().ivZhanwei1)
            Glide.with(this).load(it.cover_image).into(getMDataBinding().ivZhanwei2)

            getMDataBinding().llMain2.visibility = View.VISIBLE  //显示
        })

        //图片返回集合
        getViewModel().imgListData.observe(this, Observer {
            // Pairs the returned URLs with listPos by position. For example, if only pic2 and a
            // recording were local, listPos is [1, 2], so it[0] goes to url2 and it[1] goes to
            // url3, and url1 keeps its earlier value. The list needs at least listPos.size
            // entries.
            var i = 0
            while (i < listPos.size) {
                if (listPos[i] == 0) url1 = it[i]
                if (listPos[i] == 1) url2 = it[i]
                if (listPos[i] == 2) url3 = it[i]
                i++
            }
            // The form is posted only here, after the URLs are filled, so it never carries a local
            // path.
            disMiss()
            showToast("图片上传成功")
            postData()
        })

        //返回修改认证信息
        getViewModel().edit_play_game.observe(this, Observer {
            // The response content is not read; arriving is enough to close the screen.
            finish()
        })

        //返回申请认证信息
        getViewModel().apply_play_game.observe(this, Observer {
            finish()
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_renzheng_main

    override fun initView() {
        // Sets up the recorder singleton for MP3 and registers its result listener before any
        // recording can start.
        RecordManager.getInstance().init(application, false)
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3)

        getLuYinHou()
    }

    override fun initData() {
        // A missing extra leaves the empty-string default in place.
        val str1 = intent.getStringExtra("gid")
        if (str1 != null) selectGid = str1
        val str3 = intent.getStringExtra("gName")
        if (str3 != null) selectGName = str3

        // The result reaches the rzGameDetailBean observer.
        getViewModel().get_game_info(selectGid) //获取游戏等级信息

        getMDataBinding().tvJineng.text = selectGName

        //修改已有认证时加载原有信息
        if (!TextUtils.isEmpty(intent.getStringExtra("isX"))) {
            // A non-empty isX extra means edit mode; postData uses the same test to choose the
            // edit call over the apply call.
            getAuditData()
        }
    }

    /**
     * Sends only gid taken from the extra; without that extra the map is empty.
     */
    private fun getAuditData() {
        val body = HashMap<String, String>()
        val str1 = intent.getStringExtra("gid")
        if (str1 != null) body["gid"] = str1
        getViewModel().get_apply_info(body)
    }

    override fun initEvent() {
        //设置价格
        getMDataBinding().tvDanjia.setOnClickListener {
            // Each tap requests the price list again; the picker opens from the priceString
            // observer.
            getViewModel().play_price()
        }

        //设置等级
        getMDataBinding().tvDengji.setOnClickListener {
            // Prevents an empty picker before the level list has loaded.
            if (skillLevelListBeans.size == 0) {
                return@setOnClickListener
            }
            showGameDengjiView()
        }

        //选择截图
        getMDataBinding().ivXuanzhe1.setOnClickListener {
            // Slot 1 or 2 becomes request code 10011 or 10012 in showSelectPic, and
            // onActivityResult maps the code back.
            showSelectPic(1)
        }

        getMDataBinding().ivXuanzhe2.setOnClickListener {
            showSelectPic(2)
        }

        //删除录音
        getMDataBinding().ivCloseLuyin.setOnClickListener {
            // Clearing both the local path and the remote URL makes submit validation ask for a
            // new recording. duration is left as is, and the next recording result overwrites it.
            filePath = ""
            url3 = ""
            getMDataBinding().llLuyin1.visibility = View.VISIBLE  //显示
            getMDataBinding().llLuyin2.visibility = View.GONE  //隐藏
        }

        //未录音时的显示
        getMDataBinding().llLuyin1.setOnClickListener {
            // The label text holds the state: "点击录音" starts recording, and any other text stops
            // it. Nothing happens unless RxPermissions reports that every requested permission was
            // granted.
            RxPermissions(this)
                .request(Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe { aBoolean ->
                    if (aBoolean) //如果同意权限
                    {
                        if (getMDataBinding().tvLuyinDianji.text == "点击录音") {
                            startRecord()  //开始录制

                            getMDataBinding().tvLuyinDianji.text = "录音中"
                            getMDataBinding().tvLuyinDianji.setTextColor(Color.parseColor("#7A4EFB"))
                            getMDataBinding().ivLuyin.setImageResource(R.mipmap.play_luyin1)
                        } else {
                            // The recorded panel shows at once, but filePath, duration and tvTime
                            // are set later, when the recorder delivers its result.
                            getMDataBinding().llLuyin1.visibility = View.GONE  //隐藏
                            getMDataBinding().llLuyin2.visibility = View.VISIBLE  //显示

                            getMDataBinding().tvLuyinDianji.text = "点击录音"
                            getMDataBinding().tvLuyinDianji.setTextColor(Color.parseColor("#666666"))
                            getMDataBinding().ivLuyin.setImageResource(R.mipmap.play_luyin2)


                            stopRecord()
                        }
                    }
                }
        }

        //已经录音时的显示
        getMDataBinding().llLuyin2.setOnClickListener {
            // Plays only a local recording; in edit mode with only a stored url3, taps are
            // ignored.
            if (filePath.isEmpty()) return@setOnClickListener

            // When nothing is playing, playback starts and the animated waveform shows until
            // completion, which restores the still image and releases the player; otherwise the
            // same stop steps run straight away.
            if (MediaManager.isPlaying() == false) {
                MediaManager.pause()
                MediaManager.playSoundAsync(filePath, null, MediaPlayer.OnPreparedListener { mp: MediaPlayer -> mp.start() })
                MediaManager.playSoundAsync(filePath, MediaPlayer.OnCompletionListener { mp: MediaPlayer? ->
                    Glide.with(this).load(R.mipmap.new_shengbo).into(getMDataBinding().ivShengbo)
                    MediaManager.pause()
                    MediaManager.release()
                }, MediaPlayer.OnPreparedListener { mp: MediaPlayer ->
                    mp.start()
                    Glide.with(this).load(R.mipmap.new_shengbo2).into(getMDataBinding().ivShengbo)
                })
            } else {
                Glide.with(this).load(R.mipmap.new_shengbo).into(getMDataBinding().ivShengbo)
                MediaManager.pause()
                MediaManager.release()
            }
        }

        //提交申请
        getMDataBinding().btnOk.setOnClickListener {
            // Checks run in order, and the first failure shows a toast and stops. The image and
            // sound checks accept either a new local file or a stored URL, so an edit can be
            // submitted without choosing files again.
            if (TextUtils.isEmpty(getMDataBinding().tvJineng.text.toString())) {
                showToast("请选择技能")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(getMDataBinding().tvDengji.text.toString())) {
                showToast("请选择技能等级")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(pic1) && TextUtils.isEmpty(url1)) {
                showToast("请上传技能截图")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(pic2) && TextUtils.isEmpty(url2)) {
                showToast("请上传封面截图")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(getMDataBinding().tvDanjia.text.toString())) {
                showToast("请填写单价")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(filePath) && TextUtils.isEmpty(url3)) {
                showToast("请上传录音")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(getMDataBinding().tvJiesao.text.toString())) {
                showToast("请填写个人介绍")
                return@setOnClickListener
            }

            uploadFile()
        }
    }

    private fun uploadFile() {
        listPos.clear()
        val listPart = ArrayList<MultipartBody.Part>()

        // Every local file becomes a part named "file[]" in the fixed order skill image, cover
        // image, recording, which is the order listPos records.
        if (!TextUtils.isEmpty(pic1)) {
            val file = File(pic1)
            val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            listPart.add(MultipartBody.Part.createFormData("file[]", file.getName(), body))
            // listPos is cleared above, so the index pairing in the imgListData observer sees one
            // entry per part of the current upload.
            listPos.add(0)
        }

        if (!TextUtils.isEmpty(pic2)) {
            val file = File(pic2)
            val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            listPart.add(MultipartBody.Part.createFormData("file[]", file.getName(), body))
            listPos.add(1)
        }

        if (!TextUtils.isEmpty(filePath)) { //最新的录音
            val file = File(filePath)
            val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            listPart.add(MultipartBody.Part.createFormData("file[]", file.getName(), body))
            listPos.add(2)
        }

        // With no local files, as in an edit that keeps the stored media, the form goes out at
        // once with the stored URLs.
        if (listPart.size != 0) {
            showLoading()
            getViewModel().uploadImages(listPart)
        } else {
            postData()
        }
    }

    /**
     * Builds the form from the current state; price is read from the label text the price picker
     * set.
     */
    fun postData() {
        val body = HashMap<String, String>()
        body["gid"] = selectGid
        body["skill_level"] = selectDengjiID
        body["price"] = getMDataBinding().tvDanjia.text.toString()
        body["skill_image"] = url1
        body["cover_image"] = url2
        body["sound"] = url3
        // Duration is in whole seconds, truncated by integer division in the recording listener.
        // When editing without re-recording it is the stored sound_duration; 0 if prepare() threw.
        body["sound_duration"] = "" + duration.toString()  // 时长(秒)
        // Trimmed before sending.
        body["introduction"] = getMDataBinding().tvJiesao.text.toString().trim()

        if (!TextUtils.isEmpty(intent.getStringExtra("isX"))) {
            getViewModel().edit_play_game(body) //修改认证信息
        } else {
            getViewModel().apply_play_game(body) //申请认证信息
        }
    }

    //游戏等级选择
    private fun showGameDengjiView() {
        // Also guarded here so the method returns on an empty list whoever calls it.
        if (skillLevelListBeans.size == 0) {
            return
        }
        val statusList = ArrayList<String>()
        for (i in skillLevelListBeans.indices) {
            statusList.add(skillLevelListBeans[i].game_level_name)
        }

        // options1 is the selected row. statusList was built in the same order as
        // skillLevelListBeans, so the same index gives both the shown name and the lid.
        val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, _ ->
            getMDataBinding().tvDengji.text = statusList[options1]
            selectDengjiID = skillLevelListBeans[options1].lid //原始数据ID

        }.setSubmitText("确定")//确认按钮文字
            .setCancelText("取消")//取消按钮文字
            .build<String>()

        // One column only; the second and third option lists are null.
        pvOptions.setPicker(statusList, null, null)
        pvOptions.show()
    }

    //价格选择
    private fun showPriceView(prices: ArrayList<String>) {
        // Copies the prices into the picker's own list.
        val statusList = ArrayList<String>()
        for (i in prices.indices) {
            statusList.add(prices[i])
        }

        val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, _ ->
            getMDataBinding().tvDanjia.text = statusList[options1]
        }.setSubmitText("确定")//确认按钮文字
            .setCancelText("取消")//取消按钮文字
            .build<String>()

        pvOptions.setPicker(statusList, null, null)
        pvOptions.show()
    }

    //开始录制
    fun startRecord() {
        // The recorded file arrives later, through the result listener set in getLuYinHou.
        RecordManager.getInstance().start() //开始录制

    }

    //停止录制
    fun stopRecord() {
        // Stopping makes the recorder deliver its result to the listener from getLuYinHou.
        RecordManager.getInstance().stop()

    }

    //录制后的监听
    fun getLuYinHou() {
        // Stores the path, then prepares the file in a MediaPlayer only to read its length. For
        // example, 12,500 ms gives 12 s after integer division.
        RecordManager.getInstance().setRecordResultListener { result -> //返回录制的音频地址
            filePath = result.path //录制的音频
            //状态监听
            if (mediaPlayer == null) {
                // The error listener resets the player and returns false.
                mediaPlayer = MediaPlayer()
                // 设置异常监听
                mediaPlayer!!.setOnErrorListener { mp, what, extra ->
                    // 恢复为初始状态
                    mediaPlayer!!.reset()
                    false
                }
            } else { //如果音频非空 则
                // 恢复为初始状态
                mediaPlayer!!.reset()
            }

            // prepare() runs synchronously. If it throws IOException, duration and tvTime keep
            // their previous values while filePath already points at the new file.
            try {
                val player = mediaPlayer!!
                player.setAudioStreamType(AudioManager.STREAM_MUSIC)  //设置一个AudioStream作为音乐文件
                player.setDataSource(filePath)  //实现多媒体播放资源
                player.prepare()  //进入就绪状态
                duration = player.duration / 1000 //时长
                getMDataBinding().tvTime.text = duration.toString() + "s"
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The picker is set to one image with no cropping, and the request code records which slot
     * asked.
     */
    private fun showSelectPic(type: Int) {
        //检查权限
        val permissions = RxPermissions(this)
        permissions
            .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe { aBoolean ->
                if (aBoolean) { //如果同意权限
                    ImagePicker.getInstance().selectLimit = 1
                    ImagePicker.getInstance().isMultiMode = false
                    ImagePicker.getInstance().isCrop = false

                    val intent = Intent(this@RenZhengMainActivity, ImageGridActivity::class.java)
                    startActivityForResult(intent, if (type == 1) 10011 else 10012)
                }
            }
    }

    /**
     * Handles only result code 1004 with data. The request code picks the slot, and the first
     * item's path goes to pic1 or pic2 and is previewed. url1 and url2 stay as they are until an
     * upload overwrites them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }

        if (resultCode == 1004) { //相册
            if (requestCode == 10011) {
                val list: ArrayList<ImageItem> = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
                pic1 = list[0].path
                Glide.with(this).load(list[0].path).into(getMDataBinding().ivXuanzhe1)
            }

            if (requestCode == 10012) {
                val list: ArrayList<ImageItem> = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
                pic2 = list[0].path
                Glide.with(this).load(list[0].path).into(getMDataBinding().ivXuanzhe2)
            }
        }
    }
}
