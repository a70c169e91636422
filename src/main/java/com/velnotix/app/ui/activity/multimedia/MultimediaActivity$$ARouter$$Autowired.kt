/*
 * Sets the index field of the MultimediaActivity passed to inject from its int "index" extra.
 */
package com.velnotix.app.ui.activity.multimedia

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MultimediaActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // This non-null cast throws for a null target, and also for any object that is not a
        // MultimediaActivity.
        val substitute = target as MultimediaActivity
        // Without an "index" extra the current value stays, or 0 if it is null.
        substitute.index = substitute.intent.getIntExtra("index", substitute.index ?: 0)

    }
}
