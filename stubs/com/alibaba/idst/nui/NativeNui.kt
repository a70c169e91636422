// Stand-in for the Aliyun NUI speech SDK's NativeNui (com.alibaba.idst.nui.NativeNui), written from
// this app's callers (util/fx/AudioRecordService.kt, ui/activity/inscriptionBoard/
// InscriptionBoardActivity.kt): initialize, setParams, startDialog, resumeDialog, stopDialog,
// release.
//
// The real engine sends the microphone audio to a cloud recogniser, which cannot be reached here.
// This stand-in still runs the app's audio path (it opens, pulls from and closes the app's
// recorder through the callback) but throws the audio away and instead "hears" a text given to it:
//   - system property nui.hear.text: the text itself, or
//   - system property nui.hear.file: path of a UTF-8 text file holding it (nui.hear.text wins).
// Each non-blank line of that text is one spoken sentence. After startDialog a worker thread pulls
// 100 ms of audio at a time through onNuiNeedAudioData and, every nui.hear.delay.ms milliseconds
// (default 250), moves the recognition on: EVENT_VAD_START once, then for each sentence
// EVENT_SENTENCE_START, EVENT_ASR_PARTIAL_RESULT carrying the sentence so far, three more
// characters each time, and EVENT_SENTENCE_END with the whole sentence. When the text is used up it
// keeps pulling audio and reports nothing more. With neither property set it hears nothing and
// sends no events at all; an unreadable nui.hear.file gives one EVENT_ASR_ERROR. The text is read
// again at every startDialog, which starts it from the beginning; resumeDialog carries on where the
// last dialog stopped.
package com.alibaba.idst.nui

import android.util.Log
import org.json.JSONObject
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.log10
import kotlin.math.sqrt

class NativeNui {
    private val lock = Any()
    private var callback: INativeNuiCallback? = null
    private var logLevel: Constants.LogLevel? = null
    private var initParams: String? = null
    private var params: String? = null
    private var dialog: Dialog? = null

    /** startDialog's arguments, kept for resumeDialog; null until a dialog was started. */
    private var lastVadMode: Constants.VadMode? = null
    private var lastDialogParams: String? = null

    /** Sentences not yet (fully) heard when the last dialog stopped. */
    private var unheard: List<String> = emptyList()

    /** Sentence numbers keep counting across the dialogs of this instance. */
    private val sentenceIndex = AtomicInteger(0)

    /**
     * Registers [callback] and keeps [parameters] (the app's init JSON). [saveLog] is accepted and
     * ignored: the stand-in only logs to logcat. Always returns SUCCESS.
     */
    fun initialize(
        callback: INativeNuiCallback,
        parameters: String?,
        level: Constants.LogLevel,
        saveLog: Boolean,
    ): Int = synchronized(lock) {
        this.callback = callback
        logLevel = level
        initParams = parameters
        log("initialize: saveLog=$saveLog params=$parameters")
        if (parameters != null && !isJson(parameters)) log("initialize: params are not a JSON object")
        Constants.NuiResultCode.SUCCESS
    }

    /** Keeps [parameters] (the app's recognition parameters, JSON). */
    fun setParams(parameters: String?): Int = synchronized(lock) {
        if (callback == null) return Constants.NuiResultCode.NOT_INITIALIZED
        params = parameters
        log("setParams: $parameters")
        Constants.NuiResultCode.SUCCESS
    }

    /**
     * Opens the app's microphone (STATE_OPEN, before this returns) and starts a dialog that hears
     * the configured text from its beginning. Results come from a worker thread.
     */
    fun startDialog(vadMode: Constants.VadMode, dialogParams: String?): Int = synchronized(lock) {
        val cb = callback ?: return Constants.NuiResultCode.NOT_INITIALIZED
        if (dialog != null) return Constants.NuiResultCode.DIALOG_RUNNING
        lastVadMode = vadMode
        lastDialogParams = dialogParams
        log("startDialog: vad=$vadMode params=$dialogParams")
        val heard = readHeardText()
        begin(cb, heard.first, heard.second)
    }

    /** Like startDialog with the last dialog's arguments, but carries on where it stopped. */
    fun resumeDialog(): Int = synchronized(lock) {
        val cb = callback ?: return Constants.NuiResultCode.NOT_INITIALIZED
        if (dialog != null) return Constants.NuiResultCode.DIALOG_RUNNING
        if (lastVadMode == null) return Constants.NuiResultCode.NO_DIALOG
        log("resumeDialog: vad=$lastVadMode params=$lastDialogParams")
        begin(cb, unheard, null)
    }

