/*
 * Sends the logout request and reports the result to the caller only through the success or error
 * callback.
 */
package com.velnotix.app.ui.activity.logOff

import com.velnotix.app.net.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class LogOffViewModel : BaseViewModel(){

    fun onClickOff(success: () -> Unit, error: () -> Unit){
        // The response value is ignored; only whether the request succeeded decides which callback
        // runs.
        request({ apiService.logout("1") },{ success.invoke() },{ error.invoke() })
    }

}
