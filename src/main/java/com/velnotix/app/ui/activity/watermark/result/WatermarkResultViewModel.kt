/*
 * Downloads a file from a full URL through Retrofit into a local path and tracks progress in an
 * observable flag. downLoadVideo builds a Retrofit instance for the URL's origin, sets isLoading,
 * and streams the response body to disk inside launch. The completion block clears isLoading and
 * calls the caller's callback only when the file was written.
 */
package com.velnotix.app.ui.activity.watermark.result

import android.net.Uri
import androidx.databinding.ObservableBoolean
import com.velnotix.app.net.ApiService
import java.io.FileOutputStream
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.util.LogUtils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WatermarkResultViewModel : BaseViewModel() {
    val isLoading: ObservableBoolean = ObservableBoolean()
    fun downLoadVideo(url: String, destinationFile: String, success: () -> Unit) {
        val parsed = Uri.parse(url)
        val retrofit = Retrofit.Builder()
            .baseUrl(parsed.scheme + "://" + parsed.host)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        isLoading.set(true)
        // This flag is shared by both launch blocks. It reports success from the download block to
        // the completion block.
        var downloaded = false
        // Errors inside the try are only logged; the second block always clears isLoading and
        // calls success() only when the file was written.
        launch({
            LogUtils.warnInfo("videoResultFilePath-----开始下载")
            val apiService = retrofit.create(ApiService::class.java)
            LogUtils.warnInfo("videoResultFilePath-----apiService")
            try {
                val response = apiService.downloadFile(url)
                LogUtils.warnInfo("videoResultFilePath-----response==$response")
                if (response.isSuccessful) {
                    val input = response.body()?.byteStream()
                    if (input != null) input.use {
                        val output = FileOutputStream(destinationFile)
                        // The body is copied through this buffer, at most 1024 bytes per read,
                        // until read returns -1.
                        val buffer = ByteArray(1024)
                        var byteRead = -1

                        output.use {
                            while (input.read(buffer).also {
                                    byteRead = it
                                } != -1) {
                                output.write(buffer, 0, byteRead)
                                LogUtils.warnInfo("downLoadVideo------->ing--$byteRead")
                            }
                        }
                        LogUtils.warnInfo("downLoadVideo------->end")
                        // This is set only after the copy loop ends and the output stream is
                        // closed without an exception.
                        downloaded = true
                    }
                } else {
                    LogUtils.warnInfo("downLoadVideo------->ing  error")
                }
            } catch (e: Exception) {
                LogUtils.warnInfo("videoResultFilePath-----Exception==$e")
            }
        }, {
            isLoading.set(false)
            if (downloaded) success()
            LogUtils.debugInfo("downLoadVideo------->success")
        })
    }

}
