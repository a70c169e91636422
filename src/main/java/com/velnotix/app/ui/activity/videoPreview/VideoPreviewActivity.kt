/*
 * Plays a local video file named in the intent and lets the user go fullscreen, go back, or save
 * it to the gallery. initView reads the path and aspect ratio, finishes at once on an empty path,
 * and otherwise wires the title bar and save button before init sets up the player. Lifecycle
 * overrides pass pause and resume to the player and release it on destroy.
 */
package com.velnotix.app.ui.activity.videoPreview

import com.shuyu.gsyvideoplayer.GSYVideoManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.TitleBar
import com.velnotix.app.databinding.ActivityVideoPreviewBinding
import com.velnotix.app.util.saveVideoToGallery
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.hjq.bar.OnTitleBarListener
import java.io.File
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity

class VideoPreviewActivity :
    BaseVmDbActivity<VideoPreviewActivityViewModel, ActivityVideoPreviewBinding>() {

    /**
     * Stays empty when the intent has no path, which makes initView end the activity.
     */
    private var videoResultFilePath: String = ""
    /**
     * Width over height, about 1.78 unless the intent supplies videoRate.
     */
    private var videoRate: Float = 16f / 9;

    /**
     * Created only in init, so it stays uninitialized when initView finishes early.
     */
    private lateinit var orientationUtils: OrientationUtils;

    @OptIn(UnstableApi::class)
    private fun init() {
        mDatabind.aspectRation.apply {
            setAspectRatio(videoRate)
        }
        val url: Uri = Uri.fromFile(File(videoResultFilePath))
        mDatabind.video.setUp(url.toString(), true, "")

        mDatabind.video.getTitleTextView().visibility = View.GONE
        mDatabind.video.getBackButton().visibility = View.GONE

        //设置旋转
        orientationUtils = OrientationUtils(this, mDatabind.video)

        //设置全屏按键功能
        mDatabind.video.getFullscreenButton().setOnClickListener(VideoPreviewClickListener(this, 0))
        mDatabind.video.setIsTouchWiget(true)

        mDatabind.video.getBackButton().setOnClickListener(VideoPreviewClickListener(this, 1))
        // The player's built-in orientation handling is off; rotation goes through
        // orientationUtils created above.
        mDatabind.video.setNeedOrientationUtils(false)

        mDatabind.video.startPlayLogic();

    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.previewVm = mViewModel
        intent.getStringExtra("videoResultFile")?.let {
            videoResultFilePath = it
        }
        videoRate = intent.getFloatExtra("videoRate", videoRate)

        if (videoResultFilePath.isEmpty()) {
            ToastUtils.showShort("视频文件不能为空")
            finish()
            return
        }


        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onTitleClick(titleBar: TitleBar?) {

            }

            override fun onRightClick(titleBar: TitleBar?) {

            }
        })

        // Codes 0, 1 and 2 tell the listeners apart for fullscreen, back and save.
        mDatabind.buttonSave.setOnClickListener(VideoPreviewClickListener(this, 2))

        init();

    }

    override fun createObserver() {

    }

    override fun onBackPressed() {
        // Callbacks are detached before default back handling so the closing activity gets no
        // further player events.
        mDatabind.video.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video the shared manager holds, then the orientation listener only if
        // init ran.
        GSYVideoManager.releaseAllVideos()
        if (::orientationUtils.isInitialized) orientationUtils.releaseListener()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.video.onVideoPause()

    }

    override fun onResume() {
        super.onResume()
        mDatabind.video.onVideoResume()
    }

    companion object {
        @JvmStatic
        fun onFullscreenClick(activity: VideoPreviewActivity, view: View) {
            activity.orientationUtils.resolveByClick()
        }

        @JvmStatic
        fun onBackClick(activity: VideoPreviewActivity, view: View) {
            activity.onBackPressed()
        }

        /**
         * Inside with, this is the activity; the gallery copy keeps the source name, so
         * /cache/out.mp4 saves as out.mp4, then the activity closes.
         */
        @JvmStatic
        fun onSaveClick(activity: VideoPreviewActivity, view: View) = with(activity) {
            //保存到
            val sourceFile: File = File(videoResultFilePath);
            val fileName: String = File(videoResultFilePath).name
            saveVideoToGallery(this, sourceFile, fileName)
            ToastUtils.showShort("已成功保存至相册")

            finish()
        }
    }
}
