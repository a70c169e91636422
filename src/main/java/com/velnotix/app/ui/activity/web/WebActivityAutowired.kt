/*
 * Copies WebActivity's five string fields from the activity's intent extras, filling its
 * @Autowired fields.
 */
package com.velnotix.app.ui.activity.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name followed by "$$ARouter$$Autowired"
class  `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * target must be a WebActivity, or the cast throws. Each field is read with its current value
     * as the default, so with no extras, or with a missing key, the field keeps what it had,
     * normally the empty string.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as WebActivity).title = if (target.intent.extras == null) target.title else target.intent.extras!!
            .getString("title", target.title)
        target.url = if (target.intent.extras == null) target.url else target.intent.extras!!
            .getString("url", target.url)
        target.html = if (target.intent.extras == null) target.html else target.intent.extras!!
            .getString("html", target.html)
        target.wxH5PayDomain = if (target.intent.extras == null) target.wxH5PayDomain else target.intent.extras!!
            .getString("wxH5PayDomain", target.wxH5PayDomain)
        target.orderNo = if (target.intent.extras == null) target.orderNo else target.intent.extras!!
            .getString("orderNo", target.orderNo)
    }
}
