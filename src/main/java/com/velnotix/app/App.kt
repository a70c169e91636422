/*
 * Sets up the process-wide services when the app starts and finishes analytics setup on request.
 * onCreate runs first: it initialises MMKV storage, stores the instance, installs the two
 * floating-window systems, pre-initialises Umeng, starts ARouter with a hook that injects route
 * extras into each new activity, reads the channel name and configures the crash screen. initSDK
 * uses instance, so it must be called after onCreate has run. It reports policy consent to MobSDK
 * and Umeng, completes Umeng init, and fetches the OAID only when none is cached.
 */
package com.velnotix.app

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.ViewModelStore
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.GetAppStore
import com.velnotix.app.util.GetUmengKey
import com.velnotix.app.util.fx.FxSystemRecord
import com.velnotix.app.util.fx.FxSystemSimple
import com.mob.MobSDK
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.ext.util.jetpackMvvmLog
import me.hgj.jetpackmvvm.util.LogUtils

class App : BaseApp() {
    /**
     * One application-wide store returned from getViewModelStore, so ViewModels created against
     * App live as long as the process.
     */
    private val appViewModelStore = ViewModelStore()

    /**
     * Reads APP_NAME from the manifest meta-data and replaces CacheUtil.appName only when that key
     * is present, so a missing key keeps whatever value CacheUtil already holds.
     */
    private fun initMateData() {
        val metaData =
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        val channelName = metaData.getString("APP_NAME")
        if (null != channelName) CacheUtil.appName = channelName
    }

    fun getAndroidID(): String {
        LogUtils.debugInfo("getAndroidID--->")
        return Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    companion object {

        /**
         * Assigned in onCreate; reading it earlier, including through initSDK, throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App

        /**
         * success runs once per call: at once when an OAID is already cached, otherwise inside the
         * getOaid callback. It also runs when the returned id is null or empty, but then nothing
         * is cached, so the next call queries again.
         */
        fun initSDK(success: () -> Unit) {
            MobSDK.submitPolicyGrantResult(true)
            UMConfigure.submitPolicyGrantResult(instance, true)
            UMConfigure.init(
                instance,
                GetUmengKey(),
                GetAppStore(),
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            LogUtils.debugInfo("mob--->", "getOaid")
            if (CacheUtil.getOAID().isEmpty()) {
                UMConfigure.getOaid(instance) { id ->
                    if (null != id && id.isNotEmpty()) {
                        CacheUtil.setOAID(id)
                    }
                    LogUtils.debugInfo("mob--->", "oaid$id")
                    success()
                }
            } else {
                success()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // MMKV keeps its files in a teleprompter subfolder of the app files directory.
        MMKV.initialize(filesDir.absolutePath + "/teleprompter")
        instance = this
        // Forced to false, so the ARouter log and debug branch below is skipped.
        jetpackMvvmLog = false
        FxSystemSimple.install(this)
        FxSystemRecord.install(this)
        UMConfigure.setLogEnabled(true)
        // preInit only registers the key and channel; full UMConfigure.init waits until initSDK is
        // called.
        UMConfigure.preInit(
            instance,
            GetUmengKey(),
            GetAppStore()
        )

        if (jetpackMvvmLog) {
            ARouter.openLog()     // 打印日志
            ARouter.openDebug()   // 开启调试模式
        }
        //初始化arouter
        ARouter.init(this)
        // Every screen gets its @Autowired fields from its route's extras before its views are set up.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ARouter.getInstance().inject(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        //初始化 获取渠道包信息
        initMateData()
        // Background crashes are handled silently, and the error screen shows details and a
        // restart button that reopens MainActivity; a crash within 2000 ms of the previous one
        // does not show the screen again.
        CaocConfig.Builder.create()
            .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
            .enabled(true)
            .showErrorDetails(true)
            .showRestartButton(true)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .restartActivity(MainActivity::class.java)
            .apply()
    }
}
