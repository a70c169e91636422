/*
 * Shows the user-info screen, where tapping the avatar lets the user pick one gallery image and
 * passes its real path to the view model's upload. Before picking, the click handler checks the
 * media-read permission for the current API level. If that permission is missing, a SimpleDialog
 * explains why, and only its confirm button starts the permission-checked path. That path either
 * opens the picker at once or asks the system. The system's answer comes back through
 * onRequestPermissionsResult, which forwards it to the dispatcher extension so the matching picker
 * entry point runs. The title bar's left button closes the screen.
 */
package com.velnotix.app.ui.activity.user

import com.hjq.bar.OnTitleBarListener
import permissions.dispatcher.PermissionUtils
import android.Manifest
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.TitleBar
import com.velnotix.app.databinding.ActivityUserInfoBinding
import com.velnotix.app.ui.dialog.SimpleDialog
import com.velnotix.app.ui.dialog.SimpleDialogListener
import com.velnotix.app.util.GlideEngine
import com.velnotix.app.util.sdk33OrHigher
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.config.SelectModeConfig
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity

@Route(path = "/app/UserInfo", extras = 2)
class UserInfoActivity : BaseVmDbActivity<UserInfoViewModel, ActivityUserInfoBinding>() {

    /**
     * Lazy, so the dialog is built on the first tap without permission; the one instance is reused
     * by both branches, with its text and listener set again before each show.
     */
    private val permissionsTipDialog by lazy { SimpleDialog(this) }

    override fun initView(savedInstanceState: Bundle?) {
        // Exposes the view model to the layout as userVm so binding expressions can read it.
        mDatabind.userVm = mViewModel

        mDatabind.imageHead.setOnClickListener {
            // The High pair checks READ_MEDIA_IMAGES, the image-read permission from API 33 on;
            // the Low pair checks READ_EXTERNAL_STORAGE.
            if (sdk33OrHigher()) {
                if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                    // Only the confirm callback is supplied, so the system permission request is
                    // made only after the user agrees in this dialog.
                    permissionsTipDialog.setDialogText("为了体验完整的功能，需要申请【读取媒体存储】权限用于获取图片设置头像，请您同意！", "取消", "同意", object :SimpleDialogListener{
                        override fun onClick() {
                            onClickUpLoadPictureHighWithPermissionCheck()
                        }
                    })
                    permissionsTipDialog.show()
                } else {
                    // Permission is already held, so no explanation is shown and the check call
                    // opens the picker straight away.
                    onClickUpLoadPictureHighWithPermissionCheck()
                }
            } else {
                if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    permissionsTipDialog.setDialogText("为了体验完整的功能，需要申请【读取媒体存储】权限用于获取图片设置头像，请您同意！", "取消", "同意", object :SimpleDialogListener{
                        override fun onClick() {
                            onClickUpLoadPictureLowWithPermissionCheck()
                        }
                    })
                    permissionsTipDialog.show()
                }else{
                     onClickUpLoadPictureLowWithPermissionCheck()
                }

            }
        }
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(bar: TitleBar?) {}

            override fun onLeftClick(bar: TitleBar?) {
                finish()
            }

            override fun onRightClick(bar: TitleBar?) {}

        })
    }

    /**
     * Low and High both open the same picker; they are kept apart so each request code resumes its
     * own entry point.
     */
    fun onClickUpLoadPictureLow() {
        onClickUpLoadPicture()
    }

    fun onClickUpLoadPictureHigh() {
        onClickUpLoadPicture()
    }


    /**
     * Opens the gallery for images only, in single-selection mode, with Glide loading the
     * thumbnails.
     */
    private fun onClickUpLoadPicture() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // Uses the first picked item; if its realPath is null, nothing is uploaded.
                    result[0]?.realPath?.let { mViewModel.upload(it) }
                }

                override fun onCancel() {

                }

            })
    }
    override fun createObserver() {

    }


    /**
     * The system delivers permission answers here, and without the forward below a grant given in
     * the system dialog would never open the picker.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This two-argument call resolves to the dispatcher's top-level extension, not to this
        // override.
        onRequestPermissionsResult(requestCode, grantResults)
    }



}
