/*
 * Fills AiFixActivity's from and fixData fields from its launching Intent's extras when ARouter
 * injects the screen.
 */
package com.velnotix.app.ui.activity.aiFix

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AiFixActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A null target fails at the !! below; with no extras or a missing key, each field keeps its
    // current value.
    val substitute = target as AiFixActivity?
    substitute!!.from = if (null == substitute.intent.extras) substitute.from else substitute.intent.extras!!.getString("from", substitute.from)
    substitute.fixData = if (null == substitute.intent.extras) substitute.fixData else substitute.intent.extras!!.getString("fixData", substitute.fixData)

  }
}
