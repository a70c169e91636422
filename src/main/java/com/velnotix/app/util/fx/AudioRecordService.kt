/*
 * Runs a foreground service that performs streaming speech recognition with the NativeNui engine,
 * feeds it microphone audio and sends the recognised text to floating windows. onCreate sets up
 * the engine and the AudioRecord, posts a low-priority notification, then observes mainRecord:
 * Start and Resume begin a dialog, Pause ends it, Stop ends it and then stops the service, and
 * CloseService stops the service at once. The engine calls back into this class.
 * onNuiNeedAudioData pulls PCM from the recorder and draws a waveform, onNuiAudioStateChanged
 * drives the recorder, and onNuiEventCallback parses JSON results and passes on only newly added
 * text. Engine calls run on an IO coroutine scope that onDestroy cancels.
 */
package com.velnotix.app.util.fx

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alibaba.fastjson.JSON
import com.alibaba.idst.nui.AsrResult
import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeNuiCallback
import com.alibaba.idst.nui.KwsResult
import com.alibaba.idst.nui.NativeNui
import com.velnotix.app.R
import com.velnotix.app.RecordType
import com.velnotix.app.mainRecord
import com.velnotix.app.ui.activity.camera.SAMPLE_RATE
import com.velnotix.app.ui.activity.camera.WAVE_FRAM_SIZE
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.CreateDir
import com.velnotix.app.util.nui.NuiUtils
import com.velnotix.app.widget.ScrollTextView
import com.velnotix.app.widget.WaveformView
import com.petterp.floatingx.FloatingX

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.hgj.jetpackmvvm.util.LogUtils

class AudioRecordService : Service(), INativeNuiCallback {
    var nui_instance = NativeNui();
    private var mAudioRecorder: AudioRecord? = null
    /**
     * Set to true only when initialize returns 0, and cleared in onDestroy; until then the
     * observer drops every command rather than queueing it.
     */
    private var mInit = false
    /**
     * Shared by engine calls, audio frame conversion and main-thread UI hops; cancelling it in
     * onDestroy stops any pending work.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Text of the current sentence that has already been forwarded, so that later partial results
     * add only their new suffix.
     */
    private var oldSentenceText: String = ""
    /**
     * Payload index of the sentence in oldSentenceText. It starts at -1 so that the first result,
     * whose index is 0 or more, counts as a new sentence.
     */
    private var oldSentenceIndex: Int = -1
    /**
     * Held so that onDestroy can remove this exact observer; observeForever has no lifecycle
     * owner, so the observer would otherwise outlive the service.
     */
    private var recordObserver: Observer<RecordType?>? = null
    override fun onCreate() {
        super.onCreate()
        initAliYun()
        startForegroundService()
        LogUtils.debugInfo("main----->onCreate")
        // observeForever delivers the current value straight away, so clearing it first keeps a
        // stale command from replaying when the service starts.
        mainRecord.value = null
        val observer = Observer<RecordType?> { model ->
            if (model == null) {
                return@Observer
            }
            if (!mInit) {
                LogUtils.debugInfo("main----->阿里云未初始化成功")
                return@Observer
            }
            when (model) {
                RecordType.Start -> {
                    LogUtils.debugInfo("main----->开始录音")
                    startSpeechRecognition()
                }

                RecordType.Stop -> {
                    LogUtils.debugInfo("main----->结束录音")
                    // stopSelf is passed as a callback, so the service ends only after stopDialog
                    // has returned, and it runs on the main thread.
                    stopSpeechRecognition { stopSelf() }
                }

                RecordType.Resume -> {
                    startSpeechRecognition()
                }

                RecordType.Pause -> {
                    stopSpeechRecognition()
                }

                RecordType.CloseService -> {
                    stopSelf()
                }
            }
        }
        recordObserver = observer
        mainRecord.observeForever(observer)
    }

