package com.velnotix.app.util.nui

import com.velnotix.app.util.CacheUtil
import org.json.JSONObject

/**
 * Builds the JSON parameter strings that the NUI speech recogniser takes: the init parameters (the
 * cloud token from api/common/getAliToken and the work folders), the recognition settings and the
 * per-dialog parameters.
 */
object NuiUtils {
    fun genInitParams(workpath: String, debugpath: String): String =
        JSONObject()
            .put("token", CacheUtil.aliYunToken)
            .put("device_id", CacheUtil.getNotNullOAID())
            .put("workspace", workpath)
            .put("debug_path", debugpath)
            .put("service_mode", "1")
            .toString()

    fun genParams(): String =
        JSONObject().put(
            "nls_config", JSONObject()
                .put("enable_intermediate_result", true)
                .put("enable_punctuation_prediction", true)
                .put("sample_rate", 16000)
        ).put("service_type", 4).toString()

    fun genDialogParams(): String = JSONObject().toString()

    fun getMsgWithErrorCode(code: Int, status: String): String = "$status failed, error code $code"
}
