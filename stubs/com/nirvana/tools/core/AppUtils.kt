// Stand-in for the number-auth SDK's bundled AppUtils (com.nirvana.tools.core.AppUtils), written
// from this app's caller: AboutActivity shows AppUtils.getAppName(this) and getVersionName(this).
package com.nirvana.tools.core

import android.content.Context

object AppUtils {
    /** The app's label as the launcher shows it; "" if it cannot be read. */
    @JvmStatic
    fun getAppName(context: Context): String = try {
        context.applicationInfo.loadLabel(context.packageManager).toString()
    } catch (e: Exception) {
        ""
    }

    /** The installed package's versionName; "" if it has none or cannot be read. */
    @JvmStatic
    fun getVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
}
