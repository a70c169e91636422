/*
 * Lets the user pick one video, audio clip, image or document and hands it to MultimediaViewModel
 * for upload, with the kind chosen by a "MulType" string in the fragment arguments. initView turns
 * that string into mType, shares it with the view model and fills the upload card. A tap on the
 * card runs onTypeLayoutClick, which may first send the user to the VIP route, then checks
 * permissions for the device's SDK level and opens a single-item picker. The picked path goes to
 * upload(path, type). Documents instead go through a system document picker, and their name and
 * bytes go to uploadDocument. createObserver turns the view model's loading and tip LiveData into
 * dialogs, and its title depends on mType.
 */
package com.velnotix.app.ui.fragment.multimedia

import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.PermissionRequest
import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.velnotix.app.R
import com.velnotix.app.databinding.FragmentMultimediaBinding
import com.velnotix.app.ui.dialog.CommonWaitingDialog
import com.velnotix.app.ui.dialog.SimpleDialog
import com.velnotix.app.ui.dialog.SimpleDialogListener
import com.velnotix.app.util.GlideEngine
import com.velnotix.app.util.sdk33OrHigher
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.util.LogUtils

class MultimediaFragment : BaseVmDbFragment<MultimediaViewModel, FragmentMultimediaBinding>() {

    /**
     * Assigned only in initView from the "MulType" argument and copied into the view model; being
     * lateinit, any read before that assignment throws, and an argument outside the four enum
     * names leaves it unassigned.
     */
    lateinit var mType: MulType

    override fun lazyLoadData() {
    }

    override fun createObserver() {
        // Computed once per createObserver call and reused by every loading emission, so the
        // dialog title always matches the fragment's kind, e.g. Audio always shows the
        // audio-parsing title.
        val title = when (mType) {
            MulType.Video -> "视频解析中"
            MulType.Audio -> "音频解析中"
            MulType.Image -> "图片解析中"
            MulType.File -> "文件解析中"
        }
        // true shows the shared waiting dialog with that title, false dismisses it, so the view
        // model alone decides how long it stays up.
        mViewModel.isShowLoading.observe(this) {
            if (it) {
                aiWaitingDialog.showTitle(title)
            } else
                aiWaitingDialog.dismiss()
        }

        mViewModel.tipDialog.observe(this){
            // Only a non-empty message opens the dialog; it has no first button and a single
            // acknowledge button whose handler does nothing.
            if (it.isNotEmpty())  {
                tipDialog.setDialogText(it,
                    null, "知道了",object : SimpleDialogListener {
                        override fun onClick() {

                        }
                    })
                tipDialog.show()
            }
        }
    }

    /**
     * The High and Low variants open the same picker; they differ only in which permission set
     * onTypeLayoutClick checks before calling their permission-check wrapper.
     */
    fun onClickUpLoadVideoHigh() {
        onClickUpLoadVideo()
    }

    fun onClickUpLoadVideoLow() {
        onClickUpLoadVideo()
    }