    /**
     * Ends the running dialog: a sentence in progress is ended with what was heard of it,
     * EVENT_TRANSCRIBER_COMPLETE follows, and once the worker has stopped pulling audio the
     * microphone is paused (STATE_PAUSE).
     */
    fun stopDialog(): Int = synchronized(lock) {
        val cb = callback ?: return Constants.NuiResultCode.NOT_INITIALIZED
        if (!endDialog()) return Constants.NuiResultCode.NO_DIALOG
        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_PAUSE)
        Constants.NuiResultCode.SUCCESS
    }

    /**
     * Ends any running dialog, closes the microphone (STATE_CLOSE) and forgets the callback; the
     * instance must be initialized again before further use. Does nothing if not initialized.
     */
    fun release(): Int = synchronized(lock) {
        val cb = callback ?: return Constants.NuiResultCode.SUCCESS
        endDialog()
        callback = null
        lastVadMode = null
        unheard = emptyList()
        log("release")
        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE)
        Constants.NuiResultCode.SUCCESS
    }

    private fun begin(cb: INativeNuiCallback, sentences: List<String>, error: String?): Int {
        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN)
        val d = Dialog(cb, sentences, error)
        dialog = d
        d.start()
        return Constants.NuiResultCode.SUCCESS
    }

    /** Stops the worker and waits for it (not when called from the worker itself). */
    private fun endDialog(): Boolean {
        val d = dialog ?: return false
        dialog = null
        d.stopRequested = true
        if (Thread.currentThread() !== d) d.join(JOIN_TIMEOUT_MS)
        unheard = d.remaining()
        return true
    }

    /** The configured sentences, or an empty list and an error message. */
    private fun readHeardText(): Pair<List<String>, String?> {
        val text = System.getProperty(PROP_TEXT)
        if (!text.isNullOrEmpty()) return sentencesOf(text) to null
        val path = System.getProperty(PROP_FILE)
        if (path.isNullOrEmpty()) return emptyList<String>() to null
        return try {
            sentencesOf(File(path).readText(Charsets.UTF_8)) to null
        } catch (e: Exception) {
            emptyList<String>() to "cannot read $PROP_FILE=$path: $e"
        }
    }

    private fun sentencesOf(text: String): List<String> =
        text.lines().map { it.trim() }.filter { it.isNotEmpty() }

    private fun log(message: String) {
        if (logLevel != null) Log.v(TAG, message)
    }

    private fun isJson(s: String): Boolean = try {
        JSONObject(s); true
    } catch (e: Exception) {
        false
    }

    /** One dialog: pulls audio and plays the heard sentences out as recognition events. */
    private inner class Dialog(
        private val cb: INativeNuiCallback,
        sentences: List<String>,
        private val error: String?,
    ) : Thread("NativeNui-dialog") {
        @Volatile
        var stopRequested = false
        private val pending = ArrayDeque(sentences)
        private val taskId = UUID.randomUUID().toString().replace("-", "")
        private val startedAt = System.currentTimeMillis()
        private val delayMs = System.getProperty(PROP_DELAY)?.toLongOrNull()?.coerceAtLeast(1L)
            ?: DEFAULT_DELAY_MS

        /** The sentence being heard: its number, start time and code points heard so far. */
        private var index = -1
        private var beganAt = 0L
        private var heardPoints = 0

        @Volatile
        private var remainingAtEnd: List<String>? = null

        init {
            isDaemon = true
        }

        /** What is left to hear once the worker has ended (nothing if it has not ended). */
        fun remaining(): List<String> = remainingAtEnd ?: emptyList()

        override fun run() {
            if (error != null) {
                Log.w(TAG, error)
                cb.onNuiEventCallback(
                    Constants.NuiEvent.EVENT_ASR_ERROR, Constants.NuiResultCode.HEAR_FILE_UNREADABLE,
                    0, null, AsrResult(errorJson(error)),
                )
            }
            var vadSent = false
            var lastStep = System.currentTimeMillis()
            while (!stopRequested) {
                pullAudio()
                if (stopRequested || pending.isEmpty()) continue
                val now = System.currentTimeMillis()
                if (now - lastStep < delayMs) continue
                lastStep = now
                if (!vadSent) {
                    vadSent = true
                    cb.onNuiEventCallback(Constants.NuiEvent.EVENT_VAD_START, 0, 0, null, null)
                }
                step()
            }
            // A sentence cut off by stopDialog ends with what was heard; its rest is kept for
            // resumeDialog as a sentence of its own.
            if (index >= 0) {
                val sentence = pending.removeFirst()
                val cut = sentence.offsetByCodePoints(0, heardPoints)
                send(Constants.NuiEvent.EVENT_SENTENCE_END, sentence.substring(0, cut))
                val rest = sentence.substring(cut).trim()
                if (rest.isNotEmpty()) pending.addFirst(rest)
                index = -1
            }
            remainingAtEnd = pending.toList()
            if (vadSent) cb.onNuiEventCallback(Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE, 0, 0, null, null)
        }

        /** Begins the next sentence, or adds a few characters to it, or ends it. */
        private fun step() {
            val sentence = pending.first()
            val total = sentence.codePointCount(0, sentence.length)
            if (index < 0) {
                index = sentenceIndex.incrementAndGet()
                beganAt = System.currentTimeMillis() - startedAt
                heardPoints = 0
                send(Constants.NuiEvent.EVENT_SENTENCE_START, "")
                return
            }
            heardPoints = minOf(total, heardPoints + CHUNK_CODE_POINTS)
            send(
                Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT,
                sentence.substring(0, sentence.offsetByCodePoints(0, heardPoints)),
            )
            if (heardPoints == total) {
                send(Constants.NuiEvent.EVENT_SENTENCE_END, sentence)
                pending.removeFirst()
                index = -1
            }
        }

        /** Pulls 100 ms of audio from the app; the audio itself is only measured for loudness. */
        private fun pullAudio() {
            val buffer = ByteArray(BYTES_PER_PULL)
            val n = cb.onNuiNeedAudioData(buffer, buffer.size)
            if (n > 0) cb.onNuiAudioRMSChanged(decibels(buffer, minOf(n, buffer.size)))
            // A recorder may answer at once (or have nothing); each pull still takes about as long
            // as its audio lasts, though never longer than one recognition step.
            try {
                Thread.sleep(minOf(PULL_MS, delayMs))
            } catch (e: InterruptedException) {
                stopRequested = true
            }
        }

        private fun send(event: Constants.NuiEvent, result: String) {
            val header = JSONObject()
                .put("namespace", "NuiStandIn")
                .put("name", headerName(event))
                .put("status", 0)
                .put("status_text", "ok")
                .put("message_id", UUID.randomUUID().toString().replace("-", ""))
                .put("task_id", taskId)
            val payload = JSONObject()
                .put("index", index)
                .put("result", result)
                .put("time", System.currentTimeMillis() - startedAt)
                .put("begin_time", beganAt)
                .put("confidence", if (event == Constants.NuiEvent.EVENT_SENTENCE_END) 1.0 else 0.5)
            val json = JSONObject().put("header", header).put("payload", payload).toString()
            cb.onNuiEventCallback(event, 0, 0, null, AsrResult(json))
        }

        private fun errorJson(message: String): String = JSONObject().put(
            "header",
            JSONObject()
                .put("namespace", "NuiStandIn")
                .put("name", "AsrError")
                .put("status", Constants.NuiResultCode.HEAR_FILE_UNREADABLE)
                .put("status_text", message)
                .put("task_id", taskId),
        ).toString()

        private fun headerName(event: Constants.NuiEvent): String = when (event) {
            Constants.NuiEvent.EVENT_SENTENCE_START -> "SentenceStart"
            Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT -> "PartialResult"
            Constants.NuiEvent.EVENT_SENTENCE_END -> "SentenceEnd"
            else -> event.name
        }
    }

    private companion object {
        const val TAG = "NativeNui"
        const val PROP_TEXT = "nui.hear.text"
        const val PROP_FILE = "nui.hear.file"
        const val PROP_DELAY = "nui.hear.delay.ms"
        const val DEFAULT_DELAY_MS = 250L
        const val CHUNK_CODE_POINTS = 3

        /** 100 ms of 16 kHz, 16-bit mono PCM. */
        const val PULL_MS = 100L
        const val BYTES_PER_PULL = 3200
        const val JOIN_TIMEOUT_MS = 2000L

        /** RMS of little-endian 16-bit samples, in dB below full scale (-100 for silence). */
        fun decibels(buffer: ByteArray, length: Int): Float {
            val samples = length / 2
            if (samples == 0) return -100f
            var sum = 0.0
            for (i in 0 until samples) {
                val s = (buffer[2 * i].toInt() and 0xFF) or (buffer[2 * i + 1].toInt() shl 8)
                sum += s.toDouble() * s
            }
            val rms = sqrt(sum / samples)
            return if (rms < 1.0) -100f else (20 * log10(rms / 32768.0)).toFloat()
        }
    }
}
