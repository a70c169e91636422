// Stand-in for MobSDK SMS's SMSSDK (cn.smssdk.SMSSDK), written from this app's callers
// (ui/activity/codeLogin/CodeLoginViewModel.kt, ui/activity/verifyCode/VerifyViewModel.kt,
// ui/activity/applyLogOff/ApplyLogOffViewModel.kt): registerEventHandler, unregisterEventHandler,
// getVerificationCode.
//
// No SMS can be sent from here, so getVerificationCode "sends" the code where a person on this
// machine can read it: logcat (tag "SMSSDK") and, when the system property smssdk.codes.file names
// a file, a line "phone code" appended to it. A phone that asks again within five minutes gets the
// same code again. Nothing is sent until the user has accepted the privacy policy
// (com.mob.MobSDK.isPolicyGranted); until then the request fails with RESULT_ERROR.
package cn.smssdk

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.mob.MobSDK
import java.io.File
import java.security.SecureRandom
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

object SMSSDK {
    /** The event of a getVerificationCode request. */
    const val EVENT_GET_VERIFICATION_CODE = 2

    /** The request succeeded. */
    const val RESULT_COMPLETE = -1

    /** The request failed; the event's data is a Throwable saying why. */
    const val RESULT_ERROR = 0

    private const val TAG = "SMSSDK"
    private const val PROP_CODES_FILE = "smssdk.codes.file"
    private const val CODE_VALID_MS = 5 * 60 * 1000L

    /** Roughly how long the pretend SMS gateway takes to answer. */
    private const val REPLY_DELAY_MS = 300L

    private val handlers = CopyOnWriteArrayList<EventHandler>()
    private val codes = ConcurrentHashMap<String, Pair<String, Long>>()
    private val random = SecureRandom()
    private val worker = Executors.newSingleThreadExecutor { r ->
        Thread(r, "SMSSDK").apply { isDaemon = true }
    }
    private val main by lazy { Handler(Looper.getMainLooper()) }

    /** [handler] receives every later result until unregistered; registering twice has no effect. */
    @JvmStatic
    fun registerEventHandler(handler: EventHandler) {
        handlers.addIfAbsent(handler)
    }

    @JvmStatic
    fun unregisterEventHandler(handler: EventHandler) {
        handlers.remove(handler)
    }

    /**
     * Makes a 4-digit code for [phone] (digits only; [country] is the calling code, "86" needs
     * 11 digits starting with 1), publishes it as described above and reports
     * EVENT_GET_VERIFICATION_CODE to the registered handlers on the main thread.
     */
    @JvmStatic
    fun getVerificationCode(country: String, phone: String) {
        worker.execute {
            val error = when {
                !MobSDK.isPolicyGranted -> "未同意隐私政策，无法发送验证码"
                !validPhone(country, phone) -> "手机号码格式不正确：+$country $phone"
                else -> null
            }
            if (error != null) {
                Log.w(TAG, "getVerificationCode refused: $error")
                reply(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, SmsException(error))
                return@execute
            }
            val now = System.currentTimeMillis()
            val key = "$country:$phone"
            val kept = codes[key]?.takeIf { now - it.second < CODE_VALID_MS }
            val code = kept?.first ?: String.format(Locale.ROOT, "%04d", random.nextInt(10000))
            if (kept == null) codes[key] = code to now
            publish(country, phone, code)
            reply(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, phone)
        }
    }

    private fun validPhone(country: String, phone: String): Boolean {
        if (phone.isEmpty() || !phone.all { it in '0'..'9' }) return false
        return if (country == "86") phone.length == 11 && phone[0] == '1' else phone.length in 5..15
    }

    private fun publish(country: String, phone: String, code: String) {
        Log.i(TAG, "verification code for +$country $phone: $code")
        val path = System.getProperty(PROP_CODES_FILE)
        if (path.isNullOrEmpty()) return
        try {
            File(path).appendText("$phone $code\n", Charsets.UTF_8)
        } catch (e: Exception) {
            Log.w(TAG, "cannot append to $PROP_CODES_FILE=$path", e)
        }
    }

    private fun reply(event: Int, result: Int, data: Any) {
        main.postDelayed({
            for (h in handlers) h.afterEvent(event, result, data)
        }, REPLY_DELAY_MS)
    }

    /** An error whose text (also through toString) is just its message, fit to show to a user. */
    private class SmsException(message: String) : Exception(message) {
        override fun toString(): String = message ?: ""
    }
}