    /**
     * The intent is ignored. After the system kills the service it may recreate it, and onCreate
     * then initialises everything again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        return START_STICKY
    }


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        LogUtils.debugInfo("main----->onDestroy")
        // The observer is removed first so that no command can start a dialog while the engine is
        // being released.
        recordObserver?.let { mainRecord.removeObserver(it) }
        coroutineScope.cancel()
        nui_instance.release()
        mInit = false
        super.onDestroy()
    }


    /**
     * Copies engine assets, prepares a debug directory, checks RECORD_AUDIO, creates the recorder
     * and then initialises the engine. The recorder must exist before any dialog starts, because
     * the engine callbacks dereference it with !!. An asset or permission failure returns early
     * with mInit still false, which leaves the service running while it ignores commands.
     */
    private fun initAliYun() {
        LogUtils.debugInfo("main----->initAliYun")
        var ret: Int

        if (CommonUtils.copyAssetsData(this)) {
            LogUtils.debugInfo("copy assets data done")
        } else {
            LogUtils.debugInfo("copy assets failed")
            return
        }

        val modelPath = CommonUtils.getModelPath(this)
        LogUtils.debugInfo("use workspace " + modelPath)


        //创建Recorder对象
        val bufferSize = WAVE_FRAM_SIZE * 4

        // The timestamp gives each start its own debug directory; the !! throws if external cache
        // storage is unavailable.
        val debugPath = this.externalCacheDir!!.absolutePath + "/debug_" + System.currentTimeMillis()

        CreateDir(debugPath)

        // 录音权限检查
        val result =
            ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
        if (result != PackageManager.PERMISSION_GRANTED) {
            LogUtils.debugInfo("result = " + "RECORD_AUDIO 权限没获取成功")
            return
        }

        // Mono 16-bit PCM at SAMPLE_RATE, with a buffer of four WAVE_FRAM_SIZE-sized units.
        mAudioRecorder = AudioRecord(
            MediaRecorder.AudioSource.DEFAULT,
            SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize
        )

        val params = NuiUtils.genInitParams(modelPath, debugPath)
        ret = nui_instance.initialize(
            this,
            params,
            Constants.LogLevel.LOG_LEVEL_VERBOSE,
            true
        )

        LogUtils.debugInfo("result = " + ret)
        if (ret == 0) {
            mInit = true
        } else {
            LogUtils.debugInfo(NuiUtils.getMsgWithErrorCode(ret, "init"))
        }
        // Runs even when initialize failed; only mInit decides whether commands are acted on.
        nui_instance.setParams(NuiUtils.genParams())

        LogUtils.debugInfo("main----->initAliYun--end --mInit=$mInit---ret==$ret")

    }

    override fun onNuiEventCallback(
        nuiEvent: Constants.NuiEvent,
        resultCode: Int,
        arg2: Int,
        kwsResult: KwsResult?,
        asrResult: AsrResult?
    ) {

        LogUtils.debugLongInfo("event=" + nuiEvent + " resultCode=" + resultCode)

        when (nuiEvent) {
            // Only these three events carry recognised text; the other events are logged and
            // otherwise ignored.
            Constants.NuiEvent.EVENT_SENTENCE_START, Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT, Constants.NuiEvent.EVENT_SENTENCE_END -> {
                if (asrResult?.asrResult != null) {
                    LogUtils.debugLongInfo("asrResult?.asrResult=====>${asrResult?.asrResult}")
                    val json = asrResult?.asrResult
                    var str = ""
                    var RecognitionText = ""
                    var index = 0
                    // Header name, payload result and payload index are read by parsing the same
                    // JSON three times. On a parse failure the defaults remain, so an empty string
                    // is forwarded as sentence index 0.
                    try {
                        RecognitionText = JSON
                            .parseObject(json)
                            .getJSONObject("header")
                            .getString("name")
                        str = JSON
                            .parseObject(json)
                            .getJSONObject("payload")
                            .getString("result")
                        index = JSON
                            .parseObject(json)
                            .getJSONObject("payload")
                            .getIntValue("index")
                    } catch (e: Exception) {
                        LogUtils.debugInfo(e.toString())
                    }

                    // A new index starts a new sentence. For example, "hel" then "hello" at index
                    // 3 forward "hel" and then "lo", and "hi" at index 4 resets the text and
                    // forwards "hi".
                    if (index != oldSentenceIndex) {
                        oldSentenceText = ""
                    }

                    LogUtils.debugLongInfo("asrResult-inputText-->$RecognitionText--index$index$str")
                    onTranscriptionResultChanged(str)
                    oldSentenceIndex = index
                }



                LogUtils.debugLongInfo("asrResult--->${asrResult?.asrResult}")
            }

            Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE -> {

            }

            Constants.NuiEvent.EVENT_VAD_START -> {

            }

            Constants.NuiEvent.EVENT_ASR_ERROR -> {

            }

            else -> {
            }
        }
    }

    /**
     * Open maps to startRecording, pause to stop and close to release. After release the recorder
     * reports an uninitialised state, so onNuiNeedAudioData returns -1 until the service is
     * created again.
     */
    override fun onNuiAudioStateChanged(audioState: Constants.AudioState) {
        LogUtils.debugLongInfo("onNuiAudioStateChanged")
        if (audioState == Constants.AudioState.STATE_OPEN) {
            LogUtils.debugLongInfo("audio recorder start")
            mAudioRecorder!!.startRecording()
        } else if (audioState == Constants.AudioState.STATE_CLOSE) {
            LogUtils.debugLongInfo("audio recorder close")
            mAudioRecorder!!.release()
        } else if (audioState == Constants.AudioState.STATE_PAUSE) {
            LogUtils.debugLongInfo("audio recorder pause")
            mAudioRecorder!!.stop()
        }
    }

    override fun onNuiAudioRMSChanged(value: Float) {

    }

