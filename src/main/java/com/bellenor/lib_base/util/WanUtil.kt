package com.bellenor.lib_base.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils
import android.util.Base64

import com.bellenor.lib_base.App
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.ParameterizedType

fun Context.isServiceExisted(className: String): Boolean {
    val activityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // 获取系统运行的所有的服务信息，设置最大获取数量，越大获取到的就越多，可以试一下如果不设置的话有多少
    val serviceList = activityManager.getRunningServices(Int.MAX_VALUE)
    if (serviceList.size <= 0) {
        return false
    }

    serviceList.forEach {
        // Matches on the fully qualified class name, so a simple name never matches.
        if (it.service.className == className) {
            return true
        }
    }
    return false
}

fun String.showToast() {
    if (!TextUtils.isEmpty(this)) {
        ToastUtil.showToast(App.instance, this)
    }

}

@JvmName("showToastMessage")
fun showToast(msg: String?) {
    msg?.showToast()
}

fun String.log() {
    TextUtils.isEmpty(this)
}

fun String.log2() {
    TextUtils.isEmpty(this)
}

@JvmName("logMessage")
fun log(msg: String?) {
    msg?.log()
}

@JvmName("log2Message")
fun log2(msg: String?) {
    msg?.log2()
}

fun dip2px(context: Context, dpValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 before truncation rounds to nearest: density 2.0 and 10.3dp gives 20.6 + 0.5 =
    // 21.1, which becomes 21.
    return (dpValue * scale + 0.5f).toInt() //四舍五入取整
}

fun <T> getClass(t: Any): Class<T>{
    // Requires t's direct superclass to be parameterized and its first type argument to be a plain
    // Class; a generic argument such as List<String> fails the cast.
    return (t.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>
}

fun file2Base64(filePath : String): String {
    //转为输入流
    var stream: FileInputStream? = null
    try {
        stream = FileInputStream(filePath)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }
    //创建存放图片二进制的流
    val outputStream = ByteArrayOutputStream()
    //每次循环读取的数组
    val temp = ByteArray(1024)
    //当前循环的大小
    var len: Int
    try {
        // Each pass reads at most 1024 bytes; read returns -1 at end of file, ending the loop.
        while ((stream?.read(temp) ?: -1).also { len = it } != -1) {
            //判断是否已经读取完毕
            //根据读取大小输入流
            outputStream.write(temp, 0, len)
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        try {
            stream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    //将读取完毕的数据转为字节数组
    val bytes = outputStream.toByteArray()
    //将数组转为Base64，0为默认样式
    //返回转换好的Base64数据
    return Base64.encodeToString(bytes, Base64.DEFAULT)
}

/**
 * Compresses each picture with Luban on a worker thread (its get() is synchronous) and hands done
 * the "file[]" upload parts on the UI thread, in the order of paths; if a picture can't be
 * compressed, failed runs there instead.
 */
fun Activity.compressToParts(paths: List<String>, failed: () -> Unit, done: (List<MultipartBody.Part>) -> Unit) {
    Thread {
        val parts = try {
            paths.map { path ->
                // The first file of the result is the compressed picture.
                val file = Luban.with(this).load(path).get()[0]
                val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                // Every picture goes under the same repeated form field name, so they arrive as an
                // array.
                MultipartBody.Part.createFormData("file[]", file.name, requestFile)
            }
        } catch (e: Exception) {
            runOnUiThread { failed() }
            return@Thread
        }
        runOnUiThread { done(parts) }
    }.start()
}