    //选择视频
    private fun onClickUpLoadVideo() {
        // Single-video picker capped at 2 * 60 = 120 seconds and 100 * 1024 * 1024 = 104,857,600
        // bytes, the same limits the card text in initView shows.
        PictureSelector
            .create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectMaxDurationSecond(2 * 60)//最长时长
            .setSelectMaxFileSize(100 * 1024 * 1024L)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // Single mode means only the first entry matters; a null entry or null
                    // realPath skips the upload without a message.
                    result[0]?.realPath?.let {
                        mViewModel.upload(it, MulType.Video)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    fun onClickUpLoadAudioHigh() {
        onClickUpLoadAudio()
    }

    fun onClickUpLoadAudioLow() {
        onClickUpLoadAudio()
    }

    private fun onClickUpLoadAudio() {

        // Audio is capped at 60 * 60 = 3600 seconds with the same byte limit, and the camera tile
        // is hidden, so only existing files can be chosen.
        PictureSelector
            .create(this)
            .openGallery(SelectMimeType.ofAudio())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectMaxDurationSecond(60 * 60)//最长时长
            .setSelectMaxFileSize(100 * 1024 * 1024L)
            .setRecordAudioInterceptListener(null)
            .isDisplayCamera(false)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    result[0]?.realPath?.let {
                        mViewModel.upload(it, MulType.Audio)

                    }
                }

                override fun onCancel() {
                }
            })
    }

    fun onClickUpLoadPictureHigh() {
        onClickUpLoadPicture()
    }

    fun onClickUpLoadPictureLow() {
        onClickUpLoadPicture()
    }

    private fun onClickUpLoadPicture() {
        // Images have no duration or size cap, matching the empty description given in initView.
        PictureSelector
            .create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    result[0]?.realPath?.let {
                        mViewModel.upload(it, MulType.Image)

                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * The positive button continues the pending permission request and the negative one cancels
     * it.
     */
    public fun showRationaleForCamera(request: PermissionRequest) {
        AlertDialog.Builder(mActivity)
            .setMessage("应用需要相机权限来拍照")
            .setPositiveButton("允许") { _, _ -> request.proceed() }
            .setNegativeButton("拒绝") { _, _ -> request.cancel() }
            .show()
    }

    /**
     * These denial and never-ask-again handlers only show a short toast and do not retry or open
     * settings.
     */
    public fun onStorageDenied() {
        ToastUtils.showShort("Storage 权限被拒绝", Toast.LENGTH_SHORT)
    }

    public fun onVideoDenied() {
        ToastUtils.showShort("Video 权限被拒绝", Toast.LENGTH_SHORT)
    }

    public fun onCameraNeverAskAgain() {
        ToastUtils.showShort("不再询问相机权限", Toast.LENGTH_SHORT)
    }

    /**
     * A cancelled picker or a result without a URI ends here without any upload.
     */
    private fun onDocumentResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val fileUri = result.data?.data
            fileUri?.let { uri ->
                getFilePathFromUri(uri)
            }
        }
    }


    /**
     * Takes the display name from the first row of a provider query, then reads the whole content;
     * uploadDocument runs only when both exist, so a query with no rows uploads nothing.
     */
    private fun getFilePathFromUri(uri: Uri) {
        LogUtils.debugInfo("getFilePathFromUri-----uri=$uri")
        val cursor: Cursor? =
            requireContext().contentResolver.query(uri, null, null, null, null)
        val name = cursor?.use {
            if (it.moveToFirst()) {
                it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            } else {
                null
            }
        }

        // readBytes loads the full document at once. use closes the stream after reading.
        val bytes = requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() }
        if (name!=null&&bytes !=null){
            mViewModel.uploadDocument(name,bytes)
        }

    }

        /**
         * Assigned in initData; openFileChooser relies on that having happened.
         */
        private lateinit var getDocumentResult: ActivityResultLauncher<Intent>

    private fun openFileChooser() {
        // CATEGORY_OPENABLE limits results to URIs that can be opened as streams, which
        // getFilePathFromUri needs; the wildcard type plus EXTRA_MIME_TYPES narrows the choice to
        // doc, txt, pdf and docx.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType("*/*")
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf(
                "application/msword",
                "text/plain",
                "application/pdf",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            )
        )
        // Throws UninitializedPropertyAccessException if initData has not yet assigned the
        // launcher.
        getDocumentResult.launch(intent)
    }

    override fun initData() {
        // Every document result is routed to onDocumentResult, which filters out non-OK results.
        getDocumentResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onDocumentResult(it)
            }

    }

    private fun onTypeLayoutClick(view: View) {

        // While the view model reports VIP as required, every kind, File included, goes to the VIP
        // route and no picker opens.
        if ( mViewModel.needToVip){
            //跳转到会员界面
            ARouter.getInstance().build("/app/Vip").withString("from","多媒体提取").navigation()
            return
        }

        LogUtils.debugInfo("Build.VERSION.SDK_INT--->" + Build.VERSION.SDK_INT)
        when (mType) {
            MulType.Video -> {
                // On SDK 33 or higher the per-media read permission is checked; below that, the
                // legacy storage permissions are checked, and only the video branch adds write
                // access.
                if (sdk33OrHigher()){
                    checkDialog(
                        "为了体验完整的功能，需要申请【读取媒体存储】权限用于视频文件的读取，请您同意！",
                        { onClickUpLoadVideoHighWithPermissionCheck() },
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                }else{
                    checkDialog(
                        "为了体验完整的功能，需要申请【读取媒体存储】权限用于视频文件的读取，请您同意！",
                        { onClickUpLoadVideoLowWithPermissionCheck() },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                }

            }

            MulType.Audio -> {
                if (sdk33OrHigher()){
                    checkDialog(
                        "为了体验完整的功能，需要申请【读取媒体存储】权限用于音频文件的读取，请您同意！",
                        { onClickUpLoadAudioHighWithPermissionCheck() },
                        Manifest.permission.READ_MEDIA_AUDIO,
                    )
                }else{
                    checkDialog(
                        "为了体验完整的功能，需要申请【读取媒体存储】权限用于音频文件的读取，请您同意！",
                        { onClickUpLoadAudioLowWithPermissionCheck() },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    )
                }
            }

            MulType.Image -> {
                if (sdk33OrHigher()){
                    checkDialog(
                        "为了体验完整的功能，需要申请【读取媒体存储】权限用于图片文件的读取，请您同意！",
                        { onClickUpLoadPictureHighWithPermissionCheck() },
                        Manifest.permission.READ_MEDIA_IMAGES,
                    )
                }else{
                    checkDialog(
                        "为了体验完整的功能，需要申请【读取媒体存储】权限用于图片文件的读取，请您同意！",
                        { onClickUpLoadPictureLowWithPermissionCheck() },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    )
                }
            }

            // Documents skip the permission dialog because the system document picker grants
            // access to the chosen URI.
            MulType.File -> {
                openFileChooser()
            }
        }
    }


    // Runs success directly when all permissions are held, otherwise after the user agrees in the tip dialog
    private fun checkDialog(desc: String, success: () -> Unit, vararg permissions: String) {
        if (!PermissionUtils.hasSelfPermissions(mActivity, *permissions)) {
            // The same lazily built dialog serves every check; each call passes its own text and
            // agree listener before showing it.
            permissionsTipDialog.setDialogText(desc,
                "取消",
                "同意",
                object : SimpleDialogListener {
                    override fun onClick() {
                        success()
                    }
                })
            permissionsTipDialog.show()
        } else {
            success()
        }
    }


    /**
     * All three dialogs are built on first use from mActivity, so they are never created for a
     * fragment that never shows them.
     */
    private val permissionsTipDialog: SimpleDialog by lazy { SimpleDialog(mActivity) }

    private val aiWaitingDialog: CommonWaitingDialog by lazy {
        CommonWaitingDialog(mActivity).apply {
            setClickListener(object : SimpleDialogListener {
                override fun onClick() {

                }
            })
        }
    }


    private val tipDialog: SimpleDialog by lazy { SimpleDialog(mActivity) }


    override fun initView(savedInstanceState: Bundle?) {
        // Matches exact, case-sensitive names; a missing argument or unknown name skips
        // assignment.
        arguments?.getString("MulType")?.let {
            when (it) {
                "Audio" -> mType = MulType.Audio
                "Image" -> mType = MulType.Image
                "Video" -> mType = MulType.Video
                "File" -> mType = MulType.File
            }
        }

        mDatabind.mutVM = mViewModel
        // The view model gets the same kind, so its upload handling and this fragment's dialogs
        // agree.
        mViewModel.mType = mType

        when (mType) {
            MulType.Video -> {

                initTypeView(R.drawable.mult_video, "上传视频", "请选择120秒以下，小于100mb的视频")
            }

            MulType.Audio -> {

                initTypeView(R.drawable.mult_sound, "上传音频", "支持mp3、wav、mp4等格式，小于100mb且时长小于60分钟")
            }

            MulType.Image -> {

                initTypeView(R.drawable.mult_picture, "上传图片", "")
            }

            MulType.File -> {
                initTypeView(R.drawable.mult_text, "上传文本", "支持doc、txt、pdf等格式")
            }
        }

        // The whole card is the tap target, and the tapped view itself is not used beyond being
        // passed along.
        mDatabind.mutLayout.setOnClickListener {
            onTypeLayoutClick(it)
        }
    }

    private fun initTypeView(res: Int, title: String, desc: String) {
        mDatabind.mulImage.setImageResource(res)
        mDatabind.mulTitle.text = title
        mDatabind.mulDesc.text = desc
    }

    companion object {
        /**
         * param should be one of "Video", "Audio", "Image" or "File" so that initView can map it
         * to a MulType.
         */
        @JvmStatic
        fun newInstance(param: String) =
            MultimediaFragment().apply {
                arguments = Bundle().apply {
                    putString("MulType", param)
                }
            }
    }

    /**
     * Only the request code and grant results are forwarded; the permission names are dropped.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // NOTE: delegate the permission handling to generated function
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Adding a constant needs a branch in each when block over mType and a matching argument
     * string in initView.
     */
    enum class MulType {
        Video,
        Audio,
        Image,
        File
    }

}
