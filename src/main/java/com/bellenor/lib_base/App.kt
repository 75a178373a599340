/*
 * Starts the app's shared services once per process: it stores itself in a companion singleton,
 * then sets up ARouter, LitePal, user data, Bugly crash reporting, the default pull-to-refresh
 * header and footer, an HTTP response cache, the image picker and the image loader. `instance` is
 * assigned before any other step, so a later setup call that reads `App.instance` finds it
 * non-null. The companion also holds process-wide mutable fields that other code reads and writes.
 */
package com.bellenor.lib_base

import android.app.Application
import android.net.http.HttpResponseCache
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.view.CropImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.MaterialHeader
import com.tencent.bugly.crashreport.CrashReport
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.model.ConfigBean
import com.bellenor.lib_base.util.ImageLoaderUtils
import com.bellenor.lib_base.view.ImgPikerGlideImageLoader
import java.io.IOException
import org.litepal.LitePal

class App : Application() {

    companion object {
        /**
         * Null until `onCreate` runs. The private setter means only this class can assign it.
         */
        var instance: App? = null
            private set
        var isStart = false
        /**
         * Starts as an empty `ConfigBean` and stays that way until other code replaces it.
         */
        var configBean: ConfigBean = ConfigBean()
        var isTop = false
        var roomActivity: AppCompatActivity? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // ARouter applies log and debug mode when `init` runs, so these two calls must come before
        // `ARouter.init`.
        ARouter.openLog()     // 打印日志
        ARouter.openDebug()     // 开启调试模式
        ARouter.init(this);
        LitePal.initialize(this)
        UserManager.initData()
        //初始化 //创建 strategy
        val strategy = CrashReport.UserStrategy(this)
        strategy.setDeviceID("userdefinedId")
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true, strategy)
        //自定义上拉加载，下拉刷新
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.textColor_AAAAAA, android.R.color.white)
            MaterialHeader(context)
        })
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context)
        }

        //缓存
        try {
            // 1024 * 1024 * 1024 = 1,073,741,824, which fits in an Int (max 2,147,483,647).
            // Doubling it would overflow before the `toLong` conversion.
            val httpCacheSize = 1024 * 1024 * 1024 // 1 GiB
            HttpResponseCache.install(cacheDir, httpCacheSize.toLong())
        } catch (e: IOException) {
            e.printStackTrace()
        }
        initImagePicker()
        ImageLoaderUtils.initConfiguration(this)
    }


    /**
     * `ImagePicker` is a shared instance, so these settings apply to every later pick. Crops use a
     * rectangular 800 by 800 frame and are saved at 1000 by 1000 pixels.
     */
    private fun initImagePicker() {
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = ImgPikerGlideImageLoader()   //设置图片加载器
        imagePicker.isShowCamera = true  //显示拍照按钮
        imagePicker.isCrop = true        //允许裁剪
        imagePicker.isSaveRectangle =
            true //是否按矩形区域保存
        imagePicker.style = CropImageView.Style.RECTANGLE //裁剪框的形状
        imagePicker.focusWidth = 800;
        imagePicker.focusHeight = 800;
        imagePicker.outPutX = 1000; //保存文件的宽度。单位像素
        imagePicker.outPutY = 1000  //保存文件的高度。单位像素
    }
}
