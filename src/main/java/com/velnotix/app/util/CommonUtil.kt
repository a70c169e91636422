/*
 * Standalone helpers shared across the app: directory creation, string similarity by edit
 * distance, copying audio and merged video into shared media storage, time and date text, random
 * text, manifest metadata lookup and routing to a login screen. Both media helpers branch on SDK
 * level. From Android 10 (Q) they insert a MediaStore row and stream into its URI. Below that they
 * write a plain File in public external storage. concatenateVideosAsync turns FFmpegKit's
 * completion callback into a suspending call by writing a list file and resuming when the session
 * ends. No function keeps state between calls; they only read appContext, App.instance and
 * CacheUtil.
 */
package com.velnotix.app.util

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.ChecksSdkIntAtLeast
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.arthenica.ffmpegkit.ReturnCode
import com.velnotix.app.App
import com.velnotix.app.ui.activity.codeLogin.CodeLoginActivity
import com.velnotix.app.ui.activity.preLogin.PreLoginActivity
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.ceil
import kotlin.random.Random
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * @Description 一些通用工具类
 */


/**
 * 创建保存路径文件夹
 *
 * [dirPath] 目标地址
 *
 * return state 1 文件夹已存在 0 创建成功 -1 创建失败
 */
fun CreateDir(dirPath: String): Int {
    // The existence check comes first, so an existing plain file at this path also returns 1.
    val file = File(dirPath)
    if (file.exists()) {
        LogUtils.debugInfo("The directory [ $dirPath ] has already exists")
        return 1
    }
    // The separator-terminated path is only used in log text; mkdirs works on the original File.
    var path = dirPath
    if (!path.endsWith(File.separator)) { //文件路径不以分隔符结尾，自动追加文件分隔符
        path += File.separator
    }
    // mkdirs also creates missing parent directories; a false result gives -1.
    if (file.mkdirs()) {
        LogUtils.debugInfo("create directory [ $path ] success")
        return 0
    }
    LogUtils.debugInfo("create directory [ $path ] failed")
    return -1
}


/**
 * 计算两个字符串的编辑距离
 */
private fun levenshteinDistance(s1: String, s2: String): Int {
    val m = s1.length
    val n = s2.length
    // dp[i][j] is the edit distance between the first i chars of s1 and the first j chars of s2,
    // so the table needs one extra row and column for empty prefixes.
    val dp = Array(m + 1) { IntArray(n + 1) }

    // Turning a prefix into an empty string costs its length in deletions; the next loop fills the
    // matching row for insertions.
    for (i in 0..m) {
        dp[i][0] = i
    }

    for (j in 0..n) {
        dp[0][j] = j
    }

    for (i in 1..m) {
        for (j in 1..n) {
            val cost = if (s1[i - 1] == s2[j - 1]) 0 else 1
            // Example: "kitten" against "sitting" ends at dp[6][7] = 3 (two substitutions and one
            // insertion).
            dp[i][j] = minOf(
                dp[i - 1][j] + 1,      // 删除
                dp[i][j - 1] + 1,      // 插入
                dp[i - 1][j - 1] + cost // 替换
            )
        }
    }

    return dp[m][n]
}

/**
 * 计算两个字符串的相似度（百分比）
 */
fun CalculateSimilarity(s1: String, s2: String): Double {
    val maxLength = maxOf(s1.length, s2.length)
    // Returning early avoids dividing by a zero length below.
    if (maxLength == 0) return 100.0 // 两个空字符串

    val distance = levenshteinDistance(s1, s2)

    // The distance never exceeds the longer length, so the result stays within 0..100; "abc"
    // against "abd" gives (1 - 1/3) * 100 ≈ 66.67.
    val similarity = (1.0 - (distance.toDouble() / maxLength)) * 100
    return similarity
}
/**
 * 转为大家均可看到的文件夹
 * @param sourcePath 源文件地址
 * @param fileName 文件名称
 */
