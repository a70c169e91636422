/*
 * Copies the "result", "allNum" and "from" string extras of the ExtractResultActivity passed to
 * inject into its fields of the same names. With no extras at all, every field keeps its value.
 */
package com.velnotix.app.ui.activity.extractResult

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExtractResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A null target throws on the next line.
    val substitute = target as ExtractResultActivity?
    substitute!!.result = if (null == substitute.intent.extras) substitute.result else substitute.intent.extras!!.getString("result", substitute.result)
    // allNum is read as a string, so an allNum extra stored as a number leaves the field
    // unchanged.
    substitute.allNum = if (null == substitute.intent.extras) substitute.allNum else substitute.intent.extras!!.getString("allNum", substitute.allNum)
    substitute.from = if (null == substitute.intent.extras) substitute.from else substitute.intent.extras!!.getString("from", substitute.from)

  }
}
