// Stand-in for FFmpegKit (com.arthenica.ffmpegkit), written from this app's callers.
package com.arthenica.ffmpegkit

import java.io.File
import java.nio.ByteBuffer

/**
 * Joins MP4 (ISO base media) files without re-encoding, like ffmpeg's concat demuxer with
 * `-c copy`: the first video and first audio track of the first file define the output tracks
 * (their sample descriptions, handler and media headers are kept), and every file's samples of
 * those kinds follow one another in order, their durations in the first file's time scale. Every
 * input must carry the same codecs as the first file. It reads and writes the boxes itself, so it
 * needs no media framework.
 */
internal object Mp4Concatenator {
    private val KINDS = listOf("vide", "soun")

    /** A box of [bytes]: its header starts at [head], its body runs from [start] to [end]. */
    private class Box(val type: String, val bytes: ByteArray, val head: Int, val start: Int, val end: Int) {
        val children get() = boxes(bytes, start, end)
        fun child(type: String) = children.firstOrNull { it.type == type }
        fun path(vararg types: String): Box? = types.fold(this as Box?) { box, type -> box?.child(type) }
        fun raw(): ByteArray = bytes.copyOfRange(head, end)
        val version get() = bytes[start].toInt()

        /** The body after a full box's version and flags. */
        fun table(): ByteBuffer = ByteBuffer.wrap(bytes, start + 4, end - start - 4)

        /** The time scale of an mvhd or mdhd. */
        val timescale get() = ByteBuffer.wrap(bytes).getInt(start + if (version == 1) 20 else 12).toLong() and 0xFFFFFFFFL
    }

    private class Sample(val data: ByteArray, val offset: Long, val size: Int, val duration: Long, val sync: Boolean, val cts: Int)

    /** One track of one input: its boxes and its samples in decoding order. */
    private class Track(val trak: Box) {
        val mdia = trak.child("mdia") ?: throw IllegalArgumentException("a track has no mdia")
        val mdhd = mdia.child("mdhd")!!
        val kind = mdia.child("hdlr")!!.let { String(it.bytes, it.start + 8, 4, Charsets.ISO_8859_1) }
        val timescale = mdhd.timescale
        val stbl = mdia.path("minf", "stbl") ?: throw IllegalArgumentException("a track has no sample table")
        val stsd = stbl.child("stsd")!!
        val codec = String(stsd.bytes, stsd.start + 12, 4, Charsets.ISO_8859_1)

        fun samples(): List<Sample> {
            val durations = ArrayList<Long>()
            runs(stbl.child("stts")) { count, delta -> repeat(count) { durations.add(delta.toLong() and 0xFFFFFFFFL) } }
            val offsets = ArrayList<Int>()
            runs(stbl.child("ctts")) { count, offset -> repeat(count) { offsets.add(offset) } }
            val stsz = stbl.child("stsz") ?: throw IllegalArgumentException("only stsz sample sizes are read")
            val sizes = stsz.table().let { t -> val fixed = t.int; IntArray(t.int) { if (fixed != 0) fixed else t.int } }
            val chunks = (stbl.child("stco") ?: stbl.child("co64"))!!.let { box ->
                val t = box.table()
                LongArray(t.int) { if (box.type == "co64") t.long else t.int.toLong() and 0xFFFFFFFFL }
            }
            val syncs = stbl.child("stss")?.table()?.let { t -> IntArray(t.int) { t.int }.toSet() }
            val stsc = stbl.child("stsc")!!.table().let { t -> List(t.int) { intArrayOf(t.int, t.int, t.int) } }
            val samples = ArrayList<Sample>()
            for ((chunk, start) in chunks.withIndex()) {
                val perChunk = stsc.last { it[0] <= chunk + 1 }[1]
                var offset = start
                repeat(perChunk) {
                    val n = samples.size
                    if (n == sizes.size) return samples
                    samples.add(Sample(trak.bytes, offset, sizes[n], durations.getOrElse(n) { durations.lastOrNull() ?: 0L },
                        syncs?.contains(n + 1) ?: true, offsets.getOrElse(n) { 0 }))
                    offset += sizes[n]
                }
            }
            return samples
        }

