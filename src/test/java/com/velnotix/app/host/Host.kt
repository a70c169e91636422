package com.velnotix.app.host

import android.app.Dialog
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.velnotix.app.util.CacheUtil
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The host side of running the app on the JVM: the backend stand-in on this machine (the app's base
 * URL setting points at it), waiting while the main looper runs, and screenshots of what is shown.
 */
object Host {
    private var running: BackendServer? = null

    val server: BackendServer
        get() = running ?: BackendServer(Integer.getInteger("backend.port", 0)).start().also {
            running = it
            System.setProperty("velnotix.baseUrl", it.baseUrl)
        }

    /** Starts the server again on the port the app's base URL names, with its state kept in memory. */
    fun restart(port: Int) {
        running = BackendServer(port).start()
    }

    /** Calls the backend as the app does (POST when there is a JSON body); answers the envelope. */
    fun call(path: String, token: String? = null, body: String? = null): String {
        val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        token?.let { connection.setRequestProperty("token", it) }
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.readBytes().toString(Charsets.UTF_8)
    }

    /** A user logged in through the server's SMS login, its token stored the way the app stores it. */
    fun login(phone: String): String {
        call("api/login/sendYzm?mobileNo=$phone")
        val reply = call("api/login/smsLogin", body = """{"mobileNo":"$phone","yzm":"${server.smsCode(phone)}","smsSource":1}""")
        val token = JsonParser.parseString(reply).asJsonObject.getAsJsonObject("result").get("token").asString
        CacheUtil.setToken(token)
        settle() // the login event is delivered before any screen opens
        return token
    }

    /**
     * Creates the content providers the manifest declares (and the system's media store), as Android does when the app starts and
     * Robolectric does not (the utility library and the crash handler start from theirs).
     */
    fun installProviders() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
        Robolectric.buildContentProvider(Gallery::class.java).create("media") // the system's media store
    }

    /**
     * Runs the main looper, its clock moving on in frames, until [condition] holds; network calls
     * and delays run on other threads in real time.
     */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** The next screen the app starts, once it has started one. */
    fun nextStarted(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /** The dialog shown last, once one shows. */
    fun latestDialog(): Dialog {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** The first view of [type] under [root] (itself included) that passes [test]. */
    fun <T : View> find(root: View, type: Class<T>, test: (T) -> Boolean = { true }): T? {
        if (type.isInstance(root) && test(type.cast(root)!!)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /** No network call of the app is on its way. */
    fun callsDone() = Thread.getAllStackTraces().keys.none { it.name.startsWith("OkHttp") && it.state == Thread.State.RUNNABLE }

    /** Lets the main looper's clock run on, so animations such as a page scroll finish. */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Draws the view (an activity's or a dialog's decor view) into target/screenshots/NAME.png. */
    fun screenshot(view: View, name: String): File {
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

/** Per test: the manifest's content providers and the backend stand-in. */
class HostRule : ExternalResource() {
    private var handler: Thread.UncaughtExceptionHandler? = null

    override fun before() {
        handler = Thread.getDefaultUncaughtExceptionHandler()
        org.robolectric.shadows.ShadowLog.stream = System.out
        Host.installProviders()
        Host.server
    }

    /**
     * On a device each start is a new process; here the next test's app shares this one's classes,
     * and ARouter keeps its routes and interceptors (holding this test's Application) in static
     * fields, so they are dropped for the next app to init them again.
     */
    override fun after() {
        // Work this app started on other threads (router, network) lands in this test, not the next.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // A call still on its way would reach this app's package after the next test has replaced it.
        Host.waitUntil(condition = Host::callsDone)
        // The app's crash handler ends its process; calls of this app still running after the test
        // must not end the test JVM.
        Thread.setDefaultUncaughtExceptionHandler(handler)
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("debuggable")
            .apply { isAccessible = true }.setBoolean(null, false)
        // The picture picker ignores a tap within 600 ms after its last one (a static time); the
        // next app's clock starts again from zero.
        Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, 0)
    }
}
