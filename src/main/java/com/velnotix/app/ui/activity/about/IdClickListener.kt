package com.velnotix.app.ui.activity.about

import android.view.View
import com.velnotix.app.ui.activity.create.CreateActivity

/**
 * Click listener keyed by a fixed index, like CreateActivityClickListener but needing no screen:
 * index 5 is CreateActivity's tvWrite, which opens AI write. Other indexes do nothing.
 */
class IdClickListener(private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            5 -> CreateActivity.navigateAiWrite(view)
        }
    }
}
