/*
 * Base activity that inflates a data-binding layout, resolves a ViewModel of the subclass's type,
 * and then hands control to the subclass through abstract hooks in a fixed order during onCreate.
 * The ViewModel is registered as an observer of the activity lifecycle in onCreate and removed in
 * onDestroy, and its error stream is passed to showError. Around this it offers helpers the
 * subclass calls on demand: a loading HUD kept in hubProgress, Glide image loading with a shared
 * placeholder, a GIF loader that reports completion after a chosen number of seconds, an ARouter
 * navigation, and sending a private instant message.
 */
package com.bellenor.lib_base.base

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.kaopiz.kprogresshud.KProgressHUD
import com.bellenor.lib_base.R
import com.bellenor.lib_base.im.IMRoomMessage
import com.bellenor.lib_base.util.StatusBarUtil
import com.bellenor.lib_base.util.showError
import com.bellenor.lib_base.util.getClass
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import android.util.Log
import java.lang.reflect.InvocationTargetException

abstract class BaseDataBindingActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    AppCompatActivity() {
    /**
     * Renaming the generated getter avoids a JVM signature clash with the explicit getMDataBinding
     * below; both return the same field, which is assigned in onCreate.
     */
    @get:JvmName("mDataBinding")
    lateinit var mDataBinding: DB
    fun getMDataBinding(): DB = mDataBinding

    /**
     * Same getter renaming as mDataBinding, for the same clash with getViewModel.
     */
    @get:JvmName("viewModel")
    lateinit var viewModel: VM
    fun getViewModel(): VM = viewModel

