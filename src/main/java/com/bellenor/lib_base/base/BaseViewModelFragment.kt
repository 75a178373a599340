/*
 * Provides an abstract Fragment base that inflates the subclass layout, sets a light status bar,
 * obtains the subclass's ViewModel and ties it to the fragment lifecycle. In onViewCreated the
 * order is fixed: status bar, initView, ViewModel creation, error observation, startObserve,
 * initData, then initEvent. Subclasses may therefore read viewModel only from startObserve onward.
 * Errors posted to the ViewModel's error LiveData become toast messages, and the lifecycle
 * observer is removed again in onDestroy.
 */
package com.bellenor.lib_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bellenor.lib_base.R
import com.bellenor.lib_base.http.ApiException
import com.bellenor.lib_base.util.StatusBarUtil
import com.bellenor.lib_base.util.getClass
import com.bellenor.lib_base.util.showToast
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException

/**
 *    desc   : ViewModel的基类
 */
abstract class BaseViewModelFragment<VM : BaseViewModel>:Fragment() {

    /**
     * JvmName renames the generated getter to viewModel so that, on the JVM, it does not clash
     * with the explicit getViewModel function below.
     */
    @get:JvmName("viewModel")
    lateinit var viewModel: VM
    fun getViewModel(): VM = viewModel

    // 布局view的id

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    abstract fun initEvent()

    /**
     * 开始观察ViewModel的数据
     */
     abstract fun startObserve()


    //是否需要修改状态栏颜色
     protected open fun isStatusBarWhite():Boolean{
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        return inflater.inflate(getLayoutId(), container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setStatusBar()
        initView()
        // The ViewModel is scoped to this fragment through ViewModelProviders, and its type comes
        // from getClass(this); viewModel is uninitialized until this line, so initView must not
        // touch it.
        viewModel = ViewModelProviders.of(this).get(getClass(this))
        //让ViewModel拥有View的生命周期感应
        lifecycle.addObserver(viewModel)
        startObserveError()
        //开始让ViewModel观察数据
        startObserve()
        //ViewModel的数据初始化
        initData()

        initEvent()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun startObserveError() {
        // Observed with viewLifecycleOwner so the observer is dropped together with the view;
        // error types not listed in the when show no toast.
        viewModel.error.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ApiException -> {
                    showToast(it.msg!!)
                }
                is SocketTimeoutException ->  {
                    showToast("网络连接超时")
                }
                is UnknownHostException ->{
                    showToast("未知主机地址")
                }
                is ConnectException -> {
                    showToast("网络连接异常")
                }
                is JSONException -> {
                    showToast("JSONException")
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading an unset lateinit throws, so this check covers the case where onDestroy runs
        // without onViewCreated ever having assigned viewModel.
        if (this::viewModel.isInitialized) {
            //移除ViewModel的生命周期感应
            lifecycle.removeObserver(viewModel)
        }
    }
    private fun setStatusBar() {
        StatusBarUtil.StatusBarLightMode(requireActivity(), true)
    }

    /**
     * The no_tu drawable serves both as the placeholder while loading and as the image shown when
     * loading fails.
     */
    public fun loadImage(imageView: ImageView, url: String) {
        Glide.with(this).load(url).apply(RequestOptions().error(R.mipmap.no_tu).placeholder(R.mipmap.no_tu)).into(imageView)
    }

    /**
     * Same as the two-argument version, except that the caller chooses the resource used for both
     * placeholder and error.
     */
    public fun loadImage(imageView: ImageView, url: String , defaultId : Int) {
        Glide.with(this).load(url).apply(RequestOptions().error(defaultId).placeholder(defaultId)).into(imageView)
    }

}
