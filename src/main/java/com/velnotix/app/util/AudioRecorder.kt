/*
 * Captures mono 16-bit PCM from the microphone at 44100 Hz and converts a raw PCM file into a WAV
 * file. initAudioRecord must succeed before startRecording, read, stopRecording or
 * releaseRecording are called, because they use the lateinit audioRecord and throw otherwise.
 * Callers pull samples with read while isRecording is true, for example inside
 * runOnBackgroundThread. saveToWav takes recording.pcm from the app's files directory and passes
 * it to pcmToWav, which writes a 44-byte header before the data.
 */
package com.velnotix.app.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.util.LogUtils

class AudioRecorder {
    private lateinit var audioRecord: AudioRecord
    lateinit var audioData: ShortArray
    /**
     * Minimum recorder buffer in bytes for the same rate, channel and encoding used below;
     * audioData is then given this many shorts.
     */
    val bufferSize = AudioRecord.getMinBufferSize(
        44100, // 采样率
        AudioFormat.CHANNEL_IN_MONO, // 单声道
        AudioFormat.ENCODING_PCM_16BIT // PCM 16-bit 编码
    )

    public var isRecording : Boolean = false
    var isInitialized: Boolean = false

    // Coroutine scope to manage background processing
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Returns false without creating audioRecord when RECORD_AUDIO is not granted; otherwise
     * returns whether the new recorder reached STATE_INITIALIZED.
     */
    fun initAudioRecord(context: Context): Boolean{
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
        audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC, // 使用麦克风输入
            44100, // 采样率
            AudioFormat.CHANNEL_IN_MONO, // 单声道
            AudioFormat.ENCODING_PCM_16BIT, // PCM 16-bit 编码
            bufferSize
        )

        isInitialized = audioRecord.state == AudioRecord.STATE_INITIALIZED
        audioData = ShortArray(bufferSize)
        return isInitialized
    }

    // Function to convert Int to ByteArray
    fun intToByteArray(value: Int): ByteArray {
        // WAV header fields are little-endian, so the byte order is set explicitly.
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array()
    }

    // Function to convert Short to ByteArray
    fun shortToByteArray(value: Int): ByteArray {
        // Only the low 16 bits of value are kept.
        return ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(value.toShort()).array()
    }

    // Function to write PCM to WAV with dynamic parameters
    fun pcmToWav(pcmFile: File, wavFile: File, sampleRate: Int, channels: Int, bitDepth: Int) {
        // For 44100 Hz, 1 channel and 16 bits: 44100 * 1 * 16 / 8 = 88200 bytes per second.
        val byteRate = sampleRate * channels * bitDepth / 8

        val pcmData = pcmFile.readBytes()
        // The RIFF size leaves out its own 8-byte id and size field, so it is 36 header bytes plus
        // the data; 88200 PCM bytes give 88236.
        val totalDataLen = pcmData.size + 36

        FileOutputStream(wavFile).use { out ->
            // Write RIFF header
            out.write("RIFF".toByteArray())
            out.write(intToByteArray(totalDataLen))
            out.write("WAVE".toByteArray())

            // Write fmt sub-chunk
            out.write("fmt ".toByteArray())
            out.write(intToByteArray(16)) // Subchunk1Size (16 for PCM)
            out.write(shortToByteArray(1)) // AudioFormat (1 for PCM)
            out.write(shortToByteArray(channels)) // NumChannels
            out.write(intToByteArray(sampleRate)) // SampleRate
            out.write(intToByteArray(byteRate)) // ByteRate
            out.write(shortToByteArray(channels * bitDepth / 8)) // BlockAlign
            out.write(shortToByteArray(bitDepth)) // BitsPerSample

            // Write data sub-chunk
            out.write("data".toByteArray())
            out.write(intToByteArray(pcmData.size)) // Subchunk2Size
            out.write(pcmData) // The actual PCM data
        }
        LogUtils.debugInfo("写入音频文件成功----"+wavFile.absolutePath)

        moveFileToExternalStorage(wavFile.absolutePath, wavFile.name)
    }

    // Start recording PCM data
    fun startRecording(context: Context) {
        isRecording = true

        audioRecord.startRecording()
    }

    // Stop recording PCM data
    fun stopRecording() {
        isRecording = false
        audioRecord.stop()
    }

    fun read(data: ShortArray?, offset: Int, size: Int): Int {
        // Throws if data is null; returns the AudioRecord.read result, which is a count of samples
        // read or a negative error code.
        return audioRecord.read(data!!, offset, size)
    }

    // Release recording resources
    fun releaseRecording() {
        // Stops before releasing; after this, initAudioRecord must run again before the recorder
        // is used.
        stopRecording()
        audioRecord.release()
    }

    fun runOnBackgroundThread(task: () -> Unit) {
        // The task runs on the IO dispatcher pool, concurrently with the caller.
        scope.launch {
            task()
        }
    }

    fun saveToWav(context: Context, fileName: String) {
        val pcmFile = File(context.filesDir, "recording.pcm")
        val wavFile = File(context.filesDir, fileName)

        // These values match the recorder settings: 44100 Hz, mono, 16-bit.
        pcmToWav(pcmFile, wavFile, 44100, 1, 16)
    }
}
