/*
 * Feedback screen that collects up to four images and submits them through the view model. The
 * grid adapter starts with a single placeholder "add" item, and picked images are inserted just
 * before the last item, with the "n/4" counter recomputed after each change. Tapping add shows an
 * explanation dialog when the storage or media permission is missing, then goes through the
 * dispatcher's WithPermissionCheck functions. Once access is granted, those call
 * onClickUpLoadPictureHigh or Low, and both open the gallery. Submit sends the picked files to
 * upload, or calls commit directly with an empty list.
 */
package com.velnotix.app.ui.activity.feedbak

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.TitleBar
import com.velnotix.app.databinding.ActivityFeedBackBinding
import com.velnotix.app.ui.adapter.FeedBackImageAdapter
import com.velnotix.app.ui.adapter.FeedBackItemBean
import com.velnotix.app.ui.adapter.FeedBackItemClickListener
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
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.util.LogUtils
import permissions.dispatcher.PermissionUtils
import com.hjq.bar.OnTitleBarListener
import java.io.File

/**
 * 功能描述: 意见反馈
 */

@Route(extras = 2, path = "/app/FeedBack")
class FeedBackActivity :
    BaseVmDbActivity<FeedBackViewModel, ActivityFeedBackBinding>() {

    /**
     * Backs the four-column grid; its last entry is meant to be the placeholder "add" item.
     */
    private val feedBackImageAdapter: FeedBackImageAdapter by lazy { FeedBackImageAdapter(arrayListOf()) }

    /**
     * One dialog is shared by both SDK branches; each setDialogText call replaces its text and
     * listener.
     */
    private val permissionsTipDialog by lazy { SimpleDialog(this) }

    override fun createObserver() {
        mDatabind.buttonView.setOnClickListener {
            // 取出已选择图片的条目
            val imageList = feedBackImageAdapter.data.filter { it.fileUrl != null }
            // 获取所有的图片文件
            val files = imageList.map { it.fileUrl }
            // Only items with a file are kept, so the placeholder is left out of the submission.
            LogUtils.debugInfo(files.toString())
            //上传图片
            if (files.isEmpty()) {
                // With no images, the upload step is skipped and the feedback is committed with an
                // empty picture list.
                mViewModel.onClickCommit(arrayListOf())
            } else {
                mViewModel.upload(files)
            }
        }

    }

    /**
     * On SDK 33 or higher the READ_MEDIA_IMAGES permission is checked, otherwise
     * READ_EXTERNAL_STORAGE. This check only decides whether to show the explanation first,
     * because the WithPermissionCheck call checks again and requests the permission itself.
     */
    fun onItemClick() {
        //判断 sdk 版本
        if (sdk33OrHigher()) {
            //读取相册权限
            val readExternalStoragePermission =
                PermissionUtils.hasSelfPermissions(this, READ_MEDIA_IMAGES)
            //判断权限
            if (!readExternalStoragePermission) {
                //读取本地空间权限
                permissionsTipDialog.setDialogText(
                    "为了体验完整的功能，需要申请【读取媒体存储】权限用于获取图片，请您同意！",
                    "取消",
                    "同意",
                    object : SimpleDialogListener {
                        // Agreeing in the dialog leads to the system permission request if access
                        // is still missing.
                        override fun onClick() {
                            //上传图片
                            onClickUpLoadPictureHighWithPermissionCheck()
                        }
                    })
                permissionsTipDialog.show()
            } else {
                //上传图片
                onClickUpLoadPictureHighWithPermissionCheck()
            }
        } else {
            //读取相册权限
            val readExternalStoragePermission =
                PermissionUtils.hasSelfPermissions(this, READ_EXTERNAL_STORAGE)
            //判断权限
            if (!readExternalStoragePermission) {
                //读取本地空间权限
                permissionsTipDialog.setDialogText(
                    "为了体验完整的功能，需要申请【读取媒体存储】权限用于获取图片，请您同意！",
                    "取消",
                    "同意",
                    object : SimpleDialogListener {
                        override fun onClick() {
                            //上传图片
                            onClickUpLoadPictureLowWithPermissionCheck()
                        }
                    })
                permissionsTipDialog.show()
            } else {
                //上传图片
                onClickUpLoadPictureLowWithPermissionCheck()
            }
        }
    }

    /**
     * Kept non-private because the extension functions in the dispatcher file call it after a
     * grant.
     */
    fun onClickUpLoadPictureHigh() {
        //上传图片
        onClickUpLoadPicture()
    }

    fun onClickUpLoadPictureLow() {
        //上传图片
        onClickUpLoadPicture()
    }

    /**
     * The selection limit subtracts the images already present. With only the placeholder, size is
     * 1 and the limit is 4 - 0 = 4; with three images, size is 4 and the limit is 1.
     */
    private fun onClickUpLoadPicture() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(4 - (feedBackImageAdapter.data.size - 1))
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object :
                OnResultCallbackListener<LocalMedia> {
                // The insert position is recomputed for each item, which keeps pick order and
                // leaves the placeholder last. For example, [add] plus A and B becomes [A, add],
                // then [A, B, add].
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // 处理图选结果
                    for (localMedia in result) {
                        val path = localMedia?.realPath
                        val position = feedBackImageAdapter.data.size - 1
                        feedBackImageAdapter.data.add(position, FeedBackItemBean(FeedBackImageAdapter.FeedBackTypeImage, File(path)))
                    }
                    // The grid is refreshed once, after the whole batch has been inserted.
                    feedBackImageAdapter.notifyDataSetChanged()
                    // Only image-type items are counted, so the placeholder is excluded: two picks
                    // give "2/4".
                    val picListSize = feedBackImageAdapter.data.filter { it.itemType == FeedBackImageAdapter.FeedBackTypeImage }.size
                    mViewModel.picListSize.set("${picListSize}/4")
                }

                override fun onCancel() {
                }
            })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.feedVm = mViewModel

        // Four columns, matching the four-image maximum.
        mDatabind.imageList.init(GridLayoutManager(this, 4), feedBackImageAdapter)

        // Resets the list to the placeholder alone.
        feedBackImageAdapter.setList(listOf(FeedBackItemBean(FeedBackImageAdapter.FeedBackTypeEmpty)).toMutableList())
        feedBackImageAdapter.notifyDataSetChanged()
        feedBackImageAdapter.setFeedBackListener(object : FeedBackItemClickListener {
            override fun onItemAddClick() {
                onItemClick()
                sdk33OrHigher()
            }

            // Removing an image updates the grid and the counter the same way picking does.
            override fun onItemAddRemoveClick(bean: FeedBackItemBean) {
                //移除
                feedBackImageAdapter.data.remove(bean)
                feedBackImageAdapter.notifyDataSetChanged()
                val picListSize = feedBackImageAdapter.data.filter { it.itemType == FeedBackImageAdapter.FeedBackTypeImage }.size
                mViewModel.picListSize.set("${picListSize}/4")
            }
        })
        mDatabind.titleBar.setOnTitleBarListener(object :
            OnTitleBarListener {
            override fun onTitleClick(titleBar: TitleBar?) {
            }

            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
            }
        })

    }

    /**
     * Forwards the grant results to the dispatcher's two-argument overload, which reopens the
     * gallery on a grant; this is a different signature, not a recursive call.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
