/*
 * Receives each setting change from EditPlateBottomDialog as the user adjusts a control.
 */
package com.velnotix.app.ui.dialog

interface EditValueChangeCallBack {
    fun onModelChange(isAIModel:Boolean)
    fun onTextSizeChange(textSizeRate: Float)
    fun onColorChange(color:Int)
    fun onBgTransparencyChange(rate: Float)
    fun onLineSpaceChange(rate: Float)
    fun onSpeedChange(rate: Float)
}