    override fun onNuiVprEventCallback(nuiEvent: Constants.NuiVprEvent) {
        LogUtils.debugLongInfo("onNuiVprEventCallback event " + nuiEvent)
    }

    /**
     * Returns the byte count read into the engine's buffer, or -1 if the recorder is not
     * initialised.
     */
    override fun onNuiNeedAudioData(buffer: ByteArray?, len: Int): Int {
        if (mAudioRecorder!!.state != AudioRecord.STATE_INITIALIZED) {
            LogUtils.debugLongInfo("audio recorder not init")
            return -1
        }
        val read = mAudioRecorder!!.read(buffer!!, 0, len)
        // The whole buffer is copied because the engine owns it and may refill it after this
        // method returns, while the waveform work runs later.
        val frame = buffer.copyOf()

        coroutineScope.launch {
            LogUtils.debugInfo("onNuiNeedAudioData---->" + frame.size + "----" + frame[0])
            // Samples are little-endian: the low byte is masked with 0xFF and the high byte keeps
            // its sign when shifted by 8. For example, bytes 0x34, 0x12 give 4660, and bytes 0x00,
            // 0xFF give -256.
            val audioData = ShortArray(len / 2)
            for (i in audioData.indices) {
                // Combine bytes to form shorts
                audioData[i] = (frame.get(i * 2).toInt() and 0xFF or
                        (frame.get(i * 2 + 1).toInt() shl 8)).toShort()
            }
            withContext(Dispatchers.Main) {
                // The waveform is drawn on the main thread, and only while the "tag2" window is
                // showing.
                if (FloatingX.control("tag2").isShow()) {
                    FloatingX.control("tag2").updateViewContent { contentView ->
                        val waveformView = contentView.getView<WaveformView>(R.id.wave_view)
                        if (buffer != null) {
                            waveformView.setAudioData(audioData)
                        }
                    }
                }
            }

        }
        return read
    }


    private fun startForegroundService() {
        val notification = createNotification()
        // The service must post a notification through startForeground, here with id 1, to keep
        // recording in the foreground.
        startForeground(1, notification)
    }

    private fun createNotification(): Notification {
        val channelId = "AudioRecordChannel"
        // 对于Android 8.0及以上版本，需要创建一个通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = CacheUtil.appName + "题词AI模式"
            // Low importance keeps the notification silent; creating a channel again with the same
            // id does not add a second one.
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }

        // 创建通知
        return NotificationCompat.Builder(this, channelId)
            .setContentTitle(CacheUtil.appName + "题词AI模式")
            .setContentText("AI模式进行中")
            .setSmallIcon(R.mipmap.logo)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }


    private fun resumeSpeechRecognition() {
        coroutineScope.launch {
            val resume = nui_instance.resumeDialog()
            LogUtils.debugInfo("resume done with $resume")
        }
    }

    /** Stops the dialog on IO; [then], if given, runs on the main thread once it has stopped. */
    private fun stopSpeechRecognition(then: (() -> Unit)? = null) {
        coroutineScope.launch {
            val result = nui_instance.stopDialog()
            LogUtils.debugInfo("stop done with $result")
            then?.let { withContext(Dispatchers.Main) { it() } }
        }
    }

    private fun startSpeechRecognition() {
        coroutineScope.launch {
            // P2T mode is requested with the dialog parameters from NuiUtils; the blocking call
            // runs on IO, off the main thread.
            val result = nui_instance.startDialog(
                Constants.VadMode.TYPE_P2T,
                NuiUtils.genDialogParams()
            )
            LogUtils.debugInfo("start done with $result")
        }
    }

    /**
     * Forwards only the part of text beyond what was already sent: "good" then "good day" adds "
     * day". A shorter result adds nothing and keeps the stored text. "tag1" takes priority over
     * "tag2", and if neither window is showing the new text is dropped while still counted as
     * sent.
     */
    private fun onTranscriptionResultChanged(text: String) {
        var addContent = ""

        if (text.length >= oldSentenceText.length) {
            addContent = text.substring(oldSentenceText.length)
            oldSentenceText = text
        }

        LogUtils.debugLongInfo("asrResult-inputText-->2--" + text + "--index" + oldSentenceIndex + addContent)

        if (FloatingX.control("tag1").isShow()) {
            speakText(addContent)
        } else if (FloatingX.control("tag2").isShow()) {
            FxSystemRecord.recordText.append(addContent)
        }
    }

    /**
     * The coroutine only hops to the main thread, because the floating view must be updated there.
     */
    private fun speakText(inputText: String) {
        coroutineScope.launch {
            withContext(Dispatchers.Main) {
                FloatingX.control("tag1").updateViewContent { contentView ->
                    val scrollTextView = contentView.getView<ScrollTextView>(R.id.scroll_text)
                    scrollTextView.checkInputText(inputText)
                }
            }
        }
    }
}
