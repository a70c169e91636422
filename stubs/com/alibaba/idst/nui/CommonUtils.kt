// Stand-in for the Aliyun NUI speech SDK's CommonUtils (com.alibaba.idst.nui.CommonUtils), written
// from this app's callers, which call copyAssetsData(context) and then getModelPath(context).
package com.alibaba.idst.nui

import android.content.Context
import java.io.File

/**
 * The stand-in recogniser needs no model files, so "copying the assets" only makes sure the
 * workspace directory (files/nui_workspace in the app's private storage) exists.
 */
object CommonUtils {
    private const val WORKSPACE = "nui_workspace"

    /** Creates the workspace directory; false only when it cannot be created. */
    @JvmStatic
    fun copyAssetsData(context: Context): Boolean {
        val dir = File(context.filesDir, WORKSPACE)
        return dir.isDirectory || dir.mkdirs()
    }

    /** Absolute path of the workspace directory. */
    @JvmStatic
    fun getModelPath(context: Context): String = File(context.filesDir, WORKSPACE).absolutePath
}
