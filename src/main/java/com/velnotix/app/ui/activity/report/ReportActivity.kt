/*
 * Drives a report form made of a horizontal single-choice list of six fixed reasons, a four-column
 * grid of picked images and a submit button that hands the picked file URLs to ReportViewModel.
 * The image grid starts with only an add placeholder, and picked images are inserted in front of
 * it, so the pick limit is derived from the list size. Tapping the placeholder runs onItemClick,
 * which chooses the permission by SDK level and may show an explaining dialog. It then goes
 * through the generated PermissionsDispatcher wrappers, which call onClickUpLoadPicture once
 * access is granted, and onRequestPermissionsResult forwards system results to those wrappers.
 */
package com.velnotix.app.ui.activity.report

import android.Manifest
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import permissions.dispatcher.PermissionUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.velnotix.app.bean.OnItemClickListener
import com.velnotix.app.bean.ReportItemBean
import com.velnotix.app.databinding.ActivityReportBinding
import com.velnotix.app.ui.adapter.FeedBackImageAdapter
import com.velnotix.app.ui.adapter.FeedBackItemBean
import com.velnotix.app.ui.adapter.FeedBackItemClickListener
import com.velnotix.app.ui.adapter.ReportItemAdapter
import com.velnotix.app.ui.dialog.SimpleDialog
import com.velnotix.app.ui.dialog.SimpleDialogListener
import com.velnotix.app.util.GlideEngine
import com.velnotix.app.util.ext.init
import com.velnotix.app.util.sdk33OrHigher
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.io.File

import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.util.LogUtils

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

/**
 * 举报等反馈 通用页面
 * （高/低版本获取相册权限有区分，其他通用）
 */
@RuntimePermissions
@Route(path = "/app/Report", extras = 2)
class ReportActivity : BaseVmDbActivity<ReportViewModel, ActivityReportBinding>() {

    /**
     * Its data list keeps the add placeholder as the last entry, so the picker inserts at size - 1
     * and counts the images as size - 1.
     */
    private val feedBackImageAdapter: FeedBackImageAdapter by lazy { FeedBackImageAdapter(arrayListOf()) }

    private val reportItemAdapter: ReportItemAdapter by lazy { ReportItemAdapter(arrayListOf()) }

    private val permissionsTipDialog: SimpleDialog by lazy { SimpleDialog(this) }

    override fun createObserver() {
        //提交
        mDatabind.buttonView.setOnClickListener {
            val imageDataUp: ArrayList<FeedBackItemBean> = ArrayList()
            // Keeps only entries whose fileUrl is set, so only those reach the view model.
            feedBackImageAdapter.data.filterTo(imageDataUp) { it.fileUrl != null }

            val realImageDataUp = imageDataUp.map { it.fileUrl }
            LogUtils.debugInfo(realImageDataUp.toString())
            // With no URLs the form is committed straight away with an empty list; otherwise the
            // URLs go to upload instead.
            if (realImageDataUp.isEmpty()) {
                mViewModel.onClickCommit(arrayListOf())
            } else {
                mViewModel.upload(realImageDataUp)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.feedVm = mViewModel
        mDatabind.recyclerView.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), reportItemAdapter)
        // Six reasons, all unselected at first. The titles are distinct, so a click below leaves
        // exactly the tapped reason selected.
        reportItemAdapter.setList(
            mutableListOf(
                ReportItemBean("垃圾信息/广告", false),
                ReportItemBean("虚假信息", false),
                ReportItemBean("色情或暴力内容", false),
                ReportItemBean("违法内容", false),
                ReportItemBean("敏感信息", false),
                ReportItemBean("其他", false),
            ))
        reportItemAdapter.notifyDataSetChanged()
        reportItemAdapter.setOnItemClick(object : OnItemClickListener<ReportItemBean> {
            override fun onItemClick(t: ReportItemBean) {
                // Selection is matched by title, not by position: the entry whose title equals the
                // tapped one is set and every other one is cleared.
                reportItemAdapter.data.forEach {
                    if (it.title == t.title) {
                        it.isSelect = true
                    } else {
                        it.isSelect = false
                    }
                    reportItemAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemClickMore(t: ReportItemBean) {}

        })
        //图片选择
        mDatabind.imageList.init(GridLayoutManager(this, 4), feedBackImageAdapter)
        // The grid starts with only the add placeholder.
        feedBackImageAdapter.setList(mutableListOf(FeedBackItemBean(FeedBackImageAdapter.FeedBackTypeEmpty)))
        feedBackImageAdapter.notifyDataSetChanged()
        //图片选择
        feedBackImageAdapter.setFeedBackListener(object : FeedBackItemClickListener {

            override fun onItemAddClick() {
                // Starts the permission check, which leads to the picker.
                onItemClick()
                sdk33OrHigher()
            }

            override fun onItemAddRemoveClick(bean: FeedBackItemBean) {
                // Removes only the tapped entry; the other entries keep their order.
                feedBackImageAdapter.data.remove(bean)
                feedBackImageAdapter.notifyDataSetChanged()
            }
        })

        //点击左侧按钮关闭页面
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {}

            override fun onTitleClick(titleBar: TitleBar?) {}
        })
    }

