/*
 * Loads the user's mobile number as soon as the view model is created and exposes a masked copy
 * for data binding. It also sends the logout request for the activity.
 */
package com.velnotix.app.ui.activity.account

import androidx.databinding.ObservableField
import com.velnotix.app.bean.UserInfoBean
import com.velnotix.app.net.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class AccountViewModel : BaseViewModel() {
    var phoneDesc = ObservableField<String>("")
    var phone = ""

    init {
        getUserInfo()
    }

    private fun getUserInfo() {
        request({ apiService.getUserInfo() }, { bean: UserInfoBean? ->
            if (bean != null) {
                phone = bean.mobileNo
                // Replaces indices 3 to 6, for example "13812345678" becomes "138****5678". It
                // needs mobileNo to have at least 7 characters.
                phoneDesc.set(phone.replaceRange(3, 7, "****"))
            }
        })
    }

    fun logout(success:()->Unit) {
        request(
            { apiService.logout("0") },
            {
                success()
            }
        )
    }
}