@Throws(IOException::class)
fun moveFileToExternalStorage(sourcePath: String, fileName: String) {
    val sourceFile = File(sourcePath)
    var outputStream: OutputStream? = null
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //Android 10 以及 更高支持
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/wav")
            values.put(MediaStore.Audio.AudioColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC)
           val uri = appContext.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
            // When insert returns null the stream stays null, and the check below throws
            // IOException before any copy.
            outputStream = if (uri != null)  appContext.contentResolver.openOutputStream(uri) else null
            LogUtils.debugInfo("Android 10 及以上 存储地址--$uri")
        } else{
            //Android 9 以下
           val externalStorageDir = File(Environment.getExternalStorageDirectory(), fileName)
              outputStream = FileOutputStream(externalStorageDir)
            LogUtils.debugInfo("Android 10 及以下 存储地址--${externalStorageDir.absolutePath}")
        }
        val stream = outputStream ?: throw IOException("output stream is null")
        val inputStream = sourceFile.inputStream()
        inputStream.use { input ->
            stream.use { input.copyTo(it) }
        }
        // 删除源文件（可选）
        if (sourceFile.exists()) {
            sourceFile.delete()
        }
        LogUtils.debugInfo("转移到sd卡成功")

    } catch (e: Exception) {
        e.printStackTrace()
        // The exception is rethrown after logging, so callers still see the failure.
        throw e
    } finally {
        outputStream?.close()
    }
}

/**
 * 查询查询秒的对应的时间的字符标识
 */
@SuppressLint("DefaultLocale")
fun GetLeftTime(seconds: Int): String {
    // Example: 125 seconds gives 2 minutes and 5 seconds, formatted as "2:05".
    val minutes = seconds / 60
    val remainingSeconds = seconds % 60
    return String.format("%d:%02d", minutes, remainingSeconds)
}

/**
 * 获取刻字副标题
 */
fun GetSubTitle(titleNumber:Int):String{
   // The suggested time is the count divided by four, rounded up; 10 characters gives ceil(2.5) =
   // 3 seconds.
   return  "${titleNumber}字 建议录制${ceil(titleNumber / 4.0).toInt()} 秒"
}



/**
 * 将会员日期进行格式化，只返回年月日
 */
fun FormatVipTime(inputDateStr: String): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // Input must match the pattern with time of day; if parsing fails, the original string is
    // returned unchanged.
    return try {
        val date: Date = inputFormat.parse(inputDateStr) // 解析输入的日期字符串为 java.util.Date 对象
        val formattedDateStr: String = outputFormat.format(date) // 将 java.util.Date 对象格式化为所需的输出显示字符串
        formattedDateStr
    } catch (e: Exception) {
        // 处理日期格式有误的情况
        e.printStackTrace()
        println("日期解析失败")
        inputDateStr
    }
}

/**
 * 生成一个随机的汉字
 */
fun getRandomChineseCharacter(): Char {
    // The upper bound of nextInt is exclusive, so 0x9fa5 itself is never returned.
    val code = Random.nextInt(0x4e00, 0x9fa5) // 在汉字编码范围内随机获取一个编码点
    return code.toChar() // 将编码点转换为汉字字符
}

/**
 * 生成指定长度的随机汉字文本
 */
fun GenerateRandomChineseText(length: Int): String {
    // A length of zero or less gives an empty range and so an empty string.
    return (1..length).map { getRandomChineseCharacter() }.joinToString("")
}
/**
 * 获取出应用的Logo
 */
val appLogo: Int get() {
    // Returns 0 on failure, so callers must treat 0 as "no icon resource".
    return try {
        val packageManager = appContext.packageManager
        val packageInfo = packageManager.getPackageInfo(appContext.packageName, 0)
        packageInfo.applicationInfo.icon
    } catch (e: Exception) {
        e.printStackTrace()
        0 // 返回默认值
    }
}

/**
 * 合并多个视频文件
 */

 suspend fun concatenateVideosAsync(
    inputFiles: ArrayList<String>,
    resultVideoPath: String
): File {
    // Each branch below resumes the continuation exactly once. The millisecond timestamp in the
    // name keeps repeated merges from overwriting each other.
    return suspendCoroutine { continuation ->
        val outputFile = File(resultVideoPath, "result_${System.currentTimeMillis()}.mp4")


        val outputFilePath = outputFile.path

        val fileListBuilder = StringBuilder()
        for (inputFile in inputFiles) {
            // Writes the concat list format: one "file '<path>'" line per input, in the order
            // given.
            fileListBuilder.append("file '$inputFile'\n")
        }

        // The list file sits in the output directory and is overwritten on every call.
        val inputFile = File(resultVideoPath, "input.txt")
        try {
            FileWriter(inputFile).use { writer -> writer.write(fileListBuilder.toString()) }
        } catch (e: IOException) {
            e.printStackTrace()
            continuation.resumeWithException(e)
            // Leaving the lambda here keeps FFmpeg from starting after the continuation has
            // already resumed with the error.
            return@suspendCoroutine
        }

        // "-safe 0" lets the concat demuxer accept absolute paths. "-c copy" joins streams without
        // re-encoding, so the inputs need matching codecs.
        val command = arrayOf(
            "-f", "concat",
            "-safe", "0",
            "-i", inputFile.absolutePath,
            "-c", "copy",
            outputFilePath
        )

        // The callback runs when the session ends. A non-success return code resumes with an
        // Exception carrying the session's fail stack trace.
        FFmpegKit.executeAsync(
            command.joinToString(" "),
            FFmpegSessionCompleteCallback { session ->
                if (ReturnCode.isSuccess(session.returnCode)) {
                    continuation.resume(outputFile)
                } else {
                    val exception = Exception(session.failStackTrace)
                    continuation.resumeWithException(exception)
                }
            }
        )
    }
}
/**
 * Copies a video into the shared Movies collection and returns its URI. The URI is null only on
 * Android 10+ when the MediaStore insert fails.
 */
