/*
 * Fills AiFixResultActivity's srcData and fixData fields from its launching Intent's extras when
 * ARouter injects the screen.
 */
package com.velnotix.app.ui.activity.aiFix.result

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AiFixResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A null target fails at the !! below; with no extras or a missing key, each field keeps the
    // value it already had.
    val substitute = target as AiFixResultActivity?
    substitute!!.srcData = if (null == substitute.intent.extras) substitute.srcData else substitute.intent.extras!!.getString("srcData", substitute.srcData)
    substitute.fixData = if (null == substitute.intent.extras) substitute.fixData else substitute.intent.extras!!.getString("fixData", substitute.fixData)

  }
}
