/*
 * Adapts the server's JSON envelope of code, message and result to the network library's
 * BaseResponse; only code 1 counts as success.
 */
package com.velnotix.app.net

import me.hgj.jetpackmvvm.network.BaseResponse

data class ApiResponse<T>(val code: Int, val message: String, val result: T) : BaseResponse<T>() {
    override fun isSucces(): Boolean {
        return code == 1
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseMsg(): String {
        return message
    }

    override fun getResponseData(): T {
        return result
    }
}