fun saveVideoToGallery(context: Context, videoFile: File, videoName: String): Uri? {
    var uri: Uri? = null

    // 将视频文件添加到MediaStore
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, videoName)
        put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
    }

    val contentResolver = context.contentResolver

    // Below Q the video is written directly into the public Movies directory, a media scan is
    // requested and the source is deleted. From Q on, the source file is kept.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        val videoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        val outputFile = File(videoDir, videoName)

        FileOutputStream(outputFile).use { outputStream ->
            videoFile.inputStream().use { inputStream ->
                inputStream.copyTo(outputStream)
            }
        }

        uri = Uri.fromFile(outputFile)

        // 通知媒体库刷新以显示新保存的视频
        MediaScannerConnection.scanFile(context, arrayOf(outputFile.absolutePath), null, null)
        // 删除无用文件
        videoFile.delete()
    } else {
        // A null URI skips the copy, and null is returned.
        uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)

        uri?.let {
            val outputStream = contentResolver.openOutputStream(it)
            outputStream?.use { stream ->
                videoFile.inputStream().use { inputStream ->
                    inputStream.copyTo(stream)
                }
            }
        }
    }
    return uri
}

/**
 * Reads the metadata entry twice: once for the log and once for the return value.
 */
fun GetUmengKey(): String {
    LogUtils.debugInfo("GetUmengKey--->" + (getMateData("UMENG_KEY") ?: ""))
    return getMateData("UMENG_KEY")?:""
}
fun GetAppStore(): String {
    return getMateData("UMENG_CHANNEL")?:""
}
fun GetServiceId():String{
    return getMateData("SERVER_APP_ID")?:""
}

/**
 * A string value is used first. If it is missing or empty, Bundle.getInt is read instead, which
 * yields 0 when the key is absent. A missing key therefore returns "0", and the callers'
 * empty-string fallback is not reached.
 */
private fun getMateData(key:String):String?{
    val applicationInfo = App.instance.packageManager.getApplicationInfo(
        App.instance.packageName,
        PackageManager.GET_META_DATA
    )
    val bundle = applicationInfo.metaData
    var resultData =  bundle.getString(key)
    if (resultData==null||resultData.isEmpty()) {
        resultData =  bundle.getInt(key).toString()
    }
    return  resultData
}
/**
 * 去除浮点后面的.0
 */
fun getEffectiveFloatValue(value: Float): String {
    val floatValue = value.toString()
    // Only a trailing ".0…" is stripped: 3.0f gives "3", while 3.5f stays "3.5".
    val pattern = Regex("\\.0+$")
    return pattern.replace(floatValue, "")
}



/**
 * 仅仅跳转到登录页
 */

fun ToLoginPage(context: Context){
    // A non-empty quick-login key selects the pre-login screen; otherwise the code login screen
    // opens. The !! throws if the key is null.
    if (CacheUtil.aliQuickLoginKey!!.isNotEmpty()){
        val intent = Intent(context, PreLoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)//一定要添加，不然闪退
        context.startActivity(intent)
    }else{
        val intent = Intent(context, CodeLoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)//一定要添加，不然闪退
        context.startActivity(intent)
    }
}
/**
 * The annotation lets lint treat an if on this call as an API-level guard for the code inside it.
 */
@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU)
fun sdk33OrHigher() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
// Android 11 版本以上
@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
fun sdk30OrHigher() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
