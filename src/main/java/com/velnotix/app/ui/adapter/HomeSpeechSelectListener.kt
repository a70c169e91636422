/*
 * Callbacks that HomeSpeechAdapter uses for go-button taps and for selection changes in edit mode.
 */
package com.velnotix.app.ui.adapter

import com.velnotix.app.bean.SpeechItemBean

interface HomeSpeechSelectListener {
    fun goType(item: SpeechItemBean)
    fun onSelect(item: SpeechItemBean)
}
