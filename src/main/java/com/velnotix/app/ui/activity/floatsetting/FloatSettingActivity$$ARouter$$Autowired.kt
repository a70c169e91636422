/*
 * Copies the "outDetail" and "from" string extras of the FloatSettingActivity passed to inject
 * into its fields of the same names.
 */
package com.velnotix.app.ui.activity.floatsetting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FloatSettingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A null target throws on the next line.
    val substitute = target as FloatSettingActivity?
    substitute!!.outDetail = if (null == substitute.intent.extras) substitute.outDetail else substitute.intent.extras!!.getString("outDetail", substitute.outDetail)
    // A missing key, or one mapped to null, returns the field's current value as the default, so
    // the field is left as it was.
    substitute.from = if (null == substitute.intent.extras) substitute.from else substitute.intent.extras!!.getString("from", substitute.from)

  }
}
