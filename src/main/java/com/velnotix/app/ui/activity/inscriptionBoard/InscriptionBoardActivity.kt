/*
 * Runs a teleprompter screen: a scrolling text view whose content comes from an Intent extra or a
 * picker dialog, and whose speed, size, spacing and colour are set from a settings dialog. In AI
 * mode, scrolling follows the speaker's voice. NativeNui pulls microphone audio from an
 * AudioRecord through onNuiNeedAudioData. Each recognition event's JSON is parsed in
 * onNuiEventCallback and reduced to newly added characters in onTranscriptionResultChanged, then
 * handed to scrollText.checkInputText. Outside AI mode, the same buttons just resume or pause the
 * scroll. The view model's recordState (NOT_START, RECORDING, PAUSE) is shared by the companion
 * click handlers and the recognition start path. initAliYun has to succeed, after RECORD_AUDIO is
 * granted, before startDialog can work.
 */
package com.velnotix.app.ui.activity.inscriptionBoard

import com.hjq.bar.OnTitleBarListener
import animation.ViewAnimationBuilder
import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.animation.ValueAnimator
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.alibaba.idst.nui.AsrResult
import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeNuiCallback
import com.alibaba.idst.nui.KwsResult
import com.alibaba.idst.nui.NativeNui
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.TitleBar
import com.velnotix.app.bean.OnItemClickListener
import com.velnotix.app.bean.SpeechItemBean
import com.velnotix.app.databinding.ActivityInscriptionBoardBinding
import com.velnotix.app.ui.activity.camera.RecordState
import com.velnotix.app.ui.activity.camera.SAMPLE_RATE
import com.velnotix.app.ui.activity.camera.WAVE_FRAM_SIZE
import com.velnotix.app.ui.dialog.AddInscriptionBottomDialog
import com.velnotix.app.ui.dialog.BoardBottomTipDialog
import com.velnotix.app.ui.dialog.EditPlateBottomDialog
import com.velnotix.app.ui.dialog.EditValueChangeCallBack
import com.velnotix.app.ui.dialog.SimpleDialog
import com.velnotix.app.ui.dialog.SimpleDialogListener
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.CreateDir
import com.velnotix.app.util.UMUtil
import com.velnotix.app.util.logInEvent
import com.velnotix.app.util.nui.NuiUtils
import com.velnotix.app.util.sdk33OrHigher
import com.velnotix.app.util.MIN_TEXT_SIZE
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.util.LogUtils
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
@Route(path = "/app/InscriptionBoard")
class InscriptionBoardActivity :
    BaseVmDbActivity<InscriptionBoardViewModel, ActivityInscriptionBoardBinding>(),
    INativeNuiCallback {

    /**
     * Optional text to show on the board at start; a non-empty value also suppresses the hand hint
     * animation.
     */
    @JvmField
    @Autowired
    var outDetail: String? = null

    /**
     * Origin tag that is passed unchanged as the analytics value for the page event.
     */
    @JvmField
    @Autowired
    var from: String? = null

    /**
     * Closes the board whenever logInEvent fires while this activity is observing.
     */
    override fun createObserver() {
        logInEvent.observeInActivity(this) {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        UMUtil.onEventObject("event_inscription_board_page", from)
        mDatabind.boardVm = mViewModel
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onTitleClick(titleBar: TitleBar) {
            }

            override fun onRightClick(titleBar: TitleBar) {
            }
        })

        mDatabind.scrollText.setOnClickListener(InscriptionBoardClickListener(this, 0))
        mDatabind.addInscription.setOnClickListener(InscriptionBoardClickListener(this, 1))
        mDatabind.settingView.setOnClickListener(InscriptionBoardClickListener(this, 2))
        mDatabind.mirrorView.setOnClickListener(InscriptionBoardClickListener(this, 3))
        mDatabind.contentChange.setOnClickListener(InscriptionBoardClickListener(this, 4))
        mDatabind.toFloat.setOnClickListener(InscriptionBoardClickListener(this, 5))
        mDatabind.pauseImage.setOnClickListener(InscriptionBoardClickListener(this, 6))

        // Without RECORD_AUDIO, an explanation dialog is shown first and the engine setup only
        // starts from its listener. With the permission already held, setup starts at once.
        if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.RECORD_AUDIO)) {
            permissionsTipDialog.setDialogText(
                "为了体验完整的功能，需要申请【录音】权限用于语音识别功能的初始化，请您同意！",
                "取消",
                "同意",
                object : SimpleDialogListener {
                    override fun onClick() {
                        checkLevelBeforeAliYun()
                    }

                }
            )
            permissionsTipDialog.show()
        } else {
            checkLevelBeforeAliYun()
        }
        // Preloaded text also clears the empty-content flag, so the view model no longer treats
        // the board as empty.
        if (outDetail != null && outDetail!!.length > 0) {
            mDatabind.scrollText.setContentText(outDetail!!)
            mViewModel.isEmptyContent.set(false)
        }
        // On a first visit the bottom tip dialog is shown and checkHandTips is not called here;
        // onBoardTipDismiss is the handler that calls it.
        if (!CacheUtil.getBoardTipDialog()) {
            val boardBottomTipDialog = BoardBottomTipDialog(this)
            boardBottomTipDialog.setOnDismissListener(InscriptionBoardDismissListener(this, 1))
            boardBottomTipDialog.show()
        } else {
            checkHandTips()
        }
    }

    /**
     * Shows the hand hint only while its "seen" flag is unset and no outDetail text was supplied.
     * onAddInscriptionTipClick sets that flag and hides the image.
     */
    private fun checkHandTips(){
        if (!CacheUtil.getBoardTipHand() && outDetail.isNullOrEmpty()) {
            mDatabind.imageHand.visibility = View.VISIBLE
            // 手势提示循环动画
            val animationStep = ViewAnimationBuilder.create(mDatabind.imageHand)
            val builder = animationStep.builder
            builder.interpolator = LinearInterpolator()
            builder.duration = 1000L
            animationStep.translateY(-30f, 10f)
            // The one-second linear move from -30 to 10 on Y loops forever until the view is
            // hidden or its animation cleared.
            builder.repeatCount = ValueAnimator.INFINITE
            builder.start()
        } else {
            mDatabind.imageHand.visibility = View.GONE
        }
    }

    /**
     * Both annotated entry points do the same thing; checkLevelBeforeAliYun picks one by SDK
     * level, and each carries its own RECORD_AUDIO check.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun initAliYunHigh() {
        initAliYun()
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun initAliYunLow() {
        initAliYun()
    }

    private var mInit = false


    /**
     * The WithPermissionCheck call runs the annotated method directly when the permission is held,
     * and requests it otherwise.
     */
    private fun checkLevelBeforeAliYun() {
        if (sdk33OrHigher()) {
            initAliYunHighWithPermissionCheck()
        } else {
            initAliYunLowWithPermissionCheck()
        }
    }

    /**
     * Shows the settings hint until onSettingClick records that the settings dialog has been
     * opened.
     */
    fun checkSettingTip() {
        if (!CacheUtil.getBoardTipSetting()) { // 第一次弹出提示
            mDatabind.tvSettingTip.visibility = View.VISIBLE
        } else {
            mDatabind.tvSettingTip.visibility = View.GONE
        }
    }

    /**
     * 二、语音识别调用
     */
    var nui_instance = NativeNui()
    /**
     * Forwards one text fragment to the scroll view from the success lambda of the view model's
     * launch; the first lambda does nothing.
     */
    private fun speakText(inputText: String) {
        mViewModel.launch({
        }, {
            mDatabind.scrollText.checkInputText(inputText)
        })
    }

    /**
     * The return code of startDialog becomes "it" in the second lambda, where 0 means success.
     */
    internal fun startSpeechRecognition(){
        mViewModel.launch({
            nui_instance.startDialog(
                Constants.VadMode.TYPE_P2T,
                NuiUtils.genDialogParams()
            ).also {
                LogUtils.debugInfo("start done with $it")
            }
        }, {
            // On a non-zero code, recordState goes back to NOT_START. The click handlers set
            // RECORDING right after calling this method, so the failure branch undoes that.
            if (it == 0) {
                ToastUtils.showShort("开始说话吧 提词板将根据你的语速滚动哦")
            } else {
                ToastUtils.showShort(NuiUtils.getMsgWithErrorCode(it, "start"))
                mViewModel.recordState.set(RecordState.NOT_START)
            }
        })
    }

    /**
     * Stops the recognition dialog; the stop code is only logged.
     */
    private fun stopSpeechRecognition() {
        mViewModel.launch({
            nui_instance.stopDialog().let {
                LogUtils.debugInfo("stop done with $it")
            }
        }, {

        })
    }

    /**
     * Order matters here: assets are copied to get a model path, a timestamped debug folder is
     * made, and permission is checked. The recorder is then created before initialize, because the
     * engine's audio callbacks read mAudioRecorder.
     */
    fun initAliYun(){
        //将assets的文件拷贝至app路径下
        if (CommonUtils.copyAssetsData(this)) {
            LogUtils.debugInfo("copy assets data done")
        } else {
            LogUtils.debugInfo("copy assets failed")
            return
        }
        val modelPath = CommonUtils.getModelPath(this)
        LogUtils.debugInfo("use workspace $modelPath")

        // The timestamp makes a new debug folder for each setup, e.g. debug_ followed by the
        // current milliseconds.
        val debugPath = getExternalCacheDir()!!.getAbsolutePath() + "/debug_" + System.currentTimeMillis()
        CreateDir(debugPath)
        //检查录音权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            LogUtils.debugInfo("result = RECORD_AUDIO 权限没获取成功")
            return
        }
        // 16-bit mono PCM at SAMPLE_RATE, with a buffer of four times WAVE_FRAM_SIZE bytes.
        mAudioRecorder = AudioRecord(
            MediaRecorder.AudioSource.DEFAULT,
            SAMPLE_RATE,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
            WAVE_FRAM_SIZE * 4
        )

        val ret =
            nui_instance.initialize(
                this,
                NuiUtils.genInitParams(
                    modelPath,
                    debugPath
                ),
                Constants.LogLevel.LOG_LEVEL_VERBOSE,
                true
            )
        LogUtils.debugInfo("result = $ret")
        // Only a return code of 0 marks the engine as initialised; other codes are turned into a
        // readable message and logged.
        if (ret == 0) {
            mInit = true
        } else {
            LogUtils.debugInfo(NuiUtils.getMsgWithErrorCode(ret, "init"))
        }
        // setParams is called whatever initialize returned.
        nui_instance.setParams(NuiUtils.genParams())
    }


    /**
     * The recognizer is released before the activity's own teardown.
     */
    override fun onDestroy() {
        nui_instance.release()
        super.onDestroy()
    }

    /**
     * Only sentence start, partial result and sentence end events carry text used by the board;
     * all other events are only logged.
     */
    override fun onNuiEventCallback(
        nuiEvent: Constants.NuiEvent,
        resultCode: Int,
        arg2: Int,
        kwsResult: KwsResult?,
        asrResult: AsrResult?
    ) {
        LogUtils.debugLongInfo("event=" + nuiEvent + " resultCode=" + resultCode)
        if (nuiEvent == Constants.NuiEvent.EVENT_SENTENCE_START || nuiEvent == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || nuiEvent == Constants.NuiEvent.EVENT_SENTENCE_END) {
            //打印asr识别结果
            if (asrResult != null && asrResult.asrResult != null) {
                LogUtils.debugLongInfo("asrResult?.asrResult=====>${asrResult.asrResult}")
                val asrResult = asrResult.asrResult
                var inputText = ""
                var currentIndex = 0
                var name = ""
                // The JSON is parsed once per field. On any parse failure, the values read so far
                // stay and the rest keep their defaults ("" text, index 0).
                try {
                    //拿到inputText
                    name = JSON.parseObject(asrResult).getJSONObject("header")
                        .getString("name")
                    inputText = JSON.parseObject(asrResult).getJSONObject("payload")
                        .getString("result")
                    currentIndex = JSON.parseObject(asrResult).getJSONObject("payload")
                        .getIntValue("index")
                } catch (e: Exception) {
                    LogUtils.debugInfo(e.toString())
                }
                // A new sentence index clears the remembered text, so the whole text of the new
                // sentence counts as new. For example, index 3 after index 2 with "你好" passes "你好"
                // on in full.
                if (currentIndex != oldSentenceIndex) {//已经是下一句话
                    oldSentenceText = ""
                }
                LogUtils.debugLongInfo("asrResult-inputText-->$name--index${currentIndex}$inputText")
                // oldSentenceIndex is updated after the delta is taken, so the comparison above
                // always uses the previous event's index.
                onTranscriptionResultChanged(inputText)
                oldSentenceIndex = currentIndex
            }
            LogUtils.debugLongInfo("asrResult--->${asrResult?.asrResult}")
        }
    }

    /**
     * Owned by this activity: started, stopped and released through onNuiAudioStateChanged.
     */
    private var mAudioRecorder: AudioRecord? = null
    /**
     * Returns the number of bytes read into the engine's buffer, or -1 when the recorder is not in
     * STATE_INITIALIZED.
     */
    override fun onNuiNeedAudioData(buffer: ByteArray?, len: Int): Int {
        if (mAudioRecorder!!.state != AudioRecord.STATE_INITIALIZED) {
            LogUtils.debugLongInfo("audio recorder not init")
            return -1
        }
        return mAudioRecorder!!.read(buffer!!, 0, len)
    }

    /**
     * Engine audio states map onto the recorder: OPEN starts recording, CLOSE releases it, PAUSE
     * stops it; other states are ignored.
     */
    override fun onNuiAudioStateChanged(state: Constants.AudioState) {
        LogUtils.debugLongInfo("onNuiAudioStateChanged")
        if (state == Constants.AudioState.STATE_OPEN) {
            LogUtils.debugLongInfo("audio recorder start")
            mAudioRecorder!!.startRecording()
        } else if (state == Constants.AudioState.STATE_CLOSE) {
            LogUtils.debugLongInfo("audio recorder close")
            mAudioRecorder!!.release()
        } else if (state == Constants.AudioState.STATE_PAUSE) {
            LogUtils.debugLongInfo("audio recorder pause")
            mAudioRecorder!!.stop()
        }
    }

    override fun onNuiAudioRMSChanged(value: Float) {
    }

    override fun onNuiVprEventCallback(event: Constants.NuiVprEvent) {
        LogUtils.debugLongInfo("onNuiVprEventCallback event $event")
    }


    /**
     * Text already forwarded for the current sentence; the engine resends the growing sentence on
     * each partial result.
     */
    private var oldSentenceText = ""
    /**
     * Starts at -1, so the first real sentence index always counts as a new sentence.
     */
    private var oldSentenceIndex = -1
    private fun onTranscriptionResultChanged(text: String) {
        // Only the suffix beyond what was already seen is sent. For example, old "你好" and new
        // "你好世界" give "世界", and old becomes "你好世界". A shorter text gives "" and leaves the old
        // text unchanged.
        val inputText = if (text.length >= oldSentenceText.length) {
            text.substring(oldSentenceText.length).also {
                oldSentenceText = text
            }
        } else {
            ""
        }
        LogUtils.debugLongInfo("asrResult-inputText-->2--${text}--index${oldSentenceIndex}$inputText")
        speakText(inputText)
    }

    /**
     * Created on first use and reused, so only one explanation dialog exists.
     */
    private val permissionsTipDialog: SimpleDialog by lazy {
        SimpleDialog(this)
    }

    private val addInscriptionBottomDialog: AddInscriptionBottomDialog by lazy {
        AddInscriptionBottomDialog(this, viewModel = mViewModel).apply {
            setOnItemClick(object : OnItemClickListener<SpeechItemBean> {
                override fun onItemClickMore(t: SpeechItemBean) {
                }

                // Choosing an item replaces the board text, marks the board non-empty and may
                // reveal the settings hint.
                override fun onItemClick(t: SpeechItemBean) {
                    mDatabind.scrollText.setContentText(t.content)
                    mViewModel.isEmptyContent.set(false)
                    checkSettingTip()
                }
            })
        }
    }

    /**
     * hideBgChange is set before any callbacks, so the background transparency control is not
     * offered on this board; onBgTransparencyChange is empty anyway.
     */
    private val editPlateBottomDialog: EditPlateBottomDialog by lazy {
        EditPlateBottomDialog(this).apply {
            setOnDismissListener(InscriptionBoardDismissListener(this@InscriptionBoardActivity, 0))
            hideBgChange = true
            setValueChangeCallBack(object : EditValueChangeCallBack {
                override fun onModelChange(isAIModel: Boolean) {
                }

                override fun onSpeedChange(rate: Float) {
                    mDatabind.scrollText.setSpeed(rate,false)
                }

                override fun onTextSizeChange(textSizeRate: Float) {
                    // Scales the rate over a span of 30 above MIN_TEXT_SIZE and truncates. For
                    // example, rate 0.5 gives 15 + MIN_TEXT_SIZE.
                    mDatabind.scrollText.setContentSize((30 * textSizeRate + MIN_TEXT_SIZE).toInt())
                }

                override fun onBgTransparencyChange(rate: Float) {
                }

                override fun onLineSpaceChange(rate: Float) {
                    // The spacing multiplier is 1 + 2 × rate: 0 gives 1.0, and 0.5 gives 2.0.
                    mDatabind.scrollText.setLineSpacing(0F, 1f + rate * 2)
                }

                // The colour is applied and also cached, so later sessions can reuse it.
                override fun onColorChange(changeColor: Int) {
                    mDatabind.scrollText.setTextColor(changeColor)
                    CacheUtil.setPlateTextColor(changeColor)
                }

            })
        }
    }

    /**
     * The three-argument override forwards to the two-argument handler, which runs the pending
     * annotated method once the permission is granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Delegate the permission handling to generated function
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Static click and dismiss entry points taking the activity explicitly; with(activity) gives
     * access to its private dialogs and bindings.
     */
    companion object {
        @JvmStatic
        fun onShowButtonClick(activity: InscriptionBoardActivity, view: View) = with(activity) {
            // Only switches the buttons on; it never hides them.
            if (!mViewModel.isShowButton.get()) {
                mViewModel.isShowButton.set(true)
            }
        }

        /**
         * Opening the picker from the hint also records the hint as seen, and stops and hides the
         * hand animation.
         */
        @JvmStatic
        fun onAddInscriptionTipClick(activity: InscriptionBoardActivity, view: View) = with(activity) {
            addInscriptionBottomDialog.show()
            CacheUtil.setBoardTipHand()
            mDatabind.imageHand.clearAnimation()
            mDatabind.imageHand.visibility = View.GONE
        }

        @JvmStatic
        fun onSettingClick(activity: InscriptionBoardActivity, view: View) = with(activity) {
            editPlateBottomDialog.show()
            CacheUtil.setBoardTipSetting()
            mDatabind.tvSettingTip.visibility = View.GONE
        }

        @JvmStatic
        fun onMirrorClick(activity: InscriptionBoardActivity, view: View) = with(activity) {
            // Multiplying by -1 flips the text horizontally each tap: 1 becomes -1, then -1
            // becomes 1.
            mDatabind.scrollText.scaleX = mDatabind.scrollText.scaleX * -1
        }

        @JvmStatic
        fun onAddInscriptionClick(activity: InscriptionBoardActivity, view: View) {
            activity.addInscriptionBottomDialog.show()
        }

        @JvmStatic
        fun onCountdownRecordClick(activity: InscriptionBoardActivity, view: View) = with(activity) {
            val isAIModel = CacheUtil.getPlateModeIsAIModel()
            // Acts as start/stop. From NOT_START it runs a five-step countdown and then starts in
            // the mode read at click time, so a mode change during the countdown is not picked up.
            // From RECORDING or PAUSE it stops, resets the scroll and returns to NOT_START.
            if (mViewModel.recordState.get() == RecordState.NOT_START) {
                mViewModel.isShowButton.set(false)
                // 倒计时结束后开始滚动
                mDatabind.countView.startCountDown(5) {
                    if (isAIModel) {
                        //ai模式走这里
                        startSpeechRecognition()
                    } else {
                        mDatabind.scrollText.resume()
                    }
                    mViewModel.recordState.set(RecordState.RECORDING)
                }
                CacheUtil.setUseFunction()
            } else {
                if (isAIModel) {
                    //ai模式走这里
                    stopSpeechRecognition()
                } else {
                    mDatabind.scrollText.pause()
                }
                // The reset runs in both modes, after the pause or stop.
                mDatabind.scrollText.reset()
                mViewModel.recordState.set(RecordState.NOT_START)
            }
        }

        /**
         * Toggles without a countdown: RECORDING goes to PAUSE, and NOT_START or PAUSE goes
         * straight to RECORDING.
         */
        @JvmStatic
        fun onRecordToggleClick(activity: InscriptionBoardActivity, view: View) = with(activity) {
            val isAIModel = CacheUtil.getPlateModeIsAIModel()
            if (mViewModel.recordState.get() == RecordState.RECORDING) {
                if (isAIModel) {
                    //ai模式走这里
                    stopSpeechRecognition()
                } else {
                    mDatabind.scrollText.pause()
                }
                mViewModel.recordState.set(RecordState.PAUSE)
            } else {
                mViewModel.isShowButton.set(false)
                if (isAIModel) {
                    //ai模式走这里
                    startSpeechRecognition()
                } else {
                    mDatabind.scrollText.resume()
                }
                mViewModel.recordState.set(RecordState.RECORDING)
            }
        }

        /**
         * Runs the hand hint check that initView skips when the tip dialog is shown.
         */
        @JvmStatic
        fun onBoardTipDismiss(activity: InscriptionBoardActivity, dialog: DialogInterface) {
            activity.checkHandTips()
        }

        @JvmStatic
        fun onEditDialogDismiss(activity: InscriptionBoardActivity, dialog: DialogInterface) {
            // Only outside AI mode does closing the settings dialog also close the scroll view's
            // edit dialog.
            if (!CacheUtil.getPlateModeIsAIModel()) {
                activity.mDatabind.scrollText.closeEditDialog()
            }
        }
    }
}
