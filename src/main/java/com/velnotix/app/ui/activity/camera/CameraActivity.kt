/*
 * Runs a prompter recording screen: the camera preview with a scrolling text plate over it, driven
 * through ViewFxManager. The record button moves recordState from NOT_START through a countdown to
 * RECORDING. Each pause stops the current file, which the camera listener then appends to
 * videoFiles, and finishing joins those segments with concatenateVideosAsync and opens
 * VideoPreviewActivity. Setup runs in a fixed order: the permission notice, then the camera, then
 * the speech recognizer. In AI plate mode, NativeNui pulls microphone audio from audioRecorder,
 * and its results advance the plate.
 */
package com.velnotix.app.ui.activity.camera

import android.Manifest
import android.content.Intent
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.idst.nui.AsrResult
import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeNuiCallback
import com.alibaba.idst.nui.KwsResult
import com.alibaba.idst.nui.NativeNui
import com.blankj.utilcode.util.ToastUtils
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
import com.velnotix.app.bean.OnItemClickListener
import com.velnotix.app.bean.SpeechItemBean
import com.velnotix.app.databinding.ActivityCameraBinding
import com.velnotix.app.ui.activity.camera.RecordState.NOT_START
import com.velnotix.app.ui.activity.camera.RecordState.PAUSE
import com.velnotix.app.ui.activity.camera.RecordState.RECORDING
import com.velnotix.app.ui.activity.videoPreview.VideoPreviewActivity
import com.velnotix.app.ui.dialog.AddInscriptionBottomDialog
import com.velnotix.app.ui.dialog.EditPlateBottomDialog
import com.velnotix.app.ui.dialog.EditValueChangeCallBack
import com.velnotix.app.ui.dialog.SimpleDialog
import com.velnotix.app.ui.dialog.SimpleDialogListener
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.CreateDir
import com.velnotix.app.util.UMUtil
import com.velnotix.app.util.concatenateVideosAsync
import com.velnotix.app.util.nui.NuiUtils
import com.velnotix.app.util.sdk33OrHigher
import java.io.File
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.util.LogUtils
import permissions.dispatcher.PermissionUtils

/**
 * 拍摄提词: the camera preview with the prompter plate over it. Recording runs in segments (each
 * pause ends one); finishing joins them and opens the preview.
 */
