/*
 * Provides a generic base activity that sets the layout, a light status bar and a ViewModel of
 * type VM, then calls the subclass hooks in a fixed order. onCreate gets the ViewModel and
 * registers it as a lifecycle observer. It then routes the ViewModel's error stream to showError
 * before startObserve, initData, initView and initEvent run, and onDestroy unregisters it again.
 * Helpers load images with Glide, switch the status bar style, play a GIF for a given number of
 * seconds and report when it ends, and send a private IM message.
 */
package com.bellenor.lib_base.base

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bellenor.lib_base.R
import com.bellenor.lib_base.im.IMRoomMessage
import com.bellenor.lib_base.util.StatusBarUtil
import com.bellenor.lib_base.util.getClass
import com.bellenor.lib_base.util.showError
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity() {
    /**
     * JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getViewModel() below, which returns the same value.
     */
    @get:JvmName("viewModel")
    lateinit var viewModel: VM
    fun getViewModel(): VM = viewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        setStatusBar()
        // Assigned after setContentView and before every hook, because startObserveError,
        // startObserve and the init methods read viewModel and would throw while it is still
        // uninitialized.
        viewModel = ViewModelProviders.of(this).get(getClass<VM>(this))
        // Registering the ViewModel lets it receive this activity's lifecycle events; onDestroy
        // removes it again.
        lifecycle.addObserver(viewModel)
        startObserveError()
        startObserve()
        initData()
        initView()
        initEvent()
        // The safe call lets layouts without iv_base_back skip the back handler; when the view is
        // present, a tap finishes the activity.
        findViewById<View>(R.id.iv_base_back)?.setOnClickListener { _ -> finish() }
    }

    abstract fun getLayoutId(): Int
    abstract fun initData()
    abstract fun initView()
    abstract fun initEvent()
    fun loadImage(imageView: ImageView, url: String) {
        // The same no_tu image serves as the placeholder while loading and as the fallback on
        // error.
        Glide.with(this).load(url).apply(RequestOptions().error(R.mipmap.no_tu).placeholder(R.mipmap.no_tu)).into(imageView)
    }

    fun loadImage(imageView: ImageView, url: String, defaultId: Int) {
        Glide.with(this).load(url).apply(RequestOptions().error(defaultId).placeholder(defaultId)).into(imageView)
    }

    abstract fun startObserve()
    private fun startObserveError() {
        viewModel.error.observe(this, Observer { error -> showError(error) })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids an UninitializedPropertyAccessException when onCreate stopped before
        // viewModel was assigned.
        if (this::viewModel.isInitialized) {
            lifecycle.removeObserver(viewModel)
        }
    }


    /**
     * Called from onCreate, so every subclass starts in light status bar mode; the public overload
     * below can change that later.
     */
    private fun setStatusBar() {
        StatusBarUtil.StatusBarLightMode(this, true)
    }

    /**
     * Only read by setStatusBar(false): true leaves out SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and false
     * adds it.
     */
    protected open fun isStatusBarWhite(): Boolean = true

    /**
     * 修改状态栏颜色
     *
     * @param isLight 是否使用亮色模式
     */
    fun setStatusBar(isLight: Boolean) {
        if (isLight) {
            StatusBarUtil.StatusBarLightMode(this, true)
        } else {
            if (Build.VERSION.SDK_INT >= 21) {
                val window = window
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                //设置状态栏字体颜色 白色或者黑色
                if (isStatusBarWhite()) {
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                } else {
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
                // Drawing the bar background with a transparent color lets the layout, which the
                // fullscreen flags already extend under the bar, show through.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            }
        }
    }


    /**
     * Called once a GIF from loadMoreTimeGif is treated as finished, or right away when it fails
     * to load.
     */
    interface GifListener {
        fun gifPlayComplete()
    }

    //This much in seconds
    open fun loadMoreTimeGif(
        context: Context,
        imageView: ImageView,
        url: String?,
        times: String,
        gifListener: GifListener
    ) {
        // Nothing is cached in memory or on disk, so each call loads and decodes the GIF from url
        // anew before the listener below sets its loop count.
        Glide.with(context)
            .asGif()
            .load(url)
            .skipMemoryCache(true) // No memory cache
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener(object : com.bumptech.glide.request.RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: com.bumptech.glide.request.target.Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide handle the failure itself; the listener is told
                    // at once, since nothing will play.
                    gifListener.gifPlayComplete()
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: com.bumptech.glide.request.target.Target<GifDrawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Glide's public API gives no per-frame delays, so reflection walks
                    // GifDrawable.state to its frameLoader to its gifDecoder and calls getDelay on
                    // that decoder. If one of the caught reflection exceptions occurs, the loop
                    // count is left unchanged and no completion callback is scheduled.
                    try {
                        val gifState: Field =
                            GifDrawable::class.java.getDeclaredField("state")
                        gifState.setAccessible(true)
                        val gifFrameLoader: Field =
                            Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable\$GifState")
                                .getDeclaredField("frameLoader")
                        gifFrameLoader.setAccessible(true)
                        val gifDecoder: Field =
                            Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader")
                                .getDeclaredField("gifDecoder")
                        gifDecoder.setAccessible(true)
                        val gifDecoderClass: Class<*> =
                            Class.forName("com.bumptech.glide.gifdecoder.GifDecoder")
                        val mGifDecoder: Any? = gifDecoder.get(gifFrameLoader.get(gifState.get(resource)))
                        val getDelay: Method =
                            gifDecoderClass.getDeclaredMethod("getDelay", Int::class.javaPrimitiveType)
                        getDelay.setAccessible(true)
                        //拿到自己需要的数值 根据获取到的延时时间和当前需要的展示时间计算出需要的循环次数
                        var sumDuration = 0 //毫秒
                        // Summing getDelay over every frame index gives the length of one full
                        // cycle in milliseconds.
                        for (i in 0 until resource.frameCount) {
                            val delay: Int =
                                (getDelay.invoke(mGifDecoder, i) as Int)
                            sumDuration += delay
                        }
                        Log.d("❤❤❤❤❤", "1--1")
                        // 计算有限次数
                        var loopCount = 1
                        try {
                            // Integer math: with times "5" and frames summing to 1200 ms, this
                            // gives 1 + 5000/1200 = 1 + 4 = 5 loops, enough to cover the requested
                            // span. A non-numeric times or a sumDuration of zero throws, is
                            // caught, and leaves loopCount at 1.
                            loopCount = 1 + times.toInt() * 1000 / sumDuration
                            Log.d("❤❤❤❤❤", "$loopCount--2")
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        Log.d("❤❤❤❤❤", "$loopCount--3")
                        resource.setLoopCount(loopCount)
                        Log.d("❤❤❤❤❤", "$loopCount*$sumDuration=" + loopCount * sumDuration)
                        Log.d("❤❤❤❤❤", times)
                        // 设置监听gif是否播放完成板
                        val i = try {
                            // The callback delay is the requested seconds in milliseconds, 5000 in
                            // the example above, while the five loops last 6000 ms. Only when
                            // times cannot be parsed does it fall back to one full run of
                            // loopCount * sumDuration.
                            times.toInt() * 1000  // This much in miliseconds
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            loopCount * sumDuration
                        }
                        imageView.postDelayed(Runnable {
                            gifListener.gifPlayComplete()
                        }, i.toLong())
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
                    // Returning false lets Glide still put the GifDrawable into the imageView.
                    return false
                }
            })
            .into(imageView)
    }
     fun sendPrivateMessage(userID:String?, messageContent:String?){
        // The message object is wrapped in a private-conversation Message addressed to userID, and
        // its content is filled in afterwards.
        val textMessage: IMRoomMessage = IMRoomMessage.obtain();
        //创建一条单聊消息
        val message: Message = Message.obtain(userID, Conversation.ConversationType.PRIVATE, textMessage)
        textMessage.setContent(messageContent)
        // The two empty strings fill the push content and push data arguments. All callbacks are
        // empty, so the send outcome, including errors, is ignored here.
        RongIMClient.getInstance().sendMessage(message, "", "", object: IRongCallback.ISendMessageCallback{
            override fun onAttached(message: Message) {

            }

            override fun onSuccess(message: Message) {

            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {

            }

        })
    }
}
