// Stand-in for the Aliyun NUI speech SDK's INativeNuiCallback (com.alibaba.idst.nui), written from
// this app's callers (AudioRecordService and InscriptionBoardActivity implement it).
package com.alibaba.idst.nui

/**
 * What NativeNui calls back. Events, audio pulls and RMS reports come from the engine's worker
 * thread; onNuiAudioStateChanged comes from the thread that called startDialog/resumeDialog,
 * stopDialog or release.
 */
interface INativeNuiCallback {
    /** A recognition event; for the sentence events [asrResult] carries the JSON result. */
    fun onNuiEventCallback(
        event: Constants.NuiEvent,
        resultCode: Int,
        arg2: Int,
        kwsResult: KwsResult?,
        asrResult: AsrResult?,
    )

    /**
     * The engine wants [len] bytes of 16-bit mono PCM in [buffer]; return the number of bytes
     * written, or a negative number when none are available.
     */
    fun onNuiNeedAudioData(buffer: ByteArray?, len: Int): Int

    /** Open, pause or close the microphone. */
    fun onNuiAudioStateChanged(state: Constants.AudioState)

    /** Loudness of the last audio pulled, in dB relative to full scale (-100 for silence). */
    fun onNuiAudioRMSChanged(value: Float)

    /** Voiceprint events; never sent by the stand-in. */
    fun onNuiVprEventCallback(event: Constants.NuiVprEvent)
}
