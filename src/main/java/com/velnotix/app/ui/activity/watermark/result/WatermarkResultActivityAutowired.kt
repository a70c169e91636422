/*
 * Copies the launching intent's string extras "videoResultFilePath" and "allNum" into
 * WatermarkResultActivity's @Autowired fields. It looks up ARouter's SerializationService first,
 * and a field keeps its current value whenever the extras are missing or its key has no string.
 */
package com.velnotix.app.ui.activity.watermark.result

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WatermarkResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // This cast throws ClassCastException for any object that is not a
        // WatermarkResultActivity.
        val substitute = `object` as com.velnotix.app.ui.activity.watermark.result.WatermarkResultActivity
        substitute.videoResultFilePath = substitute.intent.extras?.getString("videoResultFilePath", substitute.videoResultFilePath) ?: substitute.videoResultFilePath
        substitute.allNum = substitute.intent.extras?.getString("allNum", substitute.allNum) ?: substitute.allNum
    }
}
