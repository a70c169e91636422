/*
 * Binds its view model to the layout, fills inputText from the clipboard helper and submits
 * through onCommit. createObserver reacts to two view-model streams. A loading flag shows the
 * waiting dialog with a title or dismisses it. A tip message is shown in a one-button dialog. Both
 * dialogs are lazy, so they are built on first use and need the fragment attached to its activity
 * by then.
 */
package com.velnotix.app.ui.fragment.link

import android.os.Bundle

import com.velnotix.app.databinding.FragmentLinkBinding
import com.velnotix.app.ui.dialog.CommonWaitingDialog
import com.velnotix.app.ui.dialog.SimpleDialog
import com.velnotix.app.ui.dialog.SimpleDialogListener

import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.ext.util.pasteToClipboard

class LinkFragment : BaseVmDbFragment<LinkFragmentViewModel, FragmentLinkBinding>() {
    private val tipDialog by lazy { SimpleDialog(mActivity) }

    private val aiWaitingDialog by lazy {
        CommonWaitingDialog(requireActivity()).apply {
            this.setClickListener(object : SimpleDialogListener {
                override fun onClick() {

                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.linkVm = mViewModel
        mDatabind.tvCreate.setOnClickListener {
            aiWaitingDialog.show()
        }
        mDatabind.tvRestart.setOnClickListener {
            // A null result from the clipboard helper becomes an empty string, so this call never
            // stores null in inputText.
            mViewModel.inputText.set(pasteToClipboard(mActivity) ?: "")
        }
        mDatabind.tvCreate.setOnClickListener {
            mViewModel.onCommit()
        }
    }


    override fun createObserver() {
        mViewModel.run {
            /*AI 功能等待*/

            isShowLoading.observe(this@LinkFragment) {
                // A null value is skipped; only true or false changes the dialog.
                it?.let { isShow ->
                    if (isShow) {
                        aiWaitingDialog.showTitle("视频解析中...")
                    } else {
                        aiWaitingDialog.dismiss()
                    }
                }
            }

            //弹出tip窗口
            tipDialog.observe(this@LinkFragment) {
                // Empty messages are ignored, so no blank dialog appears.
                if (it.isNotEmpty()) {
                    // The qualifier picks the fragment's dialog field, because inside run the bare
                    // name tipDialog resolves to the view model's stream observed above.
                    this@LinkFragment.tipDialog.setDialogText(
                        it,
                        null,
                        "知道了",
                        object : SimpleDialogListener {
                            override fun onClick() {

                            }
                        })
                    this@LinkFragment.tipDialog.show()
                }
            }


        }
    }

    override fun lazyLoadData() {

    }

    companion object {
        @JvmStatic
        fun newInstance(): LinkFragment {
            return LinkFragment()
        }
    }
}
