/*
 * A seat view for a live room that inflates widget_room_mai into itself and shows a seat label, a
 * charm text, a mute icon, an avatar, an avatar frame, a halo animation and a timed GIF emoji. The
 * constructor reads the name, charm and show-charm attributes, then pushes them into the views
 * through the same setters callers use later. Most setters return this so calls can be chained.
 * The halo and an avatar frame whose URL contains ".svga" come from SVGA files. The emoji is a
 * Glide GIF whose loop count and hide time come from the requested duration and the GIF's own
 * frame delays.
 */
package com.bellenor.module_live.view

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bellenor.lib_base.view.CircularImage
import com.bellenor.module_live.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URL

/**
 * Needs an AttributeSet, since init reads the custom_maiwei styleable from it.
 */
class CustomMaiWeiView(private val mContext: Context, attrs: AttributeSet) : LinearLayout(mContext, attrs){

    private lateinit var v_username: TextView
    private lateinit var v_meili: TextView
    //头像
    private lateinit var v_headimg: CircularImage
    private lateinit var v_emoji: ImageView
    private lateinit var v_jinyan: ImageView
    private lateinit var v_quan: SVGAImageView //光圈

    /**
     * Animated avatar frame, used only when the frame URL contains ".svga".
     */
    private lateinit var v_txk: SVGAImageView

    /**
     * Still-image avatar frame, visible only while a non-SVGA frame URL is loaded.
     */
    private lateinit var v_txk2: ImageView
    private var mwName: String = ""
    private var mwMeili: String = ""

    private var showMeiLi = false

    private var mwImg = 0
    /**
     * Last avatar URL passed to loadImgStr.
     */
    private var mwImgStr: String = ""
    /**
     * Reassigned with a new parser on every playQuanSvga call that is not skipped for an already
     * running halo.
     */
    private lateinit var parser: SVGAParser

    fun setNameNum(pos:Int):CustomMaiWeiView{

      return  this
    }

    /**
     * Each setter call comes after the findViewById of the view it touches. Moving one earlier
     * would read a lateinit field before it is set and throw UninitializedPropertyAccessException.
     * Missing string attributes become "", and a missing show flag hides the charm text.
     */
    init
    {
        val typedArray = mContext!!.obtainStyledAttributes(attrs, R.styleable.custom_maiwei)
        mwName = typedArray.getString(R.styleable.custom_maiwei_bj_mw_name) ?: ""
        mwMeili = typedArray.getString(R.styleable.custom_maiwei_bj_mw_meili) ?: ""
        showMeiLi = typedArray.getBoolean(R.styleable.custom_maiwei_bj_mw_show_meili, false)
        typedArray.recycle()
        val layoutInflater = LayoutInflater.from(context)
        // Inflating with this as root attaches the layout to this view, so the view returned here
        // is this layout itself.
        val view = layoutInflater.inflate(R.layout.widget_room_mai, this)
        v_username = view.findViewById(R.id.v_username) as TextView
        setMWName(mwName)
        v_meili = view.findViewById(R.id.v_meili) as TextView
        showMeiLi(showMeiLi)
        setMeiLi(mwMeili)
        v_headimg = view.findViewById(R.id.v_headimg) as CircularImage
        // Starts every seat with the room_kazuo_kong image until loadImg or loadImgStr changes it.
        loadImg(1)
        v_emoji = view.findViewById(R.id.v_emoji) as ImageView
        v_jinyan=  view.findViewById(R.id.v_jinyan) as ImageView
        v_quan = view.findViewById(R.id.v_quan) as SVGAImageView
        v_txk = view.findViewById(R.id.v_txk) as SVGAImageView
        v_txk2 = view.findViewById(R.id.v_txk2) as ImageView
    }

    /**
     * Stops only the halo and the SVGA frame. An emoji hide timer already posted by
     * loadMoreTimeGif still fires.
     */
    fun clearAni():CustomMaiWeiView{
        if (v_quan.isAnimating)
        {
            v_quan.stopAnimation()
        }
        if (v_txk.isAnimating){
            v_txk.stopAnimation()
        }
        return this
    }

