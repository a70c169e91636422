/*
 * Configures and launches a floating teleprompter window. The screen previews a chosen script in
 * `scrollText`, applies colour, text size, background transparency, line spacing, speed and the AI
 * or uniform scroll mode, and saves every choice through `CacheUtil`. Saved values are reapplied
 * on open. Starting the window runs through several steps: a rights and text check in
 * `onStartFloatClick`, then a microphone tip dialog in `checkDialog`, then an API-level choice,
 * then the permission dispatcher extensions, then `AudioRecordService`. Finally `afterCheckDialog`
 * toggles the FloatingX window under the "tag1" tag, showing it if hidden and hiding it if shown.
 */
package com.velnotix.app.ui.activity.floatsetting

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.view.animation.LinearInterpolator
import android.animation.ValueAnimator
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import animation.ViewAnimationBuilder
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.TitleBar
import com.velnotix.app.R
import com.velnotix.app.RecordType
import com.velnotix.app.bean.OnItemClickListener
import com.velnotix.app.bean.SpeechItemBean
import com.velnotix.app.databinding.ActivityFloatSettingBinding
import com.velnotix.app.mainRecord
import com.velnotix.app.ui.adapter.ColorAdapter
import com.velnotix.app.ui.adapter.ColorBean
import com.velnotix.app.ui.adapter.ColorType
import com.velnotix.app.ui.dialog.AddInscriptionBottomDialog
import com.velnotix.app.ui.dialog.EditValueChangeCallBack
import com.velnotix.app.ui.dialog.FloatingBottomTipDialog
import com.velnotix.app.ui.dialog.SimpleDialog
import com.velnotix.app.ui.dialog.SimpleDialogListener
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.UMUtil
import com.velnotix.app.util.ext.init
import com.velnotix.app.util.fx.AudioRecordService
import com.velnotix.app.util.fx.FxSystemSimple
import com.velnotix.app.util.logInEvent
import com.velnotix.app.util.MIN_TEXT_SIZE
import com.velnotix.app.widget.SimpleSeekBar
import com.petterp.floatingx.FloatingX
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.util.LogUtils
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.PermissionRequest
import com.hjq.bar.OnTitleBarListener


const val TAG_1 = "tag1"

const val TAG_2 = "tag2"