    /**
     * Generated code wraps this as onClickUpLoadPictureHighWithPermissionCheck, which runs it only
     * once READ_MEDIA_IMAGES, the image read permission from Android 13, is granted.
     */
    @NeedsPermission(Manifest.permission.READ_MEDIA_IMAGES)
    @JvmName("onClickUpLoadPictureHigh")
    fun onClickUpLoadPictureHigh() {
        onClickUpLoadPicture()
    }

    /**
     * Counterpart for older versions, gated on READ_EXTERNAL_STORAGE through the generated Low
     * wrapper.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    @JvmName("onClickUpLoadPictureLow")
    fun onClickUpLoadPictureLow() {
        onClickUpLoadPicture()
    }

    private fun onClickUpLoadPicture() {
        // Opens a multi-select image gallery. The cap is 4 minus the images already present, which
        // is size - 1 once the placeholder is left out: the placeholder plus one image gives size
        // 2 and a cap of 3.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(4 - (feedBackImageAdapter.data.size - 1))
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                /**
                 * 选择图片回调
                 */
                override fun onResult(result: ArrayList<LocalMedia>) {
                    for ((index, _) in result.withIndex()) {
                        val path = result[index]?.realPath
                        // Recomputed on each pass so every image goes just before the placeholder.
                        // With only the placeholder and two results, the first lands at 0 and the
                        // second at 1, giving [a, b, placeholder].
                        val position = feedBackImageAdapter.data.size - 1
                        feedBackImageAdapter.data.add(
                            position, FeedBackItemBean(FeedBackImageAdapter.FeedBackTypeImage, File(path))
                        )
                    }
                    feedBackImageAdapter.notifyDataSetChanged()
                }

                // Cancelling leaves the grid unchanged.
                override fun onCancel() {}

            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the generated two-argument dispatcher, which calls the gated method
        // when the permission was granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun onItemClick() {
        // This branch picks both the permission to check and the generated wrapper to call.
        if (sdk33OrHigher()) {
            //自定义权限弹窗
            if (PermissionUtils.hasSelfPermissions(
                    this@ReportActivity, Manifest.permission.READ_MEDIA_IMAGES
                ).not()
            ) {
                // Without the permission, an explaining dialog shows first, and the system request
                // starts only from the dialog listener's onClick. With the permission already
                // held, the wrapper is called directly.
                permissionsTipDialog.setDialogText("为了体验完整的功能，需要申请【读取媒体存储】权限用于获取图片，请您同意！",
                    "取消", "同意", object : SimpleDialogListener {
                        override fun onClick() {
                            onClickUpLoadPictureHighWithPermissionCheck()
                        }
                    })
                permissionsTipDialog.show()
            } else {
                onClickUpLoadPictureHighWithPermissionCheck()
            }
        } else {
            if (PermissionUtils.hasSelfPermissions(
                    this@ReportActivity, Manifest.permission.READ_EXTERNAL_STORAGE
                ).not()
            ) {
                // Same flow as above for READ_EXTERNAL_STORAGE and the Low wrapper.
                permissionsTipDialog.setDialogText("为了体验完整的功能，需要申请【读取媒体存储】权限用于获取图片，请您同意！",
                    "取消", "同意", object : SimpleDialogListener {
                        override fun onClick() {
                            onClickUpLoadPictureLowWithPermissionCheck()
                        }
                    })
                permissionsTipDialog.show()
            } else {
                onClickUpLoadPictureLowWithPermissionCheck()
            }
        }
    }
}
