/*
 * Shows the profile area: avatar, nickname, VIP status text and shortcuts to other screens. Its
 * data arrives through app-wide events. Logging in calls MineViewModel.getUserInfo, whose result
 * returns on userInfoRefreshEvent, where it is cached in CacheUtil and copied into the ViewModel's
 * observable fields that the layout binds to. Logging out, or a null refresh, resets those fields
 * through clearInfo. Switching to tab 2 can request discount info, which comes back through the
 * ViewModel's vipTipDialog LiveData and opens VipTipDialog.
 */
package com.velnotix.app.ui.fragment.mine

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import androidx.lifecycle.Observer
import com.velnotix.app.R
import com.velnotix.app.bean.UserInfoBean
import com.velnotix.app.databinding.FragmentMineBinding
import com.velnotix.app.ui.dialog.VipTipDialog
import com.velnotix.app.util.AppConfig
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.FormatVipTime
import com.velnotix.app.util.logInEvent
import com.velnotix.app.util.logOutEvent
import com.velnotix.app.util.mainTabChangeEvent
import com.velnotix.app.util.userInfoRefreshEvent
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.ext.util.copyToClipboard

class MineFragment : BaseVmDbFragment<MineViewModel, FragmentMineBinding>() {

    /**
     * Built on first use, so it exists only once discount info has arrived, and the same instance
     * is reused for later shows.
     */
    private val vipTipDialog: VipTipDialog by lazy { VipTipDialog(mActivity) }

    override fun createObserver() {
        mViewModel.vipTipDialog.observe(this) {
            if (it != null) {
                // Same filter as the ViewModel applies before posting: null, or reduceFlag above
                // 0, leaves the dialog hidden.
                if (it.reduceFlag <= 0) {
                    vipTipDialog.showDiscountInfo(it)
                }
            }
        }
        // Switching to the "mine" tab offers the discount dialog to logged-in non-VIP users
        mainTabChangeEvent.observeInFragment(this) {
            if (it == 2) {
                if (CacheUtil.isLogin()) {
                    val userInfo = CacheUtil.userInfo
                    if (userInfo != null) {
                        // Asks only when vipType is 0 and CacheUtil.isShowVipTipDialog is false;
                        // the answer returns through the vipTipDialog observer above.
                        if (userInfo.vipType == 0 && !CacheUtil.isShowVipTipDialog) {
                            mViewModel.getPayDiscountInfo()
                        }
                    }
                }
            }
        }
        logInEvent.observeInFragment(this) {
            // getUserInfo re-reads the login state, so isLogin becomes true here and the fetched
            // profile arrives through userInfoRefreshEvent below.
            mViewModel.getUserInfo()
        }
        logOutEvent.observeInFragment(this) {
            clearInfo()
        }
        userInfoRefreshEvent.observeInFragment(this, Observer<UserInfoBean?> {
            // The cache is overwritten before the UI, even with null, which then clears the screen
            // the same way logout does.
            CacheUtil.userInfo = it
            if (it == null) {
                clearInfo()
            } else {
                mViewModel.nickName.set(it.nickName ?: it.mobileNo)
                // An empty headImg skips Glide; for a URL the default head serves as both
                // placeholder and error image, and the result is cropped to a circle.
                if (it.headImg.length > 0) {
                    Glide.with(mActivity).asBitmap().load(it.headImg).transform(CircleCrop()).placeholder(R.drawable.mine_deful_head).error(R.drawable.mine_deful_head).into(mDatabind.imageHead)
                } else {
                    mDatabind.imageHead.setImageResource(R.drawable.mine_deful_head)
                }
                mViewModel.isVip.set(it.vipType == 1)

                if (it.vipType == 1) {
                    // A null overTime reaches FormatVipTime as an empty string.
                    mViewModel.vipOverTimeDesc.set("您的VIP会员" + FormatVipTime(it.overTime ?: "") + "到期")
                } else {
                    mViewModel.vipOverTimeDesc.set("开通会员，享9大专属特权！")
                }
            }
        })
    }

    /**
     * Restores the values MineViewModel starts with, so a logged-out screen matches a fresh one.
     */
    private fun clearInfo() {
        mViewModel.isVip.set(false)
        mViewModel.isLogin.set(false)
        mDatabind.imageHead.setImageResource(R.drawable.mine_deful_head)
        mViewModel.nickName.set("点击登录")
        mViewModel.vipOverTimeDesc.set("开通会员，享9大专属特权！")
    }

    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.mineVm = mViewModel
        mDatabind.layoutUserClick.setOnClickListener {
            ARouter.getInstance().build("/app/UserInfo").navigation()
        }
        mDatabind.layoutFeedBack.setOnClickListener {
            ARouter.getInstance().build("/app/FeedBack").navigation()
        }
        mDatabind.layoutAbout.setOnClickListener {
            ARouter.getInstance().build("/app/About").navigation()
        }
        mDatabind.layoutSetting.setOnClickListener {
            ARouter.getInstance().build("/app/Account").navigation()
        }
        mDatabind.imageVipBg.setOnClickListener {
            ARouter.getInstance().build("/app/Vip").withString("from", "我的").navigation()
        }
        // Read once when the view is built; the copy action reuses this captured value.
        val email = AppConfig.companyBean.email
        mDatabind.tvEmail.setText(email)
        mDatabind.layoutQuestion.setOnClickListener {
            mActivity.copyToClipboard(email)
            ToastUtils.showShort("已复制到粘贴板")
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): MineFragment {
            return MineFragment()
        }

    }

}