    /**
     * Returns early while the halo is animating, so repeated calls do not restart it. An empty URL
     * plays the bundled guangquan.svga asset, and any other value is fetched as a URL.
     */
    fun playQuanSvga(imgUrl:String){
        if (v_quan.isAnimating){
            return
        }
        parser = SVGAParser(context)
        if (imgUrl.isEmpty())
            try {
                //解析本地svga
                parser!!.decodeFromAssets("guangquan.svga",
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                            v_quan.setVideoItem(svgaVideoEntity)
                            v_quan!!.loops = 1
                            // Together with loops = 1, this plays the halo once from frame 1.
                            v_quan!!.stepToFrame(1, true)
                        }

                        override fun onError() {}
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        else{
            // A malformed imgUrl makes URL() throw before decoding starts, and that exception is
            // caught and printed here. Decode errors themselves go to the empty onError, which
            // leaves the halo as it was.
            try {
                //解析网络svga
                parser!!.decodeFromURL(
                    URL(imgUrl),
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                            v_quan.setVideoItem(svgaVideoEntity)
                            v_quan!!.loops = 1
                            v_quan!!.stepToFrame(1, true)
                        }

                        override fun onError() {}
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    /**
     * Unlike clearAni, this stops the halo without first checking isAnimating.
     */
    fun stopQuan(){
        v_quan.stopAnimation()
    }

    //设置魅力
    fun setMeiLi(mwMeili: String): CustomMaiWeiView {
        this.mwMeili = mwMeili
        v_meili!!.text = this.mwMeili.toString()
        return this
    }

    /**
     * Sets styled text without updating mwMeili, so getMeiLi keeps returning the last plain string
     * passed to setMeiLi.
     */
    fun setMeiLi2(s: Spanned): CustomMaiWeiView {
        v_meili!!.text = s
        return this
    }

    fun getMeiLi(): String {
        return mwMeili
    }


    //是否显示魅力
    fun showMeiLi(show: Boolean): CustomMaiWeiView {
        showMeiLi = show
        v_meili!!.visibility = if (showMeiLi) View.VISIBLE else View.GONE
        return this
    }

    //显示禁麦
    fun showJinMai(show:Boolean):CustomMaiWeiView{
        v_jinyan.visibility=if (show) VISIBLE else GONE
        return this
    }

    /**
     * The emoji shows at once and is hidden again by the listener, either when the GIF fails to
     * load or once times seconds have passed.
     */
    fun showEmoji(url: String, times: String) {
        v_emoji!!.visibility = View.VISIBLE
        loadMoreTimeGif(
            mContext!!,
            v_emoji,
            url,
            times,
            object : CustomMaiWeiView.GifListener {
                override fun gifPlayComplete() {
                    v_emoji!!.visibility = View.GONE
                }
            })
    }

    //设置麦位名字
    fun setMWName(name: String): CustomMaiWeiView {
        mwName = name
        if (name.equals("0号麦"))
        {
            v_username.text = "厅主"
        }else if (name.equals("1号麦")){
            v_username.text = "主持麦"
        }else
        {
            v_username.text = mwName
        }
        return this
    }

    //加载头像
    fun loadImg(type: Int): CustomMaiWeiView {
        if (type == 1) {
            Glide.with(mContext!!).load(R.mipmap.room_kazuo_kong).into(v_headimg)
        } else {
            Glide.with(mContext!!).load(R.mipmap.room_kazuo_suo)
                .apply(
                    RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                        .dontAnimate()
                )   //禁止动画
                .into(v_headimg)
        }
        return this
    }

    /**
     * Builds a new parser on every call and plays the frame from frame 1 without setting loops.
     * Bad URLs and decode errors are ignored, so a previously loaded frame stays as it was.
     */
    fun playTXKTX(txStr: String) {
        try {
            val parser = SVGAParser(mContext)
            parser.decodeFromURL(URL(txStr), object : SVGAParser.ParseCompletion {
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    v_txk.setVideoItem(svgaVideoEntity)
                    v_txk.stepToFrame(1, true)
                }
                override fun onError() {

                }
            })
        } catch (e: Exception) {

        }
    }

    //头像框
    fun loadtxkImg(url: String): CustomMaiWeiView {
        // URLs containing ".svga" play as an animation in v_txk; any other non-empty URL is loaded
        // as a still image into v_txk2, which shows only then.
        v_txk2!!.visibility = View.GONE
        // An empty URL also takes this branch, so it clears both frames.
        if (!url.contains(".svga")) {
            v_txk.stopAnimation()
            v_txk.setImageDrawable(null)
        }
        if (url.length > 0 && url.contains(".svga")) {
            playTXKTX(url)
        } else if (url.length > 0) {
            v_txk2!!.visibility = View.VISIBLE
            Glide.with(mContext!!)
                .load(url)
                .into(v_txk2)
        }


        return this
    }


    //加载头像
    fun loadImgStr(url: String): CustomMaiWeiView {
        // The app icon serves as both placeholder and error image, so a failed URL still shows an
        // avatar.
        mwImgStr = url
        Glide.with(mContext!!).load(mwImgStr)
            .apply(
                RequestOptions.errorOf(R.mipmap.ic_launcher_app)
                    .placeholder(R.mipmap.ic_launcher_app)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(v_headimg)
        return this
    }

    //播放一定时间的gif
    fun loadMoreTimeGif(
        context: Context,
        imageView: ImageView,
        url: String?,
        times: String,
        gifListener: GifListener
    ) {
        // The GIF is kept in neither the memory cache nor the disk cache, so each call loads it
        // anew. Exceptions thrown while building the request are swallowed by the outer catch.
        try {
            Glide.with(context)
                .asGif()
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<GifDrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide handle the failure itself. gifPlayComplete
                        // hides the emoji view at once, since nothing will play.
                        gifListener.gifPlayComplete()
                        return false
                    }

                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Reflection walks GifDrawable.state, then frameLoader, then gifDecoder,
                        // and sums getDelay(k) over every frame. The sum, base, is the length of
                        // one pass in milliseconds. If any lookup throws one of the caught
                        // exceptions, no loop count is set and no hide callback is posted, so the
                        // emoji stays visible.
                        try {
                            // 通过反射读取每帧的延时，算出总时长
                            val gifStateField = GifDrawable::class.java.getDeclaredField("state")
                            gifStateField.isAccessible = true
                            val gifFrameLoaderField =
                                Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable\$GifState")
                                    .getDeclaredField("frameLoader")
                            gifFrameLoaderField.isAccessible = true
                            val gifDecoderField =
                                Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader")
                                    .getDeclaredField("gifDecoder")
                            gifDecoderField.isAccessible = true
                            val gifDecoder =
                                Class.forName("com.bumptech.glide.gifdecoder.GifDecoder")
                            val gifLocalDecoder =
                                gifDecoderField.get(gifFrameLoaderField.get(gifStateField.get(resource)))
                            val getDelayMethod: Method =
                                gifDecoder.getDeclaredMethod("getDelay", Int::class.javaPrimitiveType)
                            getDelayMethod.setAccessible(true)
                            val frameCount = resource.frameCount
                            var base = 0
                            for (k in 0 until frameCount) {
                                val delay = getDelayMethod.invoke(gifLocalDecoder, k)
                                base += delay as Int
                            }
                            var loop_ = 1
                            Log.d("❤❤❤❤❤", "$loop_--1")
                            try {
                                // Integer division rounds down and the +1 makes up for it. For
                                // example, times "3" with base 400 gives 3000 / 400 = 7, plus 1 is
                                // 8 loops, or 3200 ms, which covers the full 3 s. A non-numeric
                                // times, or a base of 0, throws and is caught, leaving loop_ at 1.
                                loop_ = times.toInt() * 1000 / base + 1
                                Log.d("❤❤❤❤❤", "$loop_--2")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            Log.d("❤❤❤❤❤", "$loop_--3")

                            val finalLoop = loop_
                            resource.setLoopCount(finalLoop) //GIF动画播放次数
                            Log.d("❤❤❤❤❤", finalLoop.toString() + "*" + base + "=" + base * finalLoop)
                            Log.d("❤❤❤❤❤", times)
                            // Starts as the length of all loops, but is replaced by times × 1000
                            // whenever times parses. In the example above the view is hidden at
                            // 3000 ms, before the 3200 ms of loops end.
                            var nextTime = base * finalLoop
                            try {
                                nextTime = times.toInt() * 1000
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val finalNextTime = nextTime
                            imageView.postDelayed(object : Runnable {
                                override fun run() {
                                    //播放时间到后通知监听
                                    gifListener.gifPlayComplete()
                                }
                            }, finalNextTime.toLong())
                        } catch (e: NoSuchFieldException) {
                            e.printStackTrace()
                        } catch (e: ClassNotFoundException) {
                            e.printStackTrace()
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: NoSuchMethodException) {
                            e.printStackTrace()
                        } catch (e: InvocationTargetException) {
                            e.printStackTrace()
                        }
                        // Returning false lets Glide put the GifDrawable into the target as usual.
                        return false
                    }
                })
                .into(imageView)

        } catch (ignored: Exception) {
        }
    }

    /**
     * Its one method is called when the GIF fails to load or when the delay posted in
     * onResourceReady runs out.
     */
    interface GifListener {
        fun gifPlayComplete()
    }
}
