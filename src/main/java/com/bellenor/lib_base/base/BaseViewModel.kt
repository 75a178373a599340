/*
 * A shared base ViewModel that wraps repository requests in coroutines and publishes their results
 * through LiveData fields that screens observe. Each request method hands a suspend block to
 * launchUI, and that block assigns the response's data to the matching MutableLiveData. Failures
 * never reach the caller directly; they surface through passRoom or error, and finally signals
 * completion. enterRoom also branches on the response code. It either asks for a password and
 * retries, or closes an open room screen and navigates to the live route.
 */
package com.bellenor.lib_base.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener
import com.kongzue.dialog.v3.InputDialog
import com.bellenor.lib_base.App
import com.bellenor.lib_base.http.BaseRepository
import com.bellenor.lib_base.http.PassRoomException
import com.bellenor.lib_base.model.ConfigBean
import com.bellenor.lib_base.model.EnterRoomInfo
import com.bellenor.lib_base.model.Login
import com.bellenor.lib_base.model.UserBean
import com.bellenor.lib_base.util.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import java.lang.ref.WeakReference

open class BaseViewModel : ViewModel(), LifecycleObserver {
    private var clickTime: Long = 0
    var baseRepository = BaseRepository()
    /**
     * Written by launchUI with a PassRoomException; callers observe it as passRoom.
     */
    private val passRoomData by lazy { MutableLiveData<Exception>() }
    /**
     * Exposed read-only as error and fed by launchUI with every exception that is not a
     * PassRoomException.
     */
    private val errorData by lazy { MutableLiveData<Exception>() }
    /**
     * Exposed as finally; launchUI posts 200 here once each block ends, whether it succeeded or
     * threw.
     */
    private val finallyData by lazy { MutableLiveData<Int>() }
    var userInfoData = MutableLiveData<UserBean>()
    var roomInfoData = MutableLiveData<EnterRoomInfo>()
    var configBean = MutableLiveData<ConfigBean>()
    var imUserInfo = MutableLiveData<Login>()
    var imgListData = MutableLiveData<List<String>>()
    /**
     * Written by both user_log_out (always null) and delete_user (the response data), so one
     * observer handles both flows.
     */
    var logOutData: MutableLiveData<Any> = MutableLiveData()
    val passRoom: LiveData<Exception>
        get() = passRoomData
    val error: LiveData<Exception>
        get() = errorData
    val finally: LiveData<Int>
        get() = finallyData

    //系统配置信息
    fun get_system_base_config() {
        launchUI({
            val data = baseRepository.get_system_base_config()
            configBean.value = data.data
        })
    }

    //加载用户信息
    fun loadUserInfo() {
        launchUI({
            val data = baseRepository.getUserinfo()
            userInfoData.value = data.data
        })
    }

    //退出登录
    fun user_log_out() {
        launchUI({
            // the stored user (whose token the request carries) is dropped by the logOutData observer, once the
            // server has had the request, whatever it answered
            try {
                baseRepository.user_log_out()
            } finally {
                logOutData.value = null
            }
        })
    }

    fun enterRoom(rid: String, password: String, context: AppCompatActivity) {
        // Only a weak reference is captured, so a running request does not keep the activity
        // alive; the dialog is shown only if the activity still exists and is neither finishing
        // nor destroyed.
        val contextRef = WeakReference(context)
        launchUI({
            val data = baseRepository.enter_room_info(rid, password)
            // Code 202 is handled as a password prompt: the message is toasted and the dialog's OK
            // button calls enterRoom again with the typed text. A response that is again 202
            // therefore reopens the prompt.
            if (data.code == 202) {
                showToast(data.msg)
                val activity = contextRef.get()?.takeIf { !it.isFinishing && !it.isDestroyed }
                    ?: return@launchUI
                InputDialog.show(activity, "提示", "请输入密码", "确定", "取消")
                    .setOkButton(OnInputDialogButtonClickListener { dialog, _, inputStr ->
                        enterRoom(rid, inputStr, activity)
                        dialog.doDismiss()
                        true
                    }).setCancelButton(OnInputDialogButtonClickListener { dialog, _, _ ->
                        dialog.doDismiss()
                        true
                    })
            } else {
                // When the App.isStart flag is set, it is cleared and the current room activity is
                // finished before navigating, so the old room screen closes before the new one
                // opens.
                if (App.isStart) {
                    App.isStart = false
                    App.roomActivity?.finish()
                }
                // The room info from the response travels to the "/live/main" route as the
                // serializable extra "enterRoom".
                ARouter.getInstance().build("/live/main")
                    .withSerializable("enterRoom", data.data)
                    .navigation()

            }
        })
    }

    fun get_base_user_info(uid: String) {
        launchUI({
            val data = baseRepository.get_base_user_info(uid)
            imUserInfo.value = data.data
        })
    }

    /**
     * Uses the same endpoint as enterRoom, but only publishes the data, with no password prompt or
     * navigation.
     */
    fun getRoomInfo(rid: String, password: String) {
        launchUI({
            val data = baseRepository.enter_room_info(rid, password)
            roomInfoData.value = data.data
        })
    }

    fun uploadImages(imgFiles: List<MultipartBody.Part>) {
        launchUI({
            val data = baseRepository.uploadImages2(imgFiles)
            imgListData.value = data.data
        })
    }

    /**
     * Runs block on viewModelScope, so it is cancelled when the ViewModel is cleared.
     * PassRoomException goes to passRoom and any other Exception to error, and finally always
     * gets 200 afterward, even on failure, so observers can end loading state.
     */
    fun launchUI(
        block: suspend CoroutineScope.() -> Unit
    ) = viewModelScope.launch {
        try {
            block()
        } catch (e: Exception) {
            if (e is PassRoomException) {
                passRoomData.value = e
            } else {
                errorData.value = e
            }
        } finally {
            finallyData.value = 200
        }
    }

    fun delete_user(inputStr: String) {
        launchUI({
            // The response data goes to logOutData, so deleting the user reuses the logout
            // observer.
            val data = baseRepository.delete_user(inputStr)
            logOutData.value = data.data
        })
    }
}
