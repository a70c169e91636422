// Stand-in for the Aliyun NUI speech SDK's Constants (com.alibaba.idst.nui.Constants), written from
// this app's callers (util/fx/AudioRecordService.kt, ui/activity/inscriptionBoard/
// InscriptionBoardActivity.kt). Only the enum entries those callers name are here; NuiResultCode
// lists the codes the stand-in NativeNui itself returns.
package com.alibaba.idst.nui

object Constants {
    /** Events reported through [INativeNuiCallback.onNuiEventCallback]. */
    enum class NuiEvent {
        /** Speech began; sent once before the first sentence of a dialog. */
        EVENT_VAD_START,

        /** A sentence began; its AsrResult carries the sentence index and an empty result. */
        EVENT_SENTENCE_START,

        /** The sentence so far (the whole text heard since the sentence began, not a delta). */
        EVENT_ASR_PARTIAL_RESULT,

        /** The sentence is complete; result holds its final text. */
        EVENT_SENTENCE_END,

        /** The dialog has ended after stopDialog (or release) and no more results follow. */
        EVENT_TRANSCRIBER_COMPLETE,

        /** Recognition failed; resultCode is one of [NuiResultCode]. */
        EVENT_ASR_ERROR,
    }

    /** What the app should do with its microphone, reported through onNuiAudioStateChanged. */
    enum class AudioState {
        /** A dialog starts: begin capturing. */
        STATE_OPEN,

        /** The dialog stopped: stop capturing but keep the recorder. */
        STATE_PAUSE,

        /** The engine was released: release the recorder. */
        STATE_CLOSE,
    }

    /**
     * Voiceprint events for onNuiVprEventCallback. The app only logs them and the stand-in has no
     * voiceprint feature, so it never sends one.
     */
    enum class NuiVprEvent

    /** How a dialog decides where speech starts and ends. */
    enum class VadMode {
        /** Push-to-talk: everything between startDialog and stopDialog is recognised. */
        TYPE_P2T,
    }

    /** How much the engine logs (tag "NativeNui"). */
    enum class LogLevel {
        LOG_LEVEL_VERBOSE,
    }

    /** Return codes of the stand-in's NativeNui calls; 0 is success. */
    object NuiResultCode {
        const val SUCCESS = 0

        /** startDialog/resumeDialog/stopDialog/setParams before initialize, or after release. */
        const val NOT_INITIALIZED = 1001

        /** startDialog/resumeDialog while a dialog is already running. */
        const val DIALOG_RUNNING = 1002

        /** stopDialog with no dialog running, or resumeDialog before any dialog was started. */
        const val NO_DIALOG = 1003

        /** The file named by nui.hear.file could not be read (sent with EVENT_ASR_ERROR). */
        const val HEAR_FILE_UNREADABLE = 1004
    }
}
