// Stand-in for FFmpegKit (com.arthenica.ffmpegkit), written from this app's callers.
package com.arthenica.ffmpegkit

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Build
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

/**
 * Joins MP4 files without re-encoding, like ffmpeg's concat demuxer with `-c copy`: the first
 * video and first audio track of the first file define the output tracks, and every file's
 * samples of those kinds are copied in order, shifted by the length of the files before it.
 * All inputs must use the same codecs as the first file.
 */
internal object Mp4Concatenator {
    private const val DEFAULT_BUFFER_SIZE = 2 * 1024 * 1024

    private enum class Kind(val mimePrefix: String) { VIDEO("video/"), AUDIO("audio/") }

    fun concatenate(inputs: List<String>, output: String) {
        require(inputs.isNotEmpty()) { "no inputs" }
        val outputFile = File(output)
        outputFile.absoluteFile.parentFile?.mkdirs()
        var muxer: MediaMuxer? = null
        var started = false
        var finished = false
        try {
            // The first file decides which tracks the output has and their formats.
            val outputFormats = LinkedHashMap<Kind, MediaFormat>()
            withExtractor(inputs[0]) { extractor ->
                for ((kind, index) in findTracks(extractor)) outputFormats[kind] = extractor.getTrackFormat(index)
            }
            require(outputFormats.isNotEmpty()) { "${inputs[0]} has no audio or video track" }

            val mux = MediaMuxer(outputFile.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            muxer = mux
            outputFormats[Kind.VIDEO]?.let { format ->
                if (format.containsKey(KEY_ROTATION)) mux.setOrientationHint(format.getInteger(KEY_ROTATION))
            }
            val muxTracks = outputFormats.mapValues { (_, format) -> mux.addTrack(format) }
            mux.start()
            started = true

            var buffer = ByteBuffer.allocateDirect(DEFAULT_BUFFER_SIZE)
            val info = MediaCodec.BufferInfo()
            var offsetUs = 0L
            for (input in inputs) {
                withExtractor(input) { extractor ->
                    val tracks = findTracks(extractor).filterKeys { it in muxTracks }
                    require(tracks.isNotEmpty()) { "$input has no track matching the first file" }
                    val kindOfTrack = HashMap<Int, Kind>()
                    var fileDurationUs = 0L
                    for ((kind, index) in tracks) {
                        val format = extractor.getTrackFormat(index)
                        val mime = format.getString(MediaFormat.KEY_MIME)
                        val expected = outputFormats.getValue(kind).getString(MediaFormat.KEY_MIME)
                        require(mime == expected) {
                            "$input: ${kind.name.lowercase()} is $mime, but the first file has $expected; stream copy needs the same codec"
                        }
                        if (format.containsKey(MediaFormat.KEY_DURATION)) {
                            fileDurationUs = maxOf(fileDurationUs, format.getLong(MediaFormat.KEY_DURATION))
                        }
                        if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                            val size = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE)
                            if (size > buffer.capacity()) buffer = ByteBuffer.allocateDirect(size)
                        }
                        extractor.selectTrack(index)
                        kindOfTrack[index] = kind
                    }

                    val lastPtsUs = HashMap<Kind, Long>()
                    val lastStepUs = HashMap<Kind, Long>()
                    while (true) {
                        val trackIndex = extractor.sampleTrackIndex
                        if (trackIndex < 0) break
                        val kind = kindOfTrack[trackIndex]
                        if (kind == null) {
                            extractor.advance()
                            continue
                        }
                        if (Build.VERSION.SDK_INT >= 28) {
                            val needed = extractor.sampleSize.toInt()
                            if (needed > buffer.capacity()) buffer = ByteBuffer.allocateDirect(needed)
                        }
                        buffer.clear()
                        val size = extractor.readSampleData(buffer, 0)
                        if (size < 0) break
                        val ptsUs = extractor.sampleTime
                        val presentationUs = ptsUs + offsetUs
                        if (presentationUs >= 0) {
                            val flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) {
                                MediaCodec.BUFFER_FLAG_KEY_FRAME
                            } else {
                                0
                            }
                            info.set(0, size, presentationUs, flags)
                            mux.writeSampleData(muxTracks.getValue(kind), buffer, info)
                        }
                        val previous = lastPtsUs[kind]
                        if (previous == null || ptsUs > previous) {
                            if (previous != null) lastStepUs[kind] = ptsUs - previous
                            lastPtsUs[kind] = ptsUs
                        }
                        extractor.advance()
                    }
                    // The next file starts after this one's last sample plus one sample step, or
                    // after its declared duration if that is longer.
                    val endUs = lastPtsUs.maxOfOrNull { (kind, pts) -> pts + (lastStepUs[kind] ?: 0L) } ?: 0L
                    offsetUs += maxOf(endUs, fileDurationUs)
                }
            }
            started = false
            mux.stop()
            finished = true
        } finally {
            try {
                if (started) muxer?.stop()
            } catch (ignored: IllegalStateException) {
                // stop fails when nothing was written; the output is deleted below anyway.
            }
            muxer?.release()
            if (!finished) outputFile.delete()
        }
    }

    /** Index of the first video and first audio track. */
    private fun findTracks(extractor: MediaExtractor): Map<Kind, Int> {
        val tracks = LinkedHashMap<Kind, Int>()
        for (index in 0 until extractor.trackCount) {
            val mime = extractor.getTrackFormat(index).getString(MediaFormat.KEY_MIME) ?: continue
            val kind = Kind.entries.firstOrNull { mime.startsWith(it.mimePrefix) } ?: continue
            if (kind !in tracks) tracks[kind] = index
        }
        return tracks
    }

    private inline fun <T> withExtractor(path: String, block: (MediaExtractor) -> T): T {
        val extractor = MediaExtractor()
        try {
            try {
                extractor.setDataSource(path)
            } catch (e: IOException) {
                throw IOException("cannot open $path: ${e.message}", e)
            }
            return block(extractor)
        } finally {
            extractor.release()
        }
    }

    /** MediaFormat.KEY_ROTATION, spelled out because that constant needs API 23. */
    private const val KEY_ROTATION = "rotation-degrees"
}