        private fun runs(box: Box?, each: (Int, Int) -> Unit) {
            val t = box?.table() ?: return
            repeat(t.int) { each(t.int, t.int) }
        }
    }

    fun concatenate(inputs: List<String>, output: String) {
        require(inputs.isNotEmpty()) { "no inputs" }
        val movies = inputs.map { path ->
            val bytes = File(path).readBytes()
            boxes(bytes, 0, bytes.size).let { top -> top to (top.firstOrNull { it.type == "moov" } ?: throw IllegalArgumentException("$path is not an MP4 file: no moov")) }
        }
        val first = movies[0].second
        val firstTracks = first.children.filter { it.type == "trak" }.map(::Track)
        val kept = KINDS.mapNotNull { kind -> firstTracks.firstOrNull { it.kind == kind } }
        require(kept.isNotEmpty()) { "${inputs[0]} has no audio or video track" }
        val samples = kept.map { model ->
            movies.withIndex().flatMap { (i, movie) ->
                val track = movie.second.children.filter { it.type == "trak" }.map(::Track).firstOrNull { it.kind == model.kind }
                    ?: return@flatMap emptyList()
                require(track.codec == model.codec) {
                    "${inputs[i]}: ${model.kind} is ${track.codec}, but the first file has ${model.codec}; stream copy needs the same codec"
                }
                track.samples().map { if (track.timescale == model.timescale) it else it.rescaled(track.timescale, model.timescale) }
            }
        }
        val ftyp = movies[0].first.firstOrNull { it.type == "ftyp" }?.raw() ?: box("ftyp", "isom".toByteArray(), int(512), "isomiso2mp41".toByteArray())
        // Here the moov box is written ahead of the media data, which ffmpeg's MP4 muxer does only
        // with the faststart flag; otherwise it puts moov after mdat. The moov is built twice:
        // once with zero chunk offsets to learn its size, then again with the real offsets. Its
        // size stays the same because co64 offsets are fixed 8-byte fields.
        var moov = moov(first, kept, samples, LongArray(kept.size))
        val dataStart = ftyp.size + moov.size + 16L
        val starts = samples.runningFold(dataStart) { at, list -> at + list.sumOf { it.size.toLong() } }
        moov = moov(first, kept, samples, starts.toLongArray())
        File(output).absoluteFile.parentFile?.mkdirs()
        File(output).outputStream().buffered().use { out ->
            out.write(ftyp)
            out.write(moov)
            out.write(ByteBuffer.allocate(16).putInt(1).put("mdat".toByteArray()).putLong(16 + starts.last() - dataStart).array())
            // Each kept track's samples are written as one contiguous chunk, all video and then
            // all audio. ffmpeg's muxer instead interleaves the tracks' chunks by time.
            samples.flatten().forEach { out.write(it.data, it.offset.toInt(), it.size) }
        }
    }

    private fun Sample.rescaled(from: Long, to: Long) = Sample(data, offset, size, duration * to / from, sync, (cts * to / from).toInt())