@Route(path = "/app/FloatSetting")
class FloatSettingActivity :
    BaseVmDbActivity<FloatSettingViewModel, ActivityFloatSettingBinding>(),
    EditValueChangeCallBack {
    /**
     * Injected route extra used as the initial script. Any non-null value, even an empty one, also
     * suppresses the hand hint in `checkHandTip`, while only a non-empty value is put into
     * `scrollText`.
     */
    @Autowired
    @JvmField
    var outDetail: String? = null

    /**
     * Passed as the parameter of the page-open analytics event.
     */
    @Autowired
    @JvmField
    var from: String? = null

    private val permissionsTipDialog by lazy {
        SimpleDialog(
            context = this
        )
    }

    private val colorAdapter by lazy { ColorAdapter(mutableListOf()) }

    /**
     * Created on first `show()`. Picking an item replaces the script with the item's content.
     */
    private val addInscriptionBottomDialog by lazy {
        AddInscriptionBottomDialog(
            this,
            viewModel = mViewModel
        ).apply {
            setOnItemClick(object : OnItemClickListener<SpeechItemBean> {
                override fun onItemClick(t: SpeechItemBean) {
                    setInscription(t.content)
                }

                override fun onItemClickMore(t: SpeechItemBean) {
                }

            })
        }
    }

    /**
     * Hides the add button and enables the start button, so a chosen script is what makes the
     * window launchable.
     */
    private fun setInscription(content: String) {
        mDatabind.scrollText.setContentText(content)
        mDatabind.addInscription.visibility = View.GONE
        mDatabind.toFloat.isEnabled = true
    }

    /**
     * Closes this screen whenever `logInEvent` fires while the activity observes it.
     */
    override fun createObserver() {
        logInEvent.observeInActivity(this, {
            finish()
        })
    }

    /**
     * `FxSystemSimple` is installed before anything queries `FloatingX.control("tag1")`.
     * `initOtherUI` then runs after the colour list so the cached colour is applied last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        UMUtil.onEventObject("event_float_page", from)
        FxSystemSimple.install(this)
        mDatabind.floatVm = mViewModel

        FxSystemSimple.setFxSystemListener(object : FxSystemSimple.FxSystemListener {
            // Each reported free-time value is stored on the view model, and `useRights` is then
            // called with it.
            override fun leftFreeTime(leftTime: Int) {
                mViewModel.leftFreeTime = leftTime
                LogUtils.debugInfo("leftFreeTime------------>${mViewModel.leftFreeTime}")

                mViewModel.useRights()
            }
        })

        mDatabind.addInscription.setOnClickListener(FloatSettingClickListener(this, 0))
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onTitleClick(titleBar: TitleBar?) {

            }

            override fun onRightClick(titleBar: TitleBar?) {

            }
        })
        //悬浮窗开关
        if (FloatingX.control("tag1").isShow) {
            mDatabind.toFloat.isEnabled = true
            mDatabind.toFloat.text = "关闭悬浮窗"
        }
        mDatabind.toFloat.setOnClickListener(FloatSettingClickListener(this, 1))
        //颜色列表设置
        initColorList()
        initOtherUI()
        if (!outDetail.isNullOrEmpty()) {
            setInscription(outDetail!!)
        }

        // On first use the tip dialog is shown, and the hand hint is checked only once it is
        // dismissed. Otherwise the hint is checked at once.
        if (!CacheUtil.getFloatTipDialog()) {
            FloatingBottomTipDialog(this)
                .apply {
                    setOnDismissListener {
                        checkHandTip()
                    }
                }
                .show()
        } else {
            checkHandTip()
        }
    }

    /**
     * The hint bounces on a loop until the user has opened the inscription dialog once. Each pass
     * is a linear 1000 ms move from -30f to 10f on Y, repeated infinitely.
     */
    private fun checkHandTip() {
        if (!CacheUtil.getFloatHand() && outDetail == null) {
            mDatabind.imageHand.visibility = View.VISIBLE
            ViewAnimationBuilder.create(mDatabind.imageHand).apply {
                builder.apply {
                    interpolator = LinearInterpolator()
                    duration = 1000
                }
                translateY(-30f, 10f)
                builder.repeatCount = ValueAnimator.INFINITE
                builder.start()
            }
        } else {
            mDatabind.imageHand.visibility = View.GONE
        }
    }

    /**
     * Without RECORD_AUDIO, an explanatory dialog is shown first, and only its `onClick` callback
     * continues into `startServiceCheckVersion`. With the permission already granted, the flow
     * continues directly.
     */
    private fun checkDialog() {
        if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.RECORD_AUDIO)) {

            permissionsTipDialog.setDialogText(
                "为了体验完整的功能，需要申请【麦克风】权限用于语音识别，请您同意！",
                "取消",
                "同意",
                object : SimpleDialogListener {
                    override fun onClick() {
                        startServiceCheckVersion()
                    }
                })
            permissionsTipDialog.show()
        } else {
            startServiceCheckVersion()
        }
    }

    /**
     * Nine fixed colours are listed. The one whose colour int equals the cached plate text colour
     * starts selected, and if none match, nothing is selected.
     */
    private fun initColorList() {
        mDatabind.colorList.init(
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false),
            colorAdapter
        )
        colorAdapter.setNewInstance(
            listOf(
                ColorBean(ColorType.TYPE_WHITE),
                ColorBean(ColorType.TYPE_ORANGE),
                ColorBean(ColorType.TYPE_YELLOW),
                ColorBean(ColorType.TYPE_CYAN),
                ColorBean(ColorType.TYPE_DEEP_CYAN),
                ColorBean(ColorType.TYPE_BLUE),
                ColorBean(ColorType.TYPE_DEEP_PURPLE),
                ColorBean(ColorType.TYPE_RED1),
                ColorBean(ColorType.TYPE_RED2)
            ).toMutableList())
        colorAdapter.data.forEach {
            if (it.type.color == CacheUtil.getPlateTextColor()) {
                it.isSelect = true
            }
        }
        colorAdapter.notifyDataSetChanged()
        // The new colour is applied only inside the branch that deselects a different,
        // already-selected item. A click therefore changes the colour only when some other colour
        // was selected. Clicking the selected colour, or clicking when none is selected, changes
        // nothing.
        colorAdapter.setOnItemClick(object : OnItemClickListener<ColorBean> {
            override fun onItemClick(t: ColorBean) {
                for ((index, colorBean) in colorAdapter.data.withIndex()) {
                    if (colorBean.type != t.type && colorBean.isSelect) {
                        colorBean.isSelect = !colorBean.isSelect
                        colorAdapter.notifyItemChanged(index)

                        onColorChange(t.type.color)

                    }
                }
            }

            override fun onItemClickMore(t: ColorBean) {

            }

        })
    }

    /**
     * These `EditValueChangeCallBack` overrides both preview a value and save it, and
     * `initOtherUI` calls them with cached values to restore the preview.
     */
    override fun onColorChange(changeColor: Int) {
        mDatabind.scrollText.setTextColor(changeColor)
        CacheUtil.setPlateTextColor(changeColor)
    }

    override fun onModelChange(isAIModel: Boolean) {
    }

    /**
     * The size grows linearly from `MIN_TEXT_SIZE` with up to 30 extra units. A rate of 0.5 gives
     * `MIN_TEXT_SIZE` + 15, and the sum is truncated to an Int.
     */
    override fun onTextSizeChange(textSizeRate: Float) {
        mDatabind.scrollText.setContentSize((30 * textSizeRate + MIN_TEXT_SIZE).toInt())
        CacheUtil.setPlateTextSizeAddRate(textSizeRate)
    }

    /**
     * A rate of 0.5 maps to alpha 127, since 127.5 is truncated. When `scrollText` has no
     * background, neither the alpha nor the cached rate changes.
     */
    override fun onBgTransparencyChange(rate: Float) {
        mDatabind.scrollText.background?.let {
            it.alpha = (255 * rate).toInt()
            CacheUtil.setPlateBgTransparentRate(rate)
            LogUtils.debugInfo("backgroundDrawable.alpha=====${it.alpha}")
        }
    }

    override fun onLineSpaceChange(rate: Float) {
        //值越大，行距越大
        mDatabind.scrollText.setLineSpacing(0f, 1f + (2 * rate))
        CacheUtil.setPlateLineSpaceRate(rate)
    }

    /**
     * Speed is not saved here. The speed seek-bar listener stores it separately.
     */
    override fun onSpeedChange(rate: Float) {
        mDatabind.scrollText.setSpeed(rate = rate, isSetAdRate = false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Calls the two-argument extension from the dispatcher file, which maps the request code
        // back to `startService` or `startServiceHigh`.
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    /**
     * Seek bars for size, transparency and spacing store rates as progress / 100, so a cached 0.37
     * shows as progress 37. Speed is stored as the raw progress value with no scaling.
     */
    private fun initOtherUI() {
        val plateModeIsAIModel = CacheUtil.getPlateModeIsAIModel() //播放模式    true、AI模式    false、匀速模式
        onTextSizeChange(CacheUtil.getPlateTextSizeAddRate())
        onColorChange(CacheUtil.getPlateTextColor())
        onBgTransparencyChange(CacheUtil.getPlateBgTransparentRate())
        onLineSpaceChange(CacheUtil.getPlateLineSpaceRate())
        // The speed controls are only visible in uniform mode.
        mDatabind.speedLayout.visibility = if (plateModeIsAIModel) View.GONE else View.VISIBLE


        //AI模式
        mDatabind.modelAi.let {
            it.setBackgroundResource(if (plateModeIsAIModel) R.drawable.pur_blue_button_bg else R.drawable.pur_gray_button_bg)
            it.setOnClickListener(FloatSettingTextClickListener(this, it, 0))
        }
        //匀速模式
        mDatabind.modelUniform.let {
            it.setBackgroundResource(if (plateModeIsAIModel) R.drawable.pur_gray_button_bg else R.drawable.pur_blue_button_bg)
            it.setOnClickListener(FloatSettingTextClickListener(this, it, 1))
        }

        mDatabind.textSizeSeekBar.apply {
            progress = (CacheUtil.getPlateTextSizeAddRate() * 100).toInt()
            mDatabind.textSizeProgress.text = (CacheUtil.getPlateTextSizeAddRate() * 100).toInt().toString()
            setOnSeekBarChangeListener(object : SimpleSeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(progress: Int) {
                    val progressFl = progress / 100f
                    onTextSizeChange(progressFl)
                    mDatabind.textSizeProgress.text = progress.toString()
                }
            })
        }

        mDatabind.bgTransparentSeekBar.apply {
            progress = (CacheUtil.getPlateBgTransparentRate() * 100).toInt()
            mDatabind.textTransparentProgress.text = (CacheUtil.getPlateBgTransparentRate() * 100).toInt().toString()
            setOnSeekBarChangeListener(object : SimpleSeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(progress: Int) {
                    val progressFl = progress / 100f
                    onBgTransparencyChange(progressFl)

                    mDatabind.textTransparentProgress.text = progress.toString()
                }
            })
        }

        mDatabind.textSpaceSeekBar.apply {
            progress = (CacheUtil.getPlateLineSpaceRate() * 100).toInt()
            mDatabind.textSpaceProgress.text = (CacheUtil.getPlateLineSpaceRate() * 100).toInt().toString()
            setOnSeekBarChangeListener(object : SimpleSeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(progress: Int) {
                    val progressFl = progress / 100f
                    onLineSpaceChange(progressFl)
                    mDatabind.textSpaceProgress.text = progress.toString()
                }
            })
        }
        mDatabind.bgSpeedSeekBar.apply {
            progress = (CacheUtil.getPlateSpeedRate() * 1).toInt()
            mDatabind.textSpeedProgress.text = (CacheUtil.getPlateSpeedRate()).toInt().toString()

            setOnSeekBarChangeListener(object : SimpleSeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(progress: Int) {
                    onSpeedChange(progress * 1f)
                    CacheUtil.setPlateSpeedRate(progress.toFloat())
                    mDatabind.textSpeedProgress.text = progress.toString()
                }
            })
        }

    }

    /**
     * Reached from the dispatcher once RECORD_AUDIO is granted. On API 26+ the service must be
     * started as a foreground service. The inner `startService(serviceIntent)` resolves to the
     * `Context` overload taking an Intent, not to this method.
     */
    fun startService() {
        LogUtils.debugInfo("FloatSettingActivity----->startService")
        val serviceIntent = Intent(this, AudioRecordService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, serviceIntent)
        } else {
            startService(serviceIntent)
        }
        afterCheckDialog()

    }

    /**
     * From API 34, the dispatcher must also hold FOREGROUND_SERVICE_MICROPHONE, so that path uses
     * the larger permission set.
     */
    private fun startServiceCheckVersion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startServiceHighWithPermissionCheck()
        } else {
            startServiceWithPermissionCheck()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun startServiceHigh() {
        val serviceIntent = Intent(this, AudioRecordService::class.java)
        ContextCompat.startForegroundService(this, serviceIntent)
        afterCheckDialog()
    }

    /**
     * Every start-button click passes through the permission and service-start steps, including
     * the click that hides the window. When hiding, the button stays enabled only while
     * `scrollText` has text. When showing, the current script is pushed to the floating view and
     * the feature is recorded as used.
     */
    private fun afterCheckDialog() {
        if (!FloatingX.isInstalled("tag1")) {
            FxSystemSimple.install(this)
        }
        //更新 mainRecord
        if (FloatingX.control("tag1").isShow) {
            FloatingX.control("tag1").hide()
            // Hiding the window also posts `RecordType.Stop` to `mainRecord` for its observers.
            mainRecord.postValue(RecordType.Stop)

            mDatabind.toFloat.text = "开启悬浮窗"
            if (mDatabind.scrollText.text.isEmpty()) {
                mDatabind.toFloat.isEnabled = false
            } else {
                mDatabind.toFloat.isEnabled = true
            }
        } else {

            FloatingX.control("tag1").show()

            FxSystemSimple.setScrollTextContent(mDatabind.scrollText.text.toString())

            mDatabind.toFloat.text = "关闭悬浮窗"


            CacheUtil.setUseFunction()
        }
    }

    /**
     * Called by the dispatcher when a rationale should be shown. It only shows a toast and never
     * calls `request.proceed()`, so no system prompt follows from this path.
     */
    fun showRationaleForCamera(request: PermissionRequest) {
        ToastUtils.showShort("AI模式需要录音权限，请允许")
    }

    override fun onResume() {
        super.onResume()
        // After a one-second delay in the view model's scope, the button label and enabled state
        // are re-synced with the current window state.
        mViewModel.launch({
            delay(1000)
        }, {
            //更新悬浮窗按钮开关
            if (FloatingX.control("tag1").isShow) {
                mDatabind.toFloat.text = "关闭悬浮窗"
            } else {
                mDatabind.toFloat.text = "开启悬浮窗"
                if (mDatabind.scrollText.text.isEmpty()) {
                    mDatabind.toFloat.isEnabled = false
                } else {
                    mDatabind.toFloat.isEnabled = true
                }
            }
        })
    }


    companion object {
        @JvmStatic
        fun onAddInscriptionClick(activity: FloatSettingActivity, view: View) {
            activity.addInscriptionBottomDialog.show()
            activity.mDatabind.imageHand.visibility = View.GONE
            CacheUtil.setFloatHandTip()
        }

        @JvmStatic
        fun onStartFloatClick(activity: FloatSettingActivity, view: View) {
            val rightBean = activity.mViewModel.rightBean
            // Elvis binds tighter than `<=`. A null bean or a null `isVip` counts as non-VIP, and
            // a null `leftTime` counts as 0. So a missing bean is redirected to the VIP page,
            // while a VIP with 0 left passes.
            if (rightBean?.isVip != true && rightBean?.leftTime ?: 0 <= 0) {
                ToastUtils.showShort("今日免费时长已用完")
                ARouter.getInstance().build("/app/Vip").withString("from", "悬浮提词")
                    .navigation()
                return
            }
            if (activity.mDatabind.scrollText.text.isEmpty()) {
                ToastUtils.showShort("请先选择台词")
                return
            }
            activity.checkDialog()
        }

        @JvmStatic
        fun onAiModelClick(activity: FloatSettingActivity, textView: TextView, view: View) {
            CacheUtil.setPlateMode(true)
            ToastUtils.showShort("录制时，根据你的语速智能滚动")
            // Switching to AI mode pauses the current scrolling and hides manual speed. Switching
            // back to uniform mode does not resume it.
            activity.mDatabind.scrollText.pause()
            activity.mDatabind.speedLayout.visibility = View.GONE
            textView.setBackgroundResource(R.drawable.pur_blue_button_bg)
            activity.mDatabind.modelUniform.setBackgroundResource(R.drawable.pur_gray_button_bg)
        }

        @JvmStatic
        fun onUniformModelClick(activity: FloatSettingActivity, textView: TextView, view: View) {
            CacheUtil.setPlateMode(false)
            activity.mDatabind.speedLayout.visibility = View.VISIBLE
            textView.setBackgroundResource(R.drawable.pur_blue_button_bg)
            activity.mDatabind.modelAi.setBackgroundResource(R.drawable.pur_gray_button_bg)
        }
    }
}
