/*
 * Copies the "phone" intent extra into LogOffActivity.phone when that activity is injected.
 */
package com.velnotix.app.ui.activity.logOff

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 由ARouter自动生成，请勿修改
 */
class `LogOffActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is anything other than a LogOffActivity.
    val substitute: LogOffActivity = target as LogOffActivity
    // When extras or the key is missing, the field keeps its current value.
    substitute.phone = substitute.intent.extras?.getString("phone") ?: substitute.phone
  }
}
