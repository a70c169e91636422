/*
 * Builds and drives a floating nameplate panel that FloatingX attaches to the given
 * ConstraintLayout, created the first time viewFx is read. The view lifecycle's initView binds the
 * child views and wires taps, the drag-to-move switch and a corner resize handle. After that, the
 * public methods push text, size, speed, color, opacity and rotation changes into the panel
 * through updateViewContent. For non-VIP users, a countdown of free seconds runs while the plate
 * scrolls. Remaining time is reported to managerListener on stop or finish, and the edit button is
 * enabled only while the plate is not running.
 */
package com.velnotix.app.ui.activity.camera

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.CountDownTimer
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.velnotix.app.R
import com.velnotix.app.bean.RightBean
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.fx.FxAnimationImpl
import com.velnotix.app.util.MIN_TEXT_SIZE
import com.velnotix.app.widget.ScrollTextView
import com.petterp.floatingx.assist.FxDisplayMode
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.helper.FxScopeHelper
import com.petterp.floatingx.listener.IFxTouchListener
import com.petterp.floatingx.listener.IFxViewLifecycle
import com.petterp.floatingx.view.FxViewHolder
import animation.AnimationEndListener
import animation.PlateAnimatorUpdater
import animation.ViewAnimationBuilder
import animation.ViewUpdater
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * FX相关view
 */
