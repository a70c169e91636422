/*
 * Backs a profile-editing screen. On creation it loads the user's info into observable nickname
 * and avatar fields. upload sends a picked image and keeps the returned address as a pending
 * avatar. onClickSave then sets the pending avatar if there is one, then the nickname, then
 * reloads the info and asks the screen to finish. Each successful load or avatar change posts the
 * user to userInfoRefreshEvent.
 */
package com.velnotix.app.ui.activity.user

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ToastUtils
import com.velnotix.app.bean.UserInfoBean
import com.velnotix.app.net.apiService
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.userInfoRefreshEvent
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 **     des    : 个人信息
 */
class UserInfoViewModel : BaseViewModel() {

    var userInfo: UserInfoBean? = null

    //昵称
    val nickName = ObservableField("")
    val headUrl = ObservableField("")
    /**
     * Empty means no new avatar was uploaded, so saving only updates the nickname.
     */
    var changeHeadUrl = ""

    init {
        getUserInfo {
        }
    }

    //修改头像
    private fun alterHeadImg(url: String) {
        request({ apiService.alterHeadImg(url) }, {
            //事件传递
            userInfo!!.headImg = url
            userInfoRefreshEvent.postValue(userInfo)
            // The avatar step continues into the nickname step, so one save commits both.
            changeName()
        }, {
            ToastUtils.showShort(it.message)
        })
    }

    //修改昵称
    fun changeName() {
        // An empty nickname skips the request and closes the screen at once.
        if (nickName.get()?.isEmpty() == true) {
            loadingChange.finishActivity.postValue(true)
            return
        }
        request({ apiService.alterNickName(nickName.get().orEmpty()) }, {
            // The screen closes only after the reload finishes; when logged out, getUserInfo
            // returns early and the screen stays open.
            getUserInfo {
                loadingChange.finishActivity.postValue(true)
            }
        }, {
            ToastUtils.showShort(it.message)
        })
    }

    //页面保存点击事件
    fun onClickSave() {
        if (changeHeadUrl.isNotEmpty()) {
            alterHeadImg(changeHeadUrl)
        } else {
            changeName()
        }
    }

    //文件上传
    fun upload(path: String) {
        val file = File(path)
        val body = file.asRequestBody("application/octet-stream; charset=utf-8".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("files", file.name, body)
        request({ apiService.uploadFile(part) }, {
            // Only the first returned address is used; an empty or null list leaves the pending
            // avatar unchanged.
            if (!it.isNullOrEmpty()) {
                changeHeadUrl = it.first()
                headUrl.set(changeHeadUrl)
            }
        }, {
            ToastUtils.showShort(it.message)
        }, true)
    }

    //获取用户信息
    private fun getUserInfo(success: () -> Unit) {
        if (!CacheUtil.isLogin()) return
        request({ apiService.getUserInfo() }, {
            //用户信息不为空，且保存数据不出现空指针
            if (it != null) {
                userInfo = it
                nickName.set(it.nickName.orEmpty())
                headUrl.set(it.headImg)
                //事件传递
                userInfoRefreshEvent.postValue(it)
            }
            // This runs even when the response body is null.
            success.invoke()
        })
    }
}
