/*
 * Fragment counterpart of the activity base: the binding is inflated in onCreateView, and
 * onViewCreated then resolves the ViewModel, registers it on the fragment lifecycle, watches its
 * error stream and calls the subclass hooks. Unlike the activity, initView runs before viewModel
 * is assigned, so initView must not read viewModel. The image loading and private-message helpers
 * behave as the activity's do.
 */
package com.bellenor.lib_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bellenor.lib_base.R
import com.bellenor.lib_base.im.IMRoomMessage
import com.bellenor.lib_base.util.StatusBarUtil
import com.bellenor.lib_base.util.showError
import com.bellenor.lib_base.util.getClass
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

abstract class BaseDataBindingFragment<VM:BaseViewModel,DB:ViewDataBinding>:Fragment() {
    /**
     * Renamed getters avoid a JVM signature clash with the explicit getters below.
     */
    @get:JvmName("mDataBinding")
    lateinit var mDataBinding:DB
    fun getMDataBinding(): DB = mDataBinding
    @get:JvmName("viewModel")
    lateinit var viewModel:VM
    fun getViewModel(): VM = viewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        mDataBinding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false)
        // The fragment, not viewLifecycleOwner, owns the binding's lifecycle, so bound LiveData
        // follows the fragment rather than its current view.
        mDataBinding.setLifecycleOwner(this)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setStatusBar()
        initView()
        // Runs on every view creation; ViewModelProviders keyed to this fragment returns the same
        // instance while the fragment's store lives.
        viewModel = ViewModelProviders.of(this).get(getClass(this))
        lifecycle.addObserver(viewModel)
        startObserveError()
        startObserve()
        initData()
        initEvent()
        // The base call runs last, after all hooks.
        super.onViewCreated(view, savedInstanceState)
    }
    private fun startObserveError() {
        // The observer is bound to the view's lifecycle, so it is removed with this fragment's view.
        // Each recreated view adds a fresh observer.
        viewModel.error.observe(viewLifecycleOwner, Observer { showError(it) })
    }
    override fun onDestroy() {
        super.onDestroy()
        // The ViewModel observes the fragment lifecycle, not the view's, so it is removed only
        // when the fragment itself is destroyed; the guard covers a fragment whose view was never
        // created.
        if (this::viewModel.isInitialized) lifecycle.removeObserver(viewModel)
    }

    private fun setStatusBar() {
        // Sets light status-bar mode on the host activity, which is attached whenever
        // onViewCreated runs.
        StatusBarUtil.StatusBarLightMode(requireActivity(), true)
    }

    protected open fun isStatusBarWhite(): Boolean {
        return false
    }

    fun loadImage(imageView: ImageView,url:String){
        Glide.with(this)
            .load(url)
            .apply(RequestOptions().error(R.mipmap.no_tu).placeholder(R.mipmap.no_tu))
            .into(imageView)
    }
    /**
     * Glide treats the Int as a resource id; placeholder and error both use no_tu.
     */
    fun loadImage(imageView: ImageView,url:Int){
        Glide.with(this)
            .load(url)
            .apply(RequestOptions().error(R.mipmap.no_tu).placeholder(R.mipmap.no_tu))
            .into(imageView)
    }
    fun loadImage(imageView: ImageView,url:String,defaultId:Int){
        Glide.with(this)
            .load(url)
            .apply(RequestOptions().error(defaultId).placeholder(defaultId))
            .into(imageView)
    }

    /**
     * Same send path as the activity's, with empty result callbacks.
     */
    fun sendPrivateMessage(userID: String?, messageContent: String?) {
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
    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initData()
    abstract fun startObserve()
    abstract fun initEvent()
}
