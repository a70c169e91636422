// Stand-in for Aliyun number auth's TokenRet (com.mobile.auth.gatewayauth.model.TokenRet), written
// from this app's callers, which read code and token from TokenRet.fromJson(json).
package com.mobile.auth.gatewayauth.model

import org.json.JSONObject

/** One result of PhoneNumberAuthHelper: a [code] from ResultCode, a message, and maybe a token. */
class TokenRet(
    var code: String = "",
    var msg: String = "",
    /** Set only with ResultCode.CODE_SUCCESS: "numberauth:" followed by the phone number. */
    var token: String = "",
) {
    fun toJson(): String =
        JSONObject().put("code", code).put("msg", msg).put("token", token).toString()

    override fun toString(): String = toJson()

    companion object {
        /** Reads what toJson wrote; missing fields are "". Throws org.json.JSONException if not JSON. */
        @JvmStatic
        fun fromJson(json: String): TokenRet {
            val o = JSONObject(json)
            return TokenRet(o.optString("code"), o.optString("msg"), o.optString("token"))
        }
    }
}
