// Stand-in for FFmpegKit (com.arthenica.ffmpegkit), written from this app's callers.
package com.arthenica.ffmpegkit

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs commands without native ffmpeg. Only the concat-and-copy command this app builds is
 * understood (see [ConcatCommand]); the MP4 inputs are joined by [Mp4Concatenator]. Any other
 * command ends with a failure return code.
 */
object FFmpegKit {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "FFmpegKit-stand-in").apply { isDaemon = true }
    }

    /**
     * Starts [command] on a worker thread and returns its session at once; [completeCallback]
     * receives the finished session on that thread. Sessions run one after another.
     */
    @JvmStatic
    fun executeAsync(command: String, completeCallback: FFmpegSessionCompleteCallback?): FFmpegSession {
        val session = FFmpegSession(command)
        executor.execute {
            try {
                val concat = ConcatCommand.parse(command)
                Mp4Concatenator.concatenate(concat.inputs(), concat.output)
                session.succeed()
            } catch (error: Throwable) {
                session.fail(error)
            }
            completeCallback?.apply(session)
        }
        return session
    }
}
