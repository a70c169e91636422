// Part of the backend stand-in (BackendServer.kt): the video it hands back for a watermark-removal
// request, since the video behind a share link can't be had here. It writes a short MP4 of its own:
// H.264 (Baseline, every macroblock stored as raw I_PCM samples, so no encoder is needed) in an
// ISO base media file, the colours taken from the link, a light bar sweeping across.
package backend

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.zip.CRC32

object VideoMaker {
    private const val MBS_WIDE = 10
    private const val MBS_HIGH = 6
    private const val FPS = 5
    private const val FRAMES = 10
    private const val WIDTH = MBS_WIDE * 16
    private const val HEIGHT = MBS_HIGH * 16

    /** The video for [link]: 160x96, 2 s at 5 frames a second. */
    fun mp4(link: String): ByteArray {
        val seed = CRC32().apply { update(link.toByteArray()) }.value.toInt()
        val sps = nal(0x67, Bits().apply {
            u(8, 66); u(8, 0xC0); u(8, 30); ue(0) // Baseline, level 3.0, sps 0
            ue(0); ue(2); ue(1); u(1, 0) // frame_num 4 bits, POC type 2, one reference frame
            ue(MBS_WIDE - 1); ue(MBS_HIGH - 1); u(1, 1); u(1, 1); u(1, 0); u(1, 0) // frames only, no crop, no VUI
        }.trailing())
        val pps = nal(0x68, Bits().apply {
            ue(0); ue(0); u(1, 0); u(1, 0); ue(0); ue(0); ue(0); u(1, 0); u(2, 0) // CAVLC, one slice group
            se(0); se(0); se(0); u(1, 1); u(1, 0); u(1, 0) // QP 26, deblocking control present
        }.trailing())
        val samples = (0 until FRAMES).map { frame(it, seed) }
        val mdat = samples.fold(ByteArray(0)) { all, nal -> all + int(nal.size) + nal }
        val ftyp = box("ftyp", "isom".toByteArray(), int(512), "isomiso2avc1mp41".toByteArray())
        val head = moov(sps, pps, samples, 0).size + ftyp.size + 8
        return ftyp + moov(sps, pps, samples, head) + box("mdat", mdat)
    }

    /** One IDR picture: a background in the link's colours and a light bar one macroblock wide at column [index]. */
    private fun frame(index: Int, seed: Int): ByteArray {
        val back = intArrayOf(40 + (seed and 0x7F), 64 + (seed ushr 8 and 0x7F), 64 + (seed ushr 16 and 0x7F))
        val bar = intArrayOf(220, 128, 128)
        return nal(0x65, Bits().apply {
            ue(0); ue(7); ue(0); u(4, 0); ue(index) // first MB, I slice, pps 0, frame_num 0, idr_pic_id
            u(1, 0); u(1, 0); se(0); ue(1) // reference marking, QP delta, no deblocking
            for (mb in 0 until MBS_WIDE * MBS_HIGH) {
                val (y, cb, cr) = if (mb % MBS_WIDE == index % MBS_WIDE) bar else back
                ue(25); align() // I_PCM
                repeat(256) { u(8, y) }
                repeat(64) { u(8, cb) }
                repeat(64) { u(8, cr) }
            }
        }.trailing())
    }

    private fun moov(sps: ByteArray, pps: ByteArray, samples: List<ByteArray>, dataOffset: Int): ByteArray {
        val durationMs = FRAMES * 1000 / FPS
        val matrix = int(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
        val avcC = box("avcC", byteArrayOf(1, sps[1], sps[2], sps[3], 0xFF.toByte(), 0xE1.toByte()) +
            short(sps.size) + sps + byteArrayOf(1) + short(pps.size) + pps)
        val avc1 = box("avc1", ByteArray(6) + short(1) + ByteArray(16) + short(WIDTH, HEIGHT) +
            int(0x480000, 0x480000, 0) + short(1) + ByteArray(32) + short(0x18, 0xFFFF), avcC)
        val stbl = box("stbl",
            full("stsd", 0, int(1), avc1),
            full("stts", 0, int(1, FRAMES, 1000 / FPS)),
            full("stsc", 0, int(1, 1, FRAMES, 1)),
            full("stsz", 0, int(0, FRAMES, *samples.map { it.size + 4 }.toIntArray())),
            full("stco", 0, int(1, dataOffset)))
        val minf = box("minf", full("vmhd", 1, ByteArray(8)),
            box("dinf", full("dref", 0, int(1), full("url ", 1))), stbl)
        val mdia = box("mdia", full("mdhd", 0, int(0, 0, 1000, durationMs), short(0x55C4, 0)),
            full("hdlr", 0, int(0), "vide".toByteArray(), ByteArray(12), "VideoHandler\u0000".toByteArray()), minf)
        val tkhd = full("tkhd", 3, int(0, 0, 1, 0, durationMs, 0, 0), short(0, 0, 0, 0), matrix, int(WIDTH shl 16, HEIGHT shl 16))
        return box("moov",
            full("mvhd", 0, int(0, 0, 1000, durationMs, 0x10000), short(0x100), ByteArray(10), matrix, ByteArray(24), int(2)),
            box("trak", tkhd, mdia))
    }

    /** A NAL unit: its header byte, then the payload with 0x03 put in after two zeros where a start code could be read. */
    private fun nal(header: Int, rbsp: ByteArray): ByteArray {
        val out = ByteArrayOutputStream().apply { write(header) }
        var zeros = 0
        for (byte in rbsp) {
            val value = byte.toInt() and 0xFF
            if (zeros >= 2 && value <= 3) out.write(3).also { zeros = 0 }
            out.write(value)
            zeros = if (value == 0) zeros + 1 else 0
        }
        return out.toByteArray()
    }

    private fun box(type: String, vararg parts: ByteArray): ByteArray =
        parts.fold(int(8 + parts.sumOf { it.size }) + type.toByteArray()) { all, part -> all + part }

    private fun full(type: String, flags: Int, vararg parts: ByteArray) = box(type, int(flags), *parts)

    private fun int(vararg values: Int): ByteArray = ByteBuffer.allocate(4 * values.size).apply { values.forEach { putInt(it) } }.array()

    private fun short(vararg values: Int): ByteArray = ByteBuffer.allocate(2 * values.size).apply { values.forEach { putShort(it.toShort()) } }.array()

    /** An H.264 bit writer: fixed-width fields and Exp-Golomb codes, most significant bit first. */
    private class Bits {
        private val out = ByteArrayOutputStream()
        private var current = 0
        private var count = 0

        fun u(bits: Int, value: Int) {
            for (i in bits - 1 downTo 0) {
                current = current shl 1 or (value ushr i and 1)
                if (++count == 8) out.write(current).also { current = 0; count = 0 }
            }
        }

        fun ue(value: Int) {
            val length = 32 - Integer.numberOfLeadingZeros(value + 1)
            u(length - 1, 0)
            u(length, value + 1)
        }

        fun se(value: Int) = ue(if (value > 0) 2 * value - 1 else -2 * value)

        fun align() {
            while (count != 0) u(1, 0)
        }

        fun trailing(): ByteArray {
            u(1, 1)
            align()
            return out.toByteArray()
        }
    }
}
