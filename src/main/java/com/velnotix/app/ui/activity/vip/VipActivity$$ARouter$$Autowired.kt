/*
 * Copies the "from" string extra of the VipActivity passed to inject into its from field. With no
 * extras, or no such key, the field keeps its current value.
 */
package com.velnotix.app.ui.activity.vip

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VipActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VipActivity?
    substitute!!.from = if (null == substitute.intent.extras) substitute.from else substitute.intent.extras!!.getString("from", substitute.from)

  }
}
