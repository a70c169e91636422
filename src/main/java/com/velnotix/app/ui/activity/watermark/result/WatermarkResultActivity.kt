/*
 * Plays a processed video whose path or URL arrives as an intent extra, and lets the user save it
 * to the gallery. initView fills the VIP prompt and wires the title bar and save button, then
 * calls init. init sets up the GSY player, creates the OrientationUtils that the fullscreen
 * handler and onDestroy use later, and starts playback. The companion handlers take the activity
 * as an argument. The save handler downloads the video through the view model into the external
 * cache, copies it to the gallery in a coroutine and closes the screen on success. Lifecycle
 * overrides pause, resume and release the player.
 */
package com.velnotix.app.ui.activity.watermark.result

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.bar.TitleBar
import com.velnotix.app.databinding.ActivityWatermarkResultBinding
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.saveVideoToGallery
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.hjq.bar.OnTitleBarListener
import java.io.File
import kotlin.jvm.JvmField
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

@Route(path = "/app/WatermarkResult", extras = 2)
class WatermarkResultActivity : BaseVmDbActivity<WatermarkResultViewModel, ActivityWatermarkResultBinding>() {
    /**
     * Used for two things: it is the player's source, and the save handler parses it for a scheme
     * and host to build the download base URL.
     */
    @Autowired
    @JvmField
    var videoResultFilePath: String = ""

    @Autowired
    @JvmField
    var allNum: String = ""

    private lateinit var orientationUtils: OrientationUtils
    /**
     * The default ratio is 1920/1080 ≈ 1.78. initView replaces it with the intent's float
     * "videoRate" extra when one is present.
     */
    private var videoRate = 1920f / 1080f
    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.previewVm = mViewModel
        // The count shown in this prompt comes from the injected allNum string, which is inserted
        // as-is.
        mDatabind.includedLayout.tvTime.text = "该功能免费${allNum}次，开通VIP无限次使用"
        LogUtils.debugInfo("videoResultFilePath--$videoResultFilePath")
        videoRate = intent.getFloatExtra("videoRate", videoRate)
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onTitleClick(titleBar: TitleBar) {

            }

            override fun onRightClick(titleBar: TitleBar) {

            }
        })
        //下载到缓存目录后保存到相册
        mDatabind.buttonSave.setOnClickListener(WatermarkResultClickListener(this, 0))
        mDatabind.includedLayout.vipLayout.setOnClickListener {
            ARouter.getInstance().build("/app/Vip").withString("from", "去水印").navigation()
        }
        val userInfo = CacheUtil.userInfo
        // The VIP entry is hidden only for a non-null user whose vipType is 1. A missing user, or
        // any other type, keeps it visible.
        if (userInfo != null && userInfo.vipType == 1) {
            mDatabind.includedLayout.vipLayout.visibility = View.GONE
        } else {
            mDatabind.includedLayout.vipLayout.visibility = View.VISIBLE
        }
        init()
    }

    @OptIn(UnstableApi::class)
    private fun init() {
        // The second argument turns on GSY's cache-while-playing. The title is empty and is hidden
        // just below.
        mDatabind.video.setUp(videoResultFilePath, true, "")
        //隐藏title
        mDatabind.video.titleTextView.visibility = View.GONE

        //设置返回键
        mDatabind.video.backButton.visibility = View.GONE

        //设置旋转
        orientationUtils = OrientationUtils(this, mDatabind.video)

        //设置全屏按键功能
        mDatabind.video.fullscreenButton.setOnClickListener(WatermarkResultClickListener(this, 1))

        //是否可以滑动调整
        mDatabind.video.setIsTouchWiget(true)

        //设置返回按键功能
        mDatabind.video.backButton.setOnClickListener(WatermarkResultClickListener(this, 2))
        // The player does no rotation of its own. Rotation comes only from orientationUtils, which
        // the fullscreen button toggles.
        mDatabind.video.setNeedOrientationUtils(false)
        mDatabind.video.startPlayLogic()
    }

    companion object {
        @JvmStatic
        fun onSaveClick(activity: WatermarkResultActivity, view: View) {
            val uri = Uri.parse(activity.videoResultFilePath)
            // The cache file is named after the URL's last path segment, so ".../b/out.mp4"
            // becomes "<externalCacheDir>/out.mp4". If externalCacheDir is null, java.io.File
            // treats the name as a relative path.
            val file = File(activity.externalCacheDir?.absolutePath, uri.lastPathSegment)
            LogUtils.warnInfo("videoResultFilePath-----uri=$uri====file==${file.absolutePath}")
            // The view model calls this block only after the file has been written completely. The
            // gallery copy then runs in a coroutine; on success it shows a toast and closes the
            // activity, and on failure it only logs.
            activity.mViewModel.downLoadVideo(activity.videoResultFilePath, file.absolutePath) {
                activity.mViewModel.launch({
                    saveVideoToGallery(activity, file, file.name)
                }, {
                    ToastUtils.showShort("已成功保存至相册")
                    activity.finish()
                }, {
                    LogUtils.warnInfo("videoResultFilePath-----${it.message}--${it.cause}")
                })
            }
        }

        @JvmStatic
        fun onFullscreenClick(activity: WatermarkResultActivity, view: View) {
            activity.orientationUtils.resolveByClick()
        }

        @JvmStatic
        fun onBackClick(activity: WatermarkResultActivity, view: View) {
            activity.onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Removes the player's callback before the normal back handling finishes the activity.
        mDatabind.video.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Releases every GSY player, then the orientation listener. orientationUtils is lateinit,
        // so this requires that init has already run.
        GSYVideoManager.releaseAllVideos()
        orientationUtils.releaseListener()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.video.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.video.onVideoResume()
    }


}
