/*
 * Holds data-binding state for the inscription board: the recording state, starting at NOT_START,
 * plus two flags that both start true.
 */
package com.velnotix.app.ui.activity.inscriptionBoard

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.velnotix.app.ui.activity.camera.RecordState

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class InscriptionBoardViewModel : BaseViewModel() {

    val recordState = ObservableField(RecordState.NOT_START)

    val isEmptyContent=ObservableBoolean(true)

    val isShowButton=ObservableBoolean(true)

}
