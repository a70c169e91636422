/*
 * Copies the "result" extra from the launching intent into AiWriteResultActivity.result when
 * inject is given that activity. It also fetches the router's SerializationService into a field
 * before assigning.
 */
package com.velnotix.app.ui.activity.aiWriteResult

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AiWriteResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any object other than an AiWriteResultActivity.
        val substitute = `object` as AiWriteResultActivity
        // With no extras, no "result" key, or a null value under it, the field keeps what it
        // already held.
        substitute.result = if (substitute.intent.extras == null) substitute.result
        else substitute.intent.extras!!.getString("result", substitute.result)
    }
}
