/*
 * Lets the user start a microphone-recording foreground service with a floating window, and turns
 * any text it collects into a paid result screen. A tap runs onStartClick, which checks VIP
 * status, whether the window is already shown and the RECORD_AUDIO permission, then calls
 * startServiceCheckVersion. That method picks a permission-checked start path by API level through
 * the dispatcher extensions. System permission results come back through
 * onRequestPermissionsResult, which forwards them to the dispatcher. On each resume, text left in
 * FxSystemRecord.recordText spends one usage right through the view model, opens
 * "/app/ExtractResult" with that text, and then clears the buffer.
 */
package com.velnotix.app.ui.fragment.outLink

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.launcher.ARouter
import com.velnotix.app.databinding.FragmentOutLinkBinding
import com.velnotix.app.ui.dialog.SimpleDialog
import com.velnotix.app.ui.dialog.SimpleDialogListener
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.UMUtil
import com.velnotix.app.util.fx.AudioRecordService
import com.velnotix.app.util.fx.FxSystemRecord
import com.petterp.floatingx.FloatingX
import androidx.core.content.ContextCompat
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.util.LogUtils
import permissions.dispatcher.PermissionUtils

class OutLinkFragment : BaseVmDbFragment<OutLinkViewModel, FragmentOutLinkBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): OutLinkFragment {
            return OutLinkFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvStart.setOnClickListener {
            onStartClick(it)
        }
    }

    override fun createObserver() {

    }

    /**
     * Built once on first use and reused; its text and listener are set again before every show.
     */
    private val permissionsTipDialog: SimpleDialog by lazy {
        SimpleDialog(mActivity)
    }

    override fun initData() {
        super.initData()
        // The token is fetched only when the cache is empty; the view model writes the fetched
        // token into CacheUtil.
        if (CacheUtil.aliYunToken.isEmpty()){
            mViewModel.getAliYunToken()
        }
    }

    override fun onResume() {
        super.onResume()
        if (FxSystemRecord.recordText.isNotEmpty()){
            UMUtil.onEventObject("event_app_extract_success")
            // Navigation and clearing run only after the useRights request succeeds, so on failure
            // the text stays and the next resume tries again.
            mViewModel.useRights {
                ARouter.getInstance().build(
                    "/app/ExtractResult"
                ).withString("result", FxSystemRecord.recordText.toString())
                    .withString("allNum", mViewModel.configNum.toString())
                    .withString("from", "跨APP提取").navigation()
                // Clearing prevents a later resume from spending another right and navigating
                // again for the same text.
                FxSystemRecord.recordText.clear()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun startService(){
        LogUtils.debugInfo("FloatSettingActivity----->startService")
        val serviceIntent = Intent(mActivity, AudioRecordService::class.java)
        // From API 26 the service is started as a foreground service; older versions use a plain
        // start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(mActivity, serviceIntent)
        } else {
            mActivity.startService(serviceIntent)
        }
        // Showing this window also blocks restarts, because onStartClick skips everything while it
        // is shown.
        FloatingX.control("tag2").show()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun startServiceHigh(){
        LogUtils.debugInfo("FloatSettingActivity----->startService")
      val serviceIntent = Intent(mActivity, AudioRecordService::class.java)
        ContextCompat.startForegroundService(mActivity, serviceIntent)
        FloatingX.control("tag2").show()
    }


    /**
     * 在onRequestPermissionsResult()方法中执行需要动态权限处理的方法
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Hands off to the dispatcher overload, which selects the start method by request code;
        // the permission names are not used.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun lazyLoadData() {
    }

    fun startServiceCheckVersion(){
        // UPSIDE_DOWN_CAKE is API 34; the high path also requires FOREGROUND_SERVICE_MICROPHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
            startServiceHighWithPermissionCheck()
        }else{
            startServiceWithPermissionCheck()
        }
    }

    private fun onStartClick(v: View? = null) {
        // needToVip comes from the view model's quota check; when it is true the user is sent to
        // the VIP page and nothing starts.
        if (mViewModel.needToVip){
            ARouter.getInstance().build("/app/Vip").withString(
                "from",
                "跨APP提文案"
            ).navigation()
            return
        }

        // While the floating window is showing, a tap does nothing.
        if (!FloatingX.control("tag2").isShow()){
            // The explanatory dialog appears only when RECORD_AUDIO is missing, and its confirm
            // action continues into the system permission request.
            if (!PermissionUtils.hasSelfPermissions(mActivity, Manifest.permission.RECORD_AUDIO)){
                permissionsTipDialog
                    .setDialogText("为了体验完整的功能，需要申请【录音】权限用于获取录音转化为文字，请您同意！",
                        "取消",
                        "同意",
                        object : SimpleDialogListener {
                            override fun onClick() {
                                startServiceCheckVersion()
                            }
                        })
                permissionsTipDialog.show()
            }else{
                startServiceCheckVersion()
            }
        }
    }

}