    private fun moov(first: Box, tracks: List<Track>, samples: List<List<Sample>>, chunkStarts: LongArray): ByteArray {
        val mvhd = first.child("mvhd")!!
        val movieScale = mvhd.timescale
        val traks = tracks.mapIndexed { i, track ->
            val list = samples[i]
            val duration = list.sumOf { it.duration }
            val tkhd = patched(track.trak.child("tkhd")!!, 0 to duration * movieScale / track.timescale, 1 to (i + 1L))
            val stbl = box("stbl", track.stsd.raw(),
                full("stts", 0, runLength(list.map { it.duration.toInt() })),
                if (list.all { it.sync }) ByteArray(0) else
                    full("stss", 0, int(list.count { it.sync }), *list.withIndex().filter { it.value.sync }.map { int(it.index + 1) }.toTypedArray()),
                if (list.all { it.cts == 0 }) ByteArray(0) else full("ctts", 0, runLength(list.map { it.cts })),
                full("stsc", 0, int(1, 1, list.size, 1)),
                full("stsz", 0, int(0, list.size), *list.map { int(it.size) }.toTypedArray()),
                full("co64", 0, int(1), ByteBuffer.allocate(8).putLong(chunkStarts[i]).array()))
            val minf = box("minf", *track.mdia.child("minf")!!.children.filter { it.type != "stbl" }.map { it.raw() }.toTypedArray(), stbl)
            // The trak is rebuilt from tkhd and mdia alone, so an input's edit list (edts) is not
            // carried over. ffmpeg's MP4 demuxer, by contrast, applies edit lists when it reads
            // the inputs.
            box("trak", tkhd, box("mdia", patched(track.mdhd, 0 to duration), track.mdia.child("hdlr")!!.raw(), minf))
        }
        val longest = tracks.indices.maxOf { i -> samples[i].sumOf { it.duration } * movieScale / tracks[i].timescale }
        return box("moov", patched(mvhd, 0 to longest, 2 to tracks.size + 1L), *traks.toTypedArray())
    }

    /**
     * A copy of an mvhd, tkhd or mdhd with fields set: 0 the duration, 1 the track id (tkhd),
     * 2 the next track id (mvhd, its last field).
     */
    private fun patched(box: Box, vararg fields: Pair<Int, Long>): ByteArray {
        val raw = box.raw()
        val body = box.start - box.head
        val wide = box.version == 1
        val buffer = ByteBuffer.wrap(raw)
        for ((field, value) in fields) when (field) {
            0 -> {
                val at = body + when (box.type) { "tkhd" -> if (wide) 28 else 20; else -> if (wide) 24 else 16 }
                if (wide) buffer.putLong(at, value) else buffer.putInt(at, value.toInt())
            }
            1 -> buffer.putInt(body + if (wide) 20 else 12, value.toInt())
            else -> buffer.putInt(raw.size - 4, value.toInt())
        }
        return raw
    }

    /** An stts or ctts table: runs of equal values as (count, value). */
    private fun runLength(values: List<Int>): ByteArray {
        val runs = ArrayList<IntArray>()
        for (value in values) if (runs.isNotEmpty() && runs.last()[1] == value) runs.last()[0]++ else runs.add(intArrayOf(1, value))
        return int(runs.size) + int(*runs.flatMap { it.asList() }.toIntArray())
    }

    private fun boxes(bytes: ByteArray, from: Int, to: Int): List<Box> {
        val list = ArrayList<Box>()
        var at = from
        while (at + 8 <= to) {
            val buffer = ByteBuffer.wrap(bytes, at, to - at)
            var size = buffer.int.toLong() and 0xFFFFFFFFL
            val type = String(bytes, at + 4, 4, Charsets.ISO_8859_1)
            var header = 8
            if (size == 1L) {
                size = buffer.getLong(at + 8)
                header = 16
            } else if (size == 0L) {
                size = (to - at).toLong()
            }
            require(size >= header && at + size <= to) { "broken $type box" }
            list.add(Box(type, bytes, at, at + header, (at + size).toInt()))
            at += size.toInt()
        }
        return list
    }

    private fun box(type: String, vararg parts: ByteArray): ByteArray {
        val size = 8 + parts.sumOf { it.size }
        return ByteBuffer.allocate(size).putInt(size).put(type.toByteArray(Charsets.ISO_8859_1)).apply { parts.forEach { put(it) } }.array()
    }

    private fun full(type: String, version: Int, vararg parts: ByteArray) = box(type, int(version shl 24), *parts)

    private fun int(vararg values: Int): ByteArray = ByteBuffer.allocate(4 * values.size).apply { values.forEach { putInt(it) } }.array()
}
