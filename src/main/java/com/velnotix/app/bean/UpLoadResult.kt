/*
 * Wraps a single reqId string as an immutable data class value.
 */
package com.velnotix.app.bean

data class UpLoadResult(val reqId:String)
