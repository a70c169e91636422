// Stand-in for the Aliyun NUI speech SDK's AsrResult (com.alibaba.idst.nui.AsrResult), written from
// this app's callers, which read only `asrResult`.
package com.alibaba.idst.nui

/**
 * One recognition result. [asrResult] is a JSON string:
 * `{"header":{"namespace","name","status","status_text","message_id","task_id"},
 *   "payload":{"index","result","time","begin_time","confidence"}}`
 * where payload.index numbers the sentence (it keeps counting across dialogs of one NativeNui),
 * payload.result is the sentence text so far, time is ms since the dialog began and begin_time
 * is when the sentence began (ms since the dialog began).
 */
class AsrResult(@JvmField val asrResult: String?)