class ViewFxManager(
    val viewGroup: ConstraintLayout,
    val managerListener: ViewFxManagerListener,
) {
    /**
     * Bobbing hint arrow. It is shown until CacheUtil.getCameraHand() reports it was seen, and
     * hidden on the add tap or when non-empty content is set.
     */
    private lateinit var imageHand: ImageView
    /**
     * These margins are in pixels. They serve both as the FloatingX drag borders and as the
     * amounts subtracted from the screen size to get the resize limits in initView.
     */
    private val BottomBorderMargin = SizeUtils.dp2px(120f).toFloat()
    private val TopBorderMargin = SizeUtils.dp2px(76f).toFloat()
    private val LeftRightBorderMargin = SizeUtils.dp2px(4f).toFloat()

    private lateinit var fxLayoutBg: RotateLayout //layout 背景
    private lateinit var addInscription: LinearLayout //无字时候 添加铭牌view
    private lateinit var bgColorConstraintView: ConstraintLayout //设置背景的 view 可以控制背景的alpha
    /**
     * Receives every text, size, spacing, speed and color change, and is paused or resumed by the
     * run/stop and timer code.
     */
    private lateinit var scrollTextView: ScrollTextView
    private lateinit var tvVipTitle: TextView //VIP标题
    private lateinit var tvFreeTime: TextView //免费时长
    private lateinit var tvFreeOver: TextView //免费时长用完
    private lateinit var iconEdit: ImageView //铭牌编辑按钮
    /**
     * Shown after the add tap until CacheUtil.getCameraSetting() is true; hidden again when the
     * settings icon is tapped.
     */
    private lateinit var tvSettingTip: TextView

    /**
     * Assigned by setLeftTimeInfo. While it is null, startFreeDownTimer does nothing.
     */
    var rightBean: RightBean? = null
    /**
     * Gates the edit icon's click. It is turned off at init and while running, and turned on when
     * content is set, when running stops, or when the timer finishes.
     */
    private var changeInscriptionEnable = true
    private var countDownTimer: CountDownTimer? = null
    /**
     * Seeded from rightBean.leftTime, overwritten on each tick, and used as the start value when
     * the timer is created again. For example, 125 displays as "2:05".
     */
    private var timeLeftInMillis = 0 // 剩余时间（秒）
    /**
     * Start point of the next rotation animation. It is updated only in the animation's end
     * callback, so a rotateView issued mid-animation starts from the previous target.
     */
    private var currentRotateAngle = 0

    /**
     * NONE mode means the builder runs on first access without locking, so reads belong on one
     * thread. toControl(viewGroup) attaches the panel to viewGroup.
     */
    val viewFx by lazy(LazyThreadSafetyMode.NONE) {
        FxScopeHelper.Builder().apply {
            setLayout(R.layout.layout_floating)
            setEnableScrollOutsideScreen(false) //关闭挪出屏幕
            setEnableEdgeAdsorption(false) //自动靠边
            setGravity(FxGravity.RIGHT_OR_TOP)
            setBottomBorderMargin(BottomBorderMargin) //底部边界距离
            setTopBorderMargin(TopBorderMargin) //顶部边界距离
            setLeftBorderMargin(LeftRightBorderMargin) //左侧边界距离
            setRightBorderMargin(LeftRightBorderMargin) //右侧边界距离
            setAnimationImpl(FxAnimationImpl())//自实现位移动画
            setEnableAnimation(false) //关闭自动靠边的动画
            setEnableLog(true)
            // The panel starts in ClickOnly. Touching down on the background switches it to Normal
            // so it can be dragged, and onUp switches it back.
            setDisplayMode(FxDisplayMode.ClickOnly)
            addViewLifecycle(object : IFxViewLifecycle {

                @SuppressLint("ClickableViewAccessibility")
                override fun initView(holder: FxViewHolder) {
                    fxLayoutBg = holder.getView<RotateLayout>(R.id.layout_bg)
                    scrollTextView = holder.getView<ScrollTextView>(R.id.scroll_text)
                    addInscription = holder.getView<LinearLayout>(R.id.add_inscription)
                    tvVipTitle = holder.getView<TextView>(R.id.tv_vip_title)
                    tvFreeOver = holder.getView<TextView>(R.id.tv_free_over)
                    tvFreeTime = holder.getView<TextView>(R.id.tv_free_time)
                    iconEdit = holder.getView<ImageView>(R.id.icon_edit)
                    bgColorConstraintView = holder.getView<ConstraintLayout>(R.id.constraint_view)
                    tvSettingTip = holder.getView<TextView>(R.id.tv_setting_tip)
                    imageHand = holder.getView<ImageView>(R.id.image_hand)
                    if (CacheUtil.getCameraHand()) {
                        imageHand.visibility = View.GONE
                    } else {
                        imageHand.visibility = View.VISIBLE
                        //开启播放
                        val animationStep = ViewAnimationBuilder.create(imageHand)
                        val builder = animationStep.builder
                        builder.interpolator = LinearInterpolator()
                        builder.duration = 1000L
                        animationStep.translateY(-30f, 10f)
                        builder.repeatCount = ValueAnimator.INFINITE
                        builder.start()
                    }
                    // 新增铭牌view  点击事件
                    addInscription.setOnClickListener {
                        CacheUtil.setCameraHandTip()
                        imageHand.visibility = View.GONE
                        managerListener.addOrEditInscription()
                        if (CacheUtil.getCameraSetting()) {
                            tvSettingTip.visibility = View.GONE
                        } else {
                            tvSettingTip.visibility = View.VISIBLE
                        }
                    }
                    //变更 背景的 alpha
                    bgColorConstraintView.background?.alpha =
                        (CacheUtil.getPlateBgTransparentRate() * 255).toInt()
                    // Returns false so the touch is not consumed and FloatingX can still handle
                    // the drag that follows.
                    bgColorConstraintView.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            onFXNormal()
                        }
                        false
                    }
                    holder.getView<ImageView>(R.id.eye_display).setOnClickListener {
                        hideFX()
                    }
                    //初始化设定其变更铭牌按钮不可用
                    setChangeInscriptionEnable(false)
                    // Logged-in users get the editor; everyone else is routed to the pre-login
                    // screen.
                    iconEdit.setOnClickListener {
                        if (changeInscriptionEnable) {
                            if (CacheUtil.isLogin()) {
                                managerListener.addOrEditInscription()
                            } else {
                                ARouter.getInstance().build("/app/PreLogin").navigation()
                            }
                        }
                    }
                    // getViewOrNull lets the layout omit the settings icon, in which case no
                    // listener is set.
                    holder.getViewOrNull<ImageView>(R.id.icon_set)?.setOnClickListener {
                        tvSettingTip.visibility = View.GONE
                        CacheUtil.setCameraSettingTip()
                        managerListener.showSettingDialog()
                    }

                    //向下拖动底部按钮
                    var initialX = 0f
                    var initialY = 0f
                    var initialWidth = fxLayoutBg.width
                    var initialHeight = fxLayoutBg.height

                    // These are the system display metrics, so the limits come from the full
                    // screen size.
                    val displayMetrics = Resources.getSystem().displayMetrics

                    // Available width is the screen width minus both side margins. For example,
                    // 1080 px minus 2 × 11 px gives 1058. Available height is the screen height
                    // minus the top and bottom margins.
                    var width = displayMetrics.widthPixels - 2 * LeftRightBorderMargin
                    var height =
                        displayMetrics.heightPixels - BottomBorderMargin - TopBorderMargin

                    var layoutParams =
                        fxLayoutBg.layoutParams as FrameLayout.LayoutParams
                    LogUtils.debugInfo("init ---> Width: ${layoutParams.width}, Height: ${layoutParams.height}")
                    //来一个初始值
                    layoutParams.width = width.coerceIn(SizeUtils.dp2px(200f).toFloat(), width).toInt()
                    fxLayoutBg.layoutParams = layoutParams
                    // image_draw is the resize handle: dragging it grows or shrinks fxLayoutBg
                    // from its top-left.
                    holder.getViewOrNull<ImageView>(R.id.image_draw)?.let { imageDraw ->
                        imageDraw.setOnTouchListener { _, event ->
                            when (event.action) {
                                // Returning true claims the gesture so the MOVE events reach this
                                // listener. The bounds and start size are re-read each time so
                                // they reflect the current layout.
                                MotionEvent.ACTION_DOWN -> {
                                    Log.d("layoutParams--","ACTION_DOWN: ${event.x}")
                                    // 记录初始触摸坐标和视图大小
                                    initialX = event.rawX
                                    initialY = event.rawY
                                    layoutParams =
                                        fxLayoutBg.layoutParams as FrameLayout.LayoutParams
                                    LogUtils.debugInfo("down ---> Width: ${layoutParams.width}, Height: ${layoutParams.height}")
                                    width = displayMetrics.widthPixels - 2 * LeftRightBorderMargin
                                    height =
                                        displayMetrics.heightPixels - BottomBorderMargin - TopBorderMargin

                                    initialWidth = fxLayoutBg.width
                                    initialHeight = fxLayoutBg.height
                                    true
                                }

                                // The new size is the start size plus the finger's travel in
                                // screen pixels. For example, an 800 px start with a rawX move
                                // from 900 to 1000 gives 900. A value above the limit is skipped
                                // rather than clamped, so the size freezes at its last accepted
                                // value, and each accepted value is held at least at 200dp.
                                MotionEvent.ACTION_MOVE -> {
                                    // 计算新的大小
                                    val newWidth = initialWidth  + (event.rawX - initialX)
                                    val newHeight = initialHeight  + (event.rawY - initialY)
                                    if (newWidth.toInt()<= width) {
                                        layoutParams.width = newWidth.toInt()
                                            .coerceIn(imageDraw.dp2px(200), width.toInt())
                                    }
                                    if (newHeight.toInt()<= height) {
                                        layoutParams.height = newHeight.toInt()
                                            .coerceIn(imageDraw.dp2px(200), height.toInt())
                                    }

                                    // 刷新视图以显示新的大小
                                    fxLayoutBg.layoutParams = layoutParams
                                    Log.d("layoutParams--","params.width: ${layoutParams.width} params.height: ${layoutParams.height}")
                                    false
                                }

                                else -> false
                            }
                        }
                    }
                }

                override fun attach(view: View) {
                    super.attach(view)
                }

                override fun detached(view: View) {
                    super.detached(view)
                }

                // On each visibility change, clipChildren is enabled on viewGroup's parent so
                // viewGroup's content is clipped to its own bounds.
                override fun windowsVisibility(visibility: Int) {
                    super.windowsVisibility(visibility)
                    (viewGroup.parent as ViewGroup).clipChildren = true

                }
            })
            setTouchListener(object : IFxTouchListener {
                override fun onDown() {
                }

                override fun onDragIng(event: MotionEvent, x: Float, y: Float) {
                }

                override fun onUp() {
                    // Ends the drag session started by the ACTION_DOWN listener on the background.
                    onUpFloat()
                }
            }
            )

        }.build().toControl(viewGroup)
    }

    /**
     * 点击隐藏fx铭牌
     */
    private fun hideFX() {
        // Hides the panel without destroying it, then tells the listener so it can offer a way to
        // show it again.
        viewFx.hide()
        managerListener.onFxViewHided()
    }

    /**
     * fx平移铭牌点击 -> 变 Normal
     */
    private fun onFXNormal() {
        viewFx.configControl.displayMode = FxDisplayMode.Normal
    }

    /**
     * fx平移铭牌 用户抬起手指  ->变 ClickOnly
     */
    private fun onUpFloat() {
        viewFx.configControl.displayMode = FxDisplayMode.ClickOnly
    }


    /**
     * 关闭提醒单位dialog 是否 开始铭牌运动
     */
    fun closeEditDialog(needScroll: Boolean) {
        // Wrapped in updateViewContent so the call reaches the scroll view of the attached panel.
        viewFx.updateViewContent {
            scrollTextView.closeEditDialog(needScroll)
        }
    }

    /**
     * 记录位移
     */
    fun recordOffset() = viewFx.updateViewContent {
        scrollTextView.recordOffset()
    }

    /**
     * 开始或停止运行铭牌
     */
    fun setInscriptionTextRunOrStop(isRun: Boolean) {
        // Running locks editing and starts the free countdown, which applies only to non-VIP
        // users. Stopping unlocks editing, reports the seconds left, and cancels the timer, so the
        // next run resumes from timeLeftInMillis.
        if (isRun) {
            setChangeInscriptionEnable(false)
            startFreeDownTimer()
        } else {
            setChangeInscriptionEnable(true)
            managerListener.leftFreeTime(timeLeftInMillis)
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
            }
        }
        viewFx.updateViewContent {
            scrollTextView.apply {
                // In AI plate mode the scroll view is neither resumed nor paused here.
                if (!CacheUtil.getPlateModeIsAIModel()) {
                    if (isRun) {
                        resume()
                        run()
                    } else {
                        pause()
                    }
                }
            }
        }
    }

    /**
     * 重置铭牌内容
     */
    fun resetScrollTextView() = viewFx.updateViewContent {
        scrollTextView.reset()
    }

    /**
     * 设置铭牌内容
     */
    fun setInscription(content: String) = viewFx.updateViewContent {
        // Empty content only sets the text: the hint, the add view and the edit state stay as they
        // are.
        scrollTextView.setContentText(content)
        if (content.isNotEmpty()) {
            imageHand.clearAnimation()
            imageHand.visibility = View.GONE
            addInscription.visibility = View.GONE
            setChangeInscriptionEnable(true)
        }
    }

    /**
     * 语音识别后的语音文字传给 滚动view
     */
    fun speakText(text: String) = viewFx.updateViewContent {
        scrollTextView.checkInputText(text)
    }


    /**
     * 旋转铭牌
     * @param degree 旋转角度
     */
    fun rotateView(degree: Float) = viewFx.updateViewContent {
        changePlateView(fxLayoutBg, degree)
    }


    @SuppressLint("DefaultLocale")
    private fun getLeftTime(duration: Int): String {
        // Splits seconds into minutes and zero-padded seconds; for example, 3600 gives "60:00".
        return String.format("%d:%02d", duration / 60, duration % 60)
    }


    /**
     * 设定铭牌文字大小
     * @param textSizeRate 在0.0-1.0之间
     */
    fun changeSize(textSizeRate: Float) = viewFx.updateViewContent {
        // The rate adds up to 30 to MIN_TEXT_SIZE, and toInt truncates. For example, 0.5 adds 15.
        val size = (textSizeRate * 30 + MIN_TEXT_SIZE).toInt() //范围14-44
        scrollTextView.setContentSize(size)
    }

    /**
     * 设定行间距
     * @param rate 范围 0.0 ~ 1.0
     */
    fun changeLineSpace(rate: Float) = viewFx.updateViewContent {
        // Only the multiplier changes, with no extra spacing; for example, 0.5 gives 2.0.
        val space = 1.0f + rate * 2 //范围1-3 倍
        scrollTextView.setLineSpacing(0f, space)
    }

    /**
     * 设置滚动速度
     * @param rate 范围 0.0~1.0
     */
    fun changeSpeed(rate: Float) = viewFx.updateViewContent {
        scrollTextView.setSpeed(rate, false)
    }

    /**
     * 设定背景不透明度
     * @param rate 范围0.0-1.0
     */
    fun changeBgTransparency(rate: Float) = viewFx.updateViewContent {
        // For example, 0.4 gives alpha 102. Unlike changeColor, this value is not written to
        // CacheUtil here.
        bgColorConstraintView.background?.apply {
            alpha = (255 * rate).toInt()
            LogUtils.debugInfo("backgroundDrawable.alpha=====$alpha")
        }
    }

    /**
     * 更改铭牌文字颜色
     */
    fun changeColor(changeColor: Int) = viewFx.updateViewContent {
        scrollTextView.setTextColor(changeColor)
        CacheUtil.setPlateTextColor(changeColor)
    }


    /**
     * 平滑变更铭牌角度动画
     * @param view
     * @param angel
     */
    private fun changePlateView(view: View, angel: Float) {
        // Runs a 200 ms linear animation from currentRotateAngle to the target on every view held
        // by the builder, setting RotateLayout.angle to the truncated value on each frame. For
        // example, turning from 0 to 90 sweeps 0..90, and the next call then starts at 90.
        val animationStep = ViewAnimationBuilder.create(view)
        val builder = animationStep.builder
        builder.interpolator = LinearInterpolator()
        builder.duration = 200L
        val updater = object : ViewUpdater<RotateLayout> {
            override fun update(view: RotateLayout?, value: Float) {
                view?.apply {
                    angle = value.toInt()
                }

            }
        }
        val values = floatArrayOf(currentRotateAngle.toFloat(), angel)
        // 为每个目标 view 创建从当前角度到目标角度的动画
        for (target in animationStep.views) {
            val animator = ValueAnimator.ofFloat(*values)
            animator.addUpdateListener(PlateAnimatorUpdater(updater, target))
            animationStep.animators.add(animator)
        }
        builder.endCallback = AnimationEndListener {
            //修正角度，确保度数正确，角度可以连续记录。
            currentRotateAngle = angel.toInt()
        }
        builder.start()
    }


    /**
     * 设定是否可以编辑铭牌按钮
     * @param isEnable
     */
    fun setChangeInscriptionEnable(isEnable: Boolean) {
        // SRC_IN replaces the icon's colors with the tint: white when editable, grey when locked.
        changeInscriptionEnable = isEnable
        if (isEnable) {
            iconEdit.setColorFilter(
                Color.parseColor("#FFFFFFFF"),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            iconEdit.setColorFilter(
                Color.parseColor("#FF7D7D7D"),
                PorterDuff.Mode.SRC_IN
            )
        }
    }


    /**
     * 开始倒计时，开始进入计时过程
     */
    fun startFreeDownTimer() {
        // This is a no-op when rightBean is null or the user is VIP.
        if (rightBean != null && !rightBean!!.isVip) {
            startCountDownTimer()
        }
    }

    /**
     * 开启倒计时
     */
    private fun startCountDownTimer() {
        LogUtils.debugInfo("startCountDownTimer---${timeLeftInMillis.toLong()}")
        // The timer runs for the stored seconds × 1000 ms and ticks every 1000 ms. Each tick
        // floors to whole seconds; for example, 124,600 ms gives 124. On finish, it shows the
        // used-up label, reports 0, unlocks editing and pauses the scroll.
        countDownTimer = object : CountDownTimer(timeLeftInMillis.toLong() * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 每秒更新剩余时间并更新界面
                timeLeftInMillis = (millisUntilFinished / 1000).toInt()
                tvFreeTime.text = "今日免费时长 ${getLeftTime(timeLeftInMillis)}"
            }

            override fun onFinish() {
                tvFreeOver.visibility = View.VISIBLE
                tvFreeTime.visibility = View.GONE
                //运行结束
                managerListener.leftFreeTime(0)
                setChangeInscriptionEnable(true)
                scrollTextView.pause()
            }
        }
        countDownTimer!!.start()

    }

    /**
     * 获取 rightBean 数据之后，配置页面
     * @param rightBean
     */
    fun setLeftTimeInfo(rightBean: RightBean) {
        // The bean is stored before the UI update so that a later startFreeDownTimer can see the
        // VIP flag. In the free case with time left, timeLeftInMillis is seeded for the next
        // countdown; with no time left, it stays as it was.
        this.rightBean = rightBean
        viewFx.updateViewContent {
            if (rightBean.isVip) { //专业版
                tvVipTitle.visibility = View.VISIBLE
                tvFreeOver.visibility = View.GONE
                tvFreeTime.visibility = View.GONE
            } else { //免费版
                if (rightBean.leftTime > 0) { //还有免费时长
                    tvVipTitle.visibility = View.GONE
                    tvFreeTime.visibility = View.VISIBLE
                    tvFreeTime.text = "今日免费时长 " + getLeftTime(rightBean.leftTime)
                    //刷新剩余时间
                    timeLeftInMillis = rightBean.leftTime
                } else { //免费时长已经用完
                    tvVipTitle.visibility = View.VISIBLE
                    tvFreeTime.visibility = View.GONE
                }
            }
        }

    }


}