    /**
     * Null until showLoading is first called, then holds only the HUD from the latest call.
     */
    var hubProgress: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the subclass layout and makes it the content view; this must come before
        // findViewById and before any hook touches mDataBinding.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData bound in the layout update the views while this activity is active.
        mDataBinding.setLifecycleOwner(this)
        // The ViewModel class comes from getClass(this); ViewModelProviders returns the same
        // instance across configuration changes while this activity's store survives.
        viewModel = ViewModelProviders.of(this).get(getClass(this))
        setStatusBar()
        // Lets the ViewModel receive this activity's lifecycle events until it is removed in
        // onDestroy.
        lifecycle.addObserver(viewModel)
        startObserveError()
        // Hooks run as startObserve, initData, initView, initEvent, so anything initView sets up
        // is not yet in place during initData.
        startObserve()
        initData()
        initView()
        initEvent()
        // The back arrow is optional: a layout without iv_base_back gives null and no listener is
        // set.
        findViewById<ImageView>(R.id.iv_base_back)?.setOnClickListener { finish() }
    }

    fun showLoading() {
       // Each call builds and shows a new HUD and replaces hubProgress, so disMiss reaches only
       // the latest one.
       hubProgress = KProgressHUD.create(this )
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("请稍等...")
           .show()
    }
    /**
     * Does nothing when showLoading was never called or the HUD is already hidden.
     */
    fun disMiss() {
        hubProgress?.let {
            if (it.isShowing){
                it.dismiss()
            }
        }
    }

    private fun startObserveError() {
        viewModel.error.observe(this, Observer { showError(it) })
    }


    override fun onDestroy() {
        super.onDestroy()
        // The guard avoids an uninitialized-property exception when onCreate did not reach the
        // ViewModel assignment.
        if (this::viewModel.isInitialized) lifecycle.removeObserver(viewModel)
    }

    private fun setStatusBar() {
        StatusBarUtil.StatusBarLightMode(this, true)
    }

    protected open fun isStatusBarWhite(): Boolean {
        return true
    }

    /**
     * Glide treats an Int model as a resource id; the no_tu image shows while loading and on
     * failure.
     */
    fun loadImage(imageView: ImageView, url: Int) {
        Glide.with(this)
            .load(url)
            .apply(RequestOptions().error(R.mipmap.no_tu).placeholder(R.mipmap.no_tu))
            .into(imageView)
    }

    fun loadImage(imageView: ImageView, url: String) {
        Glide.with(this)
            .load(url)
            .apply(RequestOptions().error(R.mipmap.no_tu).placeholder(R.mipmap.no_tu))
            .into(imageView)
    }

    /**
     * Same as the String overload, but the caller's drawable serves as both placeholder and error
     * image.
     */
    fun loadImage(imageView: ImageView, url: String, defaultId: Int) {
        Glide.with(this)
            .load(url)
            .apply(RequestOptions().error(defaultId).placeholder(defaultId))
            .into(imageView)
    }

    /**
     * 展示 超过几秒的gif
     */
    open fun loadMoreTimeGif(
        context: Context,
        imageView: ImageView,
        url: String?,
        times: String,
        gifListener: GifListener
    ) {

        // Memory and disk caches are both off, so every call decodes the GIF afresh.
        val diskCacheStrategy = DiskCacheStrategy.NONE
        Glide.with(context)
            .asGif()
            .load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(diskCacheStrategy)
            .listener(object : RequestListener<GifDrawable> {
                // On failure the listener is told at once; returning false leaves Glide's normal
                // failure handling in place.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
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
                    // Reaches the decoder through Glide's private fields state, frameLoader and
                    // gifDecoder to read each frame's delay; if one of the caught reflection
                    // exceptions is thrown, the timer below is never posted and gifPlayComplete is
                    // not called from here.
                    try {
                        val gifStateFiled =
                            GifDrawable::class.java.getDeclaredField("state") //获取gif 的状态
                        gifStateFiled.setAccessible(true)
                        val gifStateClass =
                            Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable\$GifState")
                        val gifFrameLoaderFiled = gifStateClass.getDeclaredField("frameLoader") //获取frameLoader加载器
                        gifFrameLoaderFiled.setAccessible(true)
                        val gifFrameLoaderClass =
                            Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader")
                        val gifDecoderField = gifFrameLoaderClass.getDeclaredField("gifDecoder") //获取gifDecoder解析器
                        gifDecoderField.setAccessible(true)
                        val gifDecoderClass =
                            Class.forName("com.bumptech.glide.gifdecoder.GifDecoder")
                        val gifDecoder = gifDecoderField[gifFrameLoaderFiled[gifStateFiled[resource]]]
                        val getDelayMethod =
                            gifDecoderClass.getDeclaredMethod("getDelay", Int::class.javaPrimitiveType)
                        getDelayMethod.setAccessible(true)
                        val frameCount = resource.getFrameCount()

                        //每一帧的时长相加
                        var duration = 0
                        // Sums per-frame delays in milliseconds, e.g. 10 frames of 40 give a
                        // duration of 400.
                        for (i in 0 until frameCount) {
                            duration += (getDelayMethod.invoke(gifDecoder, i) as Int)
                        }
                        var loopCount = 1
                        Log.d("❤❤❤❤❤",loopCount.toString()+"--1")
                        try {
                            // Adds enough loops to cover times seconds: times "3" with duration
                            // 400 gives 1 + 3000 / 400 = 8. A non-numeric times or a duration of 0
                            // throws, is caught, and leaves loopCount at 1.
                            loopCount += (times.toInt() * 1000 / duration)
                            Log.d("❤❤❤❤❤",loopCount.toString()+"--2")
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                        Log.d("❤❤❤❤❤",loopCount.toString()+"--3")
                        //Gif设置一个循环次数
                        resource.setLoopCount(loopCount)
                        // In the example this is 400 * 8 = 3200, but when times parses it is
                        // replaced below by 3000; only an unparseable times keeps this product.
                        var playTime = (duration * loopCount) //图片停留时间*次数= gif 的播放总时间
                        Log.d("❤❤❤❤❤",loopCount.toString()+"*"+duration+"="+playTime)
                        Log.d("❤❤❤❤❤", times)
                        try {
                            playTime = times.toInt()*1000
                        }catch (e:Exception){
                            e.printStackTrace()
                        }

                        // 到时后通知播放完毕
                        imageView.postDelayed({
                            // Runs on the view's thread after playTime milliseconds, ending the
                            // caller's display window whether or not the set loops have finished.
                            if (gifListener != null) {

                                gifListener.gifPlayComplete()
                            }
                        }, playTime.toLong())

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
                    // Returning false lets Glide put the GIF into imageView and start it.
                    return false
                }
            })
            .into(imageView) //加载进ImageView
    }
    /**
     * Callback for loadMoreTimeGif, fired on load failure or when the timed window ends.
     */
    interface GifListener {
        fun gifPlayComplete()
    }

    /**
     * Opens the ARouter route with a slide transition, then finishes this activity so it leaves
     * the back stack.
     */
    fun backToRoom(){
        ARouter.getInstance().build("/live/main")
            .withTransition(R.anim.slide_left_in, R.anim.slide_right_out)
            .navigation(this)
        finish()
    }
    /**
     * Sends an IMRoomMessage carrying messageContent to userID as a private conversation through
     * RongIMClient; the callbacks are empty, so the caller never learns whether the send
     * succeeded.
     */
    fun sendPrivateMessage(userID:String?,messageContent:String?) {
        val myTextMessage = IMRoomMessage.obtain()
        val message = Message.obtain(userID, Conversation.ConversationType.PRIVATE, myTextMessage)
        //文本消息的类型 继承自 MessageContent
        myTextMessage.setContent(messageContent)
        RongIMClient.getInstance()
            .sendMessage(message, "", "", object : IRongCallback.ISendMessageCallback {
                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {}
                override fun onSuccess(message: Message) {}
                override fun onAttached(message: Message) {}

            })
    }
    /**
     * Layout resource inflated in onCreate.
     */
    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initData()
    /**
     * Called first among the hooks; the place to observe viewModel LiveData.
     */
    abstract fun startObserve()
    abstract fun initEvent()

}
