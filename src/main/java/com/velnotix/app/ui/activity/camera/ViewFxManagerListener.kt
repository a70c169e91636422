/*
 * Callbacks for inscription editing, hiding the Fx view, remaining free time and the settings
 * dialog.
 */
package com.velnotix.app.ui.activity.camera

interface ViewFxManagerListener {
    fun addOrEditInscription()
    fun onFxViewHided()
    fun leftFreeTime(leftTime: Int)
    fun showSettingDialog()
}
