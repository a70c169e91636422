/*
 * Copies the "outDetail" and "from" string extras from a CameraActivity's intent into its fields,
 * and keeps a field's current value when the intent has no extras or lacks that key.
 */
package com.velnotix.app.ui.activity.camera

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 为 CameraActivity 注入 @Autowired 参数的辅助类.
 */
public class `CameraActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a CameraActivity; any other object, or null, makes this cast throw.
    val substitute: CameraActivity = target as CameraActivity
    substitute.outDetail = if (substitute.getIntent().getExtras() == null) substitute.outDetail else substitute.getIntent().getExtras()!!.getString("outDetail", substitute.outDetail)
    substitute.from = if (substitute.getIntent().getExtras() == null) substitute.from else substitute.getIntent().getExtras()!!.getString("from", substitute.from)
  }
}
