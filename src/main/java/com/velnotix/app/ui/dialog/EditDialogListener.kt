/*
 * A callback that receives the chosen EditDialogType together with the SpeechItemBean it applies
 * to.
 */
package com.velnotix.app.ui.dialog

import com.velnotix.app.bean.SpeechItemBean

interface EditDialogListener {
    fun onClick(type: EditDialogType, item: SpeechItemBean)
}