@Route(path = "/app/Camera")
class CameraActivity : BaseVmDbActivity<CameraActivityViewModel, ActivityCameraBinding>(),
    ViewFxManagerListener, EditValueChangeCallBack, INativeNuiCallback {

    /**
     * Filled from the "outDetail" extra at injection; when it is non-empty, initView loads it onto
     * the plate and records it as the current speech item.
     */
    @JvmField
    @Autowired
    var outDetail: String? = null

    /**
     * Filled from the "from" extra and sent with the camera-page analytics event in initView.
     */
    @JvmField
    @Autowired
    var from: String? = null

    /**
     * Built on first use over cameraRoot, with this screen as listener for the plate callbacks
     * further down (addOrEditInscription, showSettingDialog, leftFreeTime and the rest).
     */
    private val viewFxManager by lazy { ViewFxManager(mDatabind.cameraRoot, this) }

    /** The recorded segments, in order. */
    private val videoFiles = arrayListOf<String>()

    /** Width over height of the recorded frames, for the preview. */
    private var videoRate = 9f / 16

    /** Finish was tapped while recording: the segment still being written is joined when it arrives. */
    private var finishing = false
    /**
     * Where the plate was last turned; rotatePlate compares against it so the plate only rotates
     * on a real change.
     */
    private var currentOrientation = CurrentOrientation.BOTTOM

    /**
     * Recognizer for AI plate mode: set up in initAliYun, started and stopped with each segment,
     * and released in onDestroy.
     */
    private val nuiInstance = NativeNui()
    /**
     * Microphone the recognizer reads through onNuiNeedAudioData; it stays null until initAliYun
     * gets past the asset copy, and reads return -1 meanwhile.
     */
    private var audioRecorder: AudioRecord? = null
    /**
     * Index of the sentence now being recognized, paired with the text already sent to the plate
     * for it; starting at -1 means a first result at index 0 resets the text.
     */
    private var sentenceIndex = -1
    private var sentenceText = ""

    private val permissionsTipDialog by lazy { SimpleDialog(this) }

    private val addInscriptionBottomDialog by lazy {
        AddInscriptionBottomDialog(this, viewModel = mViewModel).apply {
            setOnItemClick(object : OnItemClickListener<SpeechItemBean> {
                // Picking a speech item stores its content as current and shows it on the plate;
                // the "more" action does nothing here.
                override fun onItemClick(t: SpeechItemBean) {
                    mViewModel.currentSpeechItemBean = t.content
                    viewFxManager.setInscription(t.content)
                }

                override fun onItemClickMore(t: SpeechItemBean) {
                }
            })
        }
    }

    private val editPlateBottomDialog by lazy {
        EditPlateBottomDialog(this).apply {
            // This screen receives the size, colour, transparency, line-spacing and speed changes
            // and passes each one to the plate.
            setValueChangeCallBack(this@CameraActivity)
            // Back from the settings the plate goes on from where it was, scrolling only while recording.
            setOnDismissListener {
                viewFxManager.closeEditDialog(mViewModel.recordState.get() == RECORDING && !CacheUtil.getPlateModeIsAIModel())
            }
        }
    }

    /**
     * Binds the view model, wires the camera and buttons, and shows the plate with any injected
     * text; it then starts the permission-gated setup chain.
     */
    override fun initView(savedInstanceState: Bundle?) {
        UMUtil.onEventObject("event_camera_page", from)
        mDatabind.cameraVm = mViewModel
        mDatabind.camera.addCameraListener(object : CameraListener() {
            // Each stop of the camera hands back one segment: its path goes on the end of
            // videoFiles, and its frame size sets videoRate, e.g. 1080 by 1920 gives 0.5625.
            override fun onVideoTaken(result: VideoResult) {
                videoFiles.add(result.file.absolutePath)
                videoRate = result.size.width.toFloat() / result.size.height
                // Finish was tapped while this segment was recording, so it is the last one and
                // the join can run now.
                if (finishing) joinAndPreview()
            }

            override fun onCameraError(exception: CameraException) {
                LogUtils.debugInfo("camera error ${exception.reason}: $exception")
                ToastUtils.showShort("相机出错了，请重试")
                // The failed segment is not added, but a pending finish still joins what was
                // recorded before it.
                if (finishing) joinAndPreview()
            }

            override fun onOrientationChanged(orientation: Int) {
                rotatePlate(orientation)
            }
        })
        mDatabind.cameraClose.setOnClickListener { finish() }
        mDatabind.cameraChange.setOnClickListener { mDatabind.camera.toggleFacing() }
        mDatabind.cameraOffView.setOnClickListener {
            mDatabind.cameraCdLayout.visibility = if (mDatabind.cameraCdLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        mDatabind.button.setOnClickListener { onRecordClick() }
        mDatabind.cameraFinish.setOnClickListener { onFinishClick() }
        // Reopens a hidden plate and hides this button again; onFxViewHided shows the button when
        // the plate is hidden.
        mDatabind.showPlate.setOnClickListener {
            viewFxManager.viewFx.show()
            it.visibility = View.GONE
        }
        viewFxManager.viewFx.show()
        if (!outDetail.isNullOrEmpty()) {
            mViewModel.currentSpeechItemBean = outDetail
            viewFxManager.setInscription(outDetail!!)
        }
        // The camera opens once its permissions are granted; the reason is given first.
        if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            permissionsTipDialog.setDialogText(
                "拍摄提词需要【相机】和【录音】权限，用于拍摄视频和语音识别，请您同意！",
                "取消",
                "同意",
                object : SimpleDialogListener {
                    override fun onClick() {
                        checkLevelBeforeCamera()
                    }
                })
            permissionsTipDialog.show()
        } else {
            checkLevelBeforeCamera()
        }
    }

    override fun createObserver() {
        // Each update of the user's rights goes to the plate's remaining-time display.
        mViewModel.rightBeanMut.observe(this) {
            viewFxManager.setLeftTimeInfo(it)
        }
    }

    private fun checkLevelBeforeCamera() {
        // Picks the High or Low permission-checked entry by sdk33OrHigher; both variants end in
        // the same initCamera.
        if (sdk33OrHigher()) initCameraHighWithPermissionCheck() else initCameraLowWithPermissionCheck()
    }

    fun initCameraHigh() = initCamera()

    fun initCameraLow() = initCamera()

    private fun initCamera() {
        // The preview follows this screen's lifecycle from here on: it opens now if the screen is in front.
        mDatabind.camera.setLifecycleOwner(this)
        // The recognizer is set up only after the camera, through the same API-level split.
        if (sdk33OrHigher()) initAliYunHighWithPermissionCheck() else initAliYunLowWithPermissionCheck()
    }

    fun initAliYunHigh() = initAliYun()

    fun initAliYunLow() = initAliYun()

    /**
     * Both record entry points start the countdown; the split only decides which permission check
     * guards them.
     */
    fun startRecordHigh() = countDownThenRecord()

    fun startRecordLow() = countDownThenRecord()

    fun onVideoDenied() {
        ToastUtils.showShort("保存视频需要存储权限，请允许")
    }

    fun onCameraNeverAskAgain() {
        ToastUtils.showShort("请在系统设置中允许存储权限后再拍摄")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the grant results to the two-argument onRequestPermissionsResult, so the pending
        // permission-checked call can go on.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun onRecordClick() {
        // Taps toggle between RECORDING and PAUSE; a resume starts a fresh segment file rather
        // than continuing the old one.
        when (mViewModel.recordState.get()) {
            RECORDING -> pauseRecord()
            PAUSE -> startSegment()
            else -> {
                val rightBean = mViewModel.rightBean
                // A first take is blocked unless the user is VIP or has free time left; with no
                // rights loaded yet, isVip != true holds and leftTime counts as 0, so the take is
                // blocked too.
                if (rightBean?.isVip != true && (rightBean?.leftTime ?: 0) <= 0) {
                    ToastUtils.showShort("今日免费时长已用完")
                    ARouter.getInstance().build("/app/Vip").withString("from", "拍摄提词").navigation()
                    return
                }
                if (sdk33OrHigher()) startRecordHighWithPermissionCheck() else startRecordLowWithPermissionCheck()
            }
        }
    }

    /** Counts down as the countdown chips say (off, 5 s or 10 s), then records the first segment. */
    private fun countDownThenRecord() {
        // CLOSE gives 0 s, OPEN_10 gives 10 s, and any other type gives 5 s.
        val seconds = when (mViewModel.countDownType.get()) {
            CountDownType.CLOSE -> 0
            CountDownType.OPEN_10 -> 10
            else -> 5
        }
        // The button stays off during the countdown so another tap can't start a second one; it
        // comes back on just before the first segment starts.
        mDatabind.button.isEnabled = false
        mDatabind.countView.startCountDown(seconds) {
            mDatabind.button.isEnabled = true
            startSegment()
        }
        CacheUtil.setUseFunction()
    }

    private fun startSegment() {
        // Each segment gets its own timestamped file in videoDir, so resuming never overwrites an
        // earlier part.
        mDatabind.camera.takeVideo(File(videoDir(), "segment_${System.currentTimeMillis()}.mp4"))
        mViewModel.recordState.set(RECORDING)
        viewFxManager.setInscriptionTextRunOrStop(true)
        // In AI mode the recognizer starts alongside the segment, run through the view model's
        // launch.
        if (CacheUtil.getPlateModeIsAIModel()) {
            mViewModel.launch({ nuiInstance.startDialog(Constants.VadMode.TYPE_P2T, NuiUtils.genDialogParams()) }, {})
        }
    }

    /** Ends the segment being recorded; the camera hands it to onVideoTaken. */
    private fun pauseRecord() {
        // stopVideo only begins the stop: the file arrives later in onVideoTaken, which is why a
        // finish during recording waits on the finishing flag.
        mDatabind.camera.stopVideo()
        mViewModel.recordState.set(PAUSE)
        viewFxManager.setInscriptionTextRunOrStop(false)
        if (CacheUtil.getPlateModeIsAIModel()) {
            mViewModel.launch({ nuiInstance.stopDialog() }, {})
        }
    }

    private fun onFinishClick() {
        if (mViewModel.recordState.get() == RECORDING) {
            finishing = true
            pauseRecord()
        } else {
            joinAndPreview()
        }
    }

    /** Joins the segments into one video and opens it in the preview; the screen is then ready for a new take. */
    private fun joinAndPreview() {
        // Cleared first so that a later onVideoTaken or camera error does not start a second join.
        finishing = false
        if (videoFiles.isEmpty()) {
            ToastUtils.showShort("还没有拍摄视频")
            return
        }
        // The join works on this snapshot, and only these files are deleted afterwards.
        val segments = ArrayList(videoFiles)
        showLoading("视频合成中...")
        mViewModel.launch({ concatenateVideosAsync(segments, videoDir().absolutePath) }, { video ->
            dismissLoading()
            // Segments are deleted and state is reset only on success; on failure videoFiles is
            // kept, so another finish tap retries the join.
            segments.forEach { File(it).delete() }
            videoFiles.clear()
            mViewModel.recordTime.set(0)
            mViewModel.recordState.set(NOT_START)
            viewFxManager.resetScrollTextView()
            startActivity(
                Intent(this, VideoPreviewActivity::class.java)
                    .putExtra("videoResultFile", video.absolutePath)
                    .putExtra("videoRate", videoRate)
            )
        }, {
            dismissLoading()
            LogUtils.debugInfo("concatenate failed: $it")
            ToastUtils.showShort("视频合成失败，请重试")
        })
    }

    private fun videoDir(): File {
        // Uses the external cache when present, else the internal cache; the camera folder is
        // passed to CreateDir on every call.
        val dir = File(externalCacheDir ?: cacheDir, "camera")
        CreateDir(dir.absolutePath)
        return dir
    }

    /** The plate turns with the device, [orientation] being how far a view must turn counter-clockwise to stand upright. */
    private fun rotatePlate(orientation: Int) {
        // Only 0, 90 and 270 map to a position; 180 or any other value returns and leaves the
        // plate as it is. For example, 90 gives LEFT, and the plate is rotated by -90.
        val next = when (orientation) {
            90 -> CurrentOrientation.LEFT
            270 -> CurrentOrientation.RIGHT
            0 -> CurrentOrientation.BOTTOM
            else -> return
        }
        if (next == currentOrientation) return
        currentOrientation = next
        viewFxManager.rotateView(
            when (next) {
                CurrentOrientation.LEFT -> -90f
                CurrentOrientation.RIGHT -> 90f
                CurrentOrientation.BOTTOM -> 0f
            }
        )
    }

    override fun addOrEditInscription() {
        addInscriptionBottomDialog.show()
    }

    override fun onFxViewHided() {
        mDatabind.showPlate.visibility = View.VISIBLE
    }

    override fun leftFreeTime(leftTime: Int) {
        // Stores the free time the plate reports, then has the view model call useRights with it.
        mViewModel.leftFreeTime = leftTime
        mViewModel.useRights()
    }

    override fun showSettingDialog() {
        // recordOffset is called before the settings open; closeEditDialog in the dismiss listener
        // pairs with it.
        viewFxManager.recordOffset()
        // The mode can't change in the middle of a recording.
        editPlateBottomDialog.showHideModel(mViewModel.recordState.get() != NOT_START)
    }

    /**
     * Nothing happens here on a mode change: the mode is read from CacheUtil wherever it is used.
     */
    override fun onModelChange(isAIModel: Boolean) {
    }

    override fun onTextSizeChange(textSizeRate: Float) = viewFxManager.changeSize(textSizeRate)

    override fun onColorChange(color: Int) = viewFxManager.changeColor(color)

    override fun onBgTransparencyChange(rate: Float) = viewFxManager.changeBgTransparency(rate)

    override fun onLineSpaceChange(rate: Float) = viewFxManager.changeLineSpace(rate)

    override fun onSpeedChange(rate: Float) = viewFxManager.changeSpeed(rate)

    private fun initAliYun() {
        // Without the recognizer's asset data nothing is set up: audioRecorder stays null and AI
        // mode gets no audio.
        if (!CommonUtils.copyAssetsData(this)) return
        val debugPath = (externalCacheDir ?: cacheDir).absolutePath + "/debug_" + System.currentTimeMillis()
        CreateDir(debugPath)
        audioRecorder = AudioRecord(
            MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE * 4
        )
        val ret = nuiInstance.initialize(
            this, NuiUtils.genInitParams(CommonUtils.getModelPath(this), debugPath),
            Constants.LogLevel.LOG_LEVEL_VERBOSE, true
        )
        // A failed initialize is only logged; parameters are still set, and later start calls go
        // ahead.
        if (ret != 0) LogUtils.debugInfo(NuiUtils.getMsgWithErrorCode(ret, "init"))
        nuiInstance.setParams(NuiUtils.genParams())
    }

    /** Each result holds the sentence so far: only what it adds to the last one is followed. */
    override fun onNuiEventCallback(
        nuiEvent: Constants.NuiEvent, resultCode: Int, arg2: Int, kwsResult: KwsResult?, asrResult: AsrResult?
    ) {
        // Only sentence-start, partial-result and sentence-end events carry text the plate
        // follows; every other event is ignored.
        if (nuiEvent != Constants.NuiEvent.EVENT_SENTENCE_START && nuiEvent != Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT &&
            nuiEvent != Constants.NuiEvent.EVENT_SENTENCE_END
        ) return
        // A missing result, unparseable JSON or a result without a payload drops the event.
        val payload = runCatching { JSON.parseObject(asrResult?.asrResult).getJSONObject("payload") }.getOrNull() ?: return
        val text = payload.getString("result") ?: ""
        val index = payload.getIntValue("index")
        // A new index means a new sentence, so the text sent before is forgotten.
        if (index != sentenceIndex) {
            sentenceIndex = index
            sentenceText = ""
        }
        // A shorter text is skipped without updating sentenceText; otherwise only the tail past
        // the old length is sent, e.g. "good" then "good morning" sends " morning".
        if (text.length < sentenceText.length) return
        val added = text.substring(sentenceText.length)
        sentenceText = text
        // The plate is a view, so the addition is posted to the UI thread.
        runOnUiThread { viewFxManager.speakText(added) }
    }

    override fun onNuiNeedAudioData(buffer: ByteArray?, len: Int): Int {
        // Returns -1 when there is no recorder or it failed to initialize; otherwise it returns
        // the count that AudioRecord.read gives back.
        val recorder = audioRecorder ?: return -1
        if (recorder.state != AudioRecord.STATE_INITIALIZED) return -1
        return recorder.read(buffer!!, 0, len)
    }

    override fun onNuiAudioStateChanged(state: Constants.AudioState) {
        // The recognizer drives the microphone: open starts it, pause stops it and close releases
        // it.
        when (state) {
            Constants.AudioState.STATE_OPEN -> audioRecorder?.startRecording()
            Constants.AudioState.STATE_PAUSE -> audioRecorder?.stop()
            Constants.AudioState.STATE_CLOSE -> audioRecorder?.release()
        }
    }

    override fun onNuiAudioRMSChanged(value: Float) {
    }

    override fun onNuiVprEventCallback(event: Constants.NuiVprEvent) {
    }

    override fun onDestroy() {
        // The recognizer is released before the activity tears down.
        nuiInstance.release()
        super.onDestroy()
    }
}
