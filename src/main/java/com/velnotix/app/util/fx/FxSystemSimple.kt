/*
 * Runs a system-wide floating overlay through FloatingX, always addressed by the tag "tag1", which
 * must match the tag set in install. install must run first; setRightBean and setScrollTextContent
 * store state that initView then pushes into the overlay's views. The overlay runs a lead-in
 * countdown, then starts recording or scrolling. For non-VIP users it also starts a per-second
 * timer that shows the remaining free time. The close button, the back-to-app button and the
 * timer's finish all post Stop and CloseService, then report the remaining seconds to the
 * registered FxSystemListener.
 */
package com.velnotix.app.util.fx

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.velnotix.app.R
import com.velnotix.app.RecordType
import com.velnotix.app.mainRecord
import com.velnotix.app.bean.RightBean
import com.velnotix.app.ui.activity.camera.RotateLayout
import com.velnotix.app.ui.activity.floatsetting.FloatSettingActivity
import com.velnotix.app.ui.dialog.FloatTipDialog
import com.velnotix.app.ui.dialog.SimpleDialogListener
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.GetLeftTime
import com.velnotix.app.widget.CountDownTimeView
import com.velnotix.app.widget.ScrollTextView
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.FxDisplayMode
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.FxScopeType
import com.petterp.floatingx.assist.helper.FxAppHelper
import com.petterp.floatingx.listener.IFxProxyTagActivityLifecycle
import com.petterp.floatingx.listener.IFxTouchListener
import com.petterp.floatingx.listener.IFxViewLifecycle
import com.petterp.floatingx.view.FxViewHolder

import me.hgj.jetpackmvvm.util.LogUtils

/**
 * Holds the overlay state in a singleton, so the stored entitlement, text and timer are shared by
 * every overlay callback.
 */
object FxSystemSimple {
    /**
     * When null, initViewHolder still runs the lead-in countdown, but the free-time timer is never
     * started.
     */
    private var rightBean: RightBean? = null
    /**
     * Left empty, the scroll view keeps whatever text it already has.
     */
    private var scrollTextContent: String = ""

    /**
     * Picks one of three states from rightBean. VIP hides both labels and counts down. A non-VIP
     * with leftTime > 0 shows the time and counts down. A non-VIP with leftTime 0 shows both
     * labels and starts nothing, so a bean with leftTime 0 leaves the overlay idle.
     */
    private fun initViewHolder(holder: FxViewHolder) {
        val scrollTextView = holder.getView<ScrollTextView>(R.id.scroll_text)
        val countTimerView = holder.getView<CountDownTimeView>(R.id.count_view)
        val tvRightInfo = holder.getView<TextView>(R.id.tv_free_time)
        val tvVipTitle = holder.getView<TextView>(R.id.tv_vip_title)
        if (scrollTextContent.isNotEmpty()) {
            scrollTextView.setContentText(scrollTextContent)
        }
        holder.getView<RotateLayout>(R.id.layout_bg).background?.run {
            // Maps the stored rate onto the drawable's 0–255 alpha range; a rate of 0.5 gives 127.
            alpha = (CacheUtil.getPlateBgTransparentRate() * 255).toInt()
        }
        if (rightBean != null) {
            if (rightBean!!.isVip) {
                tvRightInfo.visibility = View.GONE
                tvVipTitle.visibility = View.GONE
                startCountDown(countTimerView, scrollTextView)
            } else if (rightBean!!.leftTime > 0) {
                tvRightInfo.text = "今日免费时长 ${GetLeftTime(rightBean!!.leftTime)}"
                tvRightInfo.visibility = View.VISIBLE
                tvVipTitle.visibility = View.GONE
                startCountDown(countTimerView, scrollTextView)
            } else {
                tvRightInfo.text = "今日免费时长 ${GetLeftTime(rightBean!!.leftTime)}"
                tvRightInfo.visibility = View.VISIBLE
                tvVipTitle.visibility = View.VISIBLE
            }
        } else {
            startCountDown(countTimerView, scrollTextView)
        }
    }

    /**
     * The block passed with 5 is what runs when CountDownTimeView calls back. In AI mode it posts
     * Start; otherwise it rewinds the scroll text to the top and resumes it.
     */
    private fun startCountDown(countTimerView: CountDownTimeView, scrollTextView: ScrollTextView) {
        countTimerView.startCountDown(5) {
            if (CacheUtil.getPlateModeIsAIModel()) {
                mainRecord.postValue(RecordType.Start)
            } else {
                scrollTextView.scrollY = 0
                scrollTextView.resume()
            }

            // Only a known non-VIP bean starts the free-time timer; VIP users and a null bean skip
            // it.
            if (rightBean != null && rightBean?.isVip == false) {
                startCountDownTimer()
            }
        }
    }

    /**
     * Kept so both close buttons can cancel the running timer.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by setRightBean, overwritten on each tick, and passed to the listener on close.
     */
    private var timeLeftInMillis: Int = 0 // 剩余时间，单位为秒

    /**
     * Must be called before initView, since startCountDownTimer starts from the value stored here.
     */
    fun setRightBean(rightBean: RightBean) {
        this.rightBean = rightBean
        this.timeLeftInMillis = rightBean.leftTime
    }

    /**
     * Runs for timeLeftInMillis × 1000 ms and ticks every 1000 ms; 90 gives a 90000 ms timer.
     */
    private fun startCountDownTimer() {
        LogUtils.debugInfo("startCountDownTimer---${timeLeftInMillis.toLong()}")
        countDownTimer = object : CountDownTimer(timeLeftInMillis.toLong() * 1000, 1000) {
            // 每隔1秒更新一次UI
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the value, so 89500 ms left stores 89.
                timeLeftInMillis = (millisUntilFinished / 1000).toInt()
                FloatingX.control("tag1").updateViewContent { holder ->
                    updateTimeText(holder)
                }
            }

            // 倒计时完成后的操作
            override fun onFinish() {
                // Runs once the full duration has elapsed and switches the overlay to its ended
                // state.
                FloatingX.control("tag1").updateViewContent { holder ->
                    showFinishState(holder)
                }
            }
        }.start()
    }

    private fun updateTimeText(holder: FxViewHolder) {
        holder.getView<TextView>(R.id.tv_free_time).text = "今日免费时长 ${GetLeftTime(timeLeftInMillis)}"
    }

    // 显示倒计时结束状态
    private fun showFinishState(holder: FxViewHolder) {
        // Shows the VIP title, pauses scrolling, posts Stop before CloseService, then reports zero
        // free time left.
        holder.getView<TextView>(R.id.tv_vip_title).visibility = View.VISIBLE
        holder.getView<ScrollTextView>(R.id.scroll_text).pause()
        mainRecord.postValue(RecordType.Stop)
        mainRecord.postValue(RecordType.CloseService)
        fxSystemListener?.leftFreeTime(0)
    }

    /**
     * Returns false, so the touch is not consumed and FloatingX still receives it. ACTION_DOWN
     * switches to Normal mode so the window can be dragged; the onUp handler switches back to
     * ClickOnly.
     */
    private fun onViewTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            FloatingX.control("tag1").getConfigControl().setDisplayMode(FxDisplayMode.Normal)
        }
        return false
    }

    /**
     * Hides the overlay, posts Stop, pauses the text and posts CloseService. It then cancels the
     * timer so no later tick or finish fires, and reports the seconds that were left.
     */
    private fun onCloseClick(scrollTextView: ScrollTextView, v: View) {
        FloatingX.control("tag1").hide()
        mainRecord.postValue(RecordType.Stop)
        scrollTextView.pause()
        mainRecord.postValue(RecordType.CloseService)
        countDownTimer?.cancel()
        fxSystemListener?.leftFreeTime(timeLeftInMillis)
    }

    /**
     * Runs initViewHolder on the installed overlay's view holder.
     */
    fun initView() {
        FloatingX.control("tag1").updateViewContent { holder ->
            initViewHolder(holder)
        }
    }

    fun setScrollTextContent(content: String) {
        FxSystemSimple.scrollTextContent = content
    }

    /**
     * Used only when sizing the overlay in initView, not in setBorderMargin. Converted from dp
     * once, when the object is first used.
     */
    private val BottomBorderMargin = SizeUtils.dp2px(120f).toFloat()   // 操作区域边距
    private val TopBorderMargin = SizeUtils.dp2px(76f).toFloat()       // 顶部边距
    private val LeftRightBorderMargin = SizeUtils.dp2px(10f).toFloat() // 左右边距

    @SuppressLint("ClickableViewAccessibility")
    fun install(context: Context) {
        // Each FloatingX.control("tag1") call in this object reaches the window built here through
        // setTag("tag1").
        FloatingX.install(
            FxAppHelper.builder()
                .setContext(context)        // Application context
                .setLayout(R.layout.layout_floating_system)         // 自定义的/系统的layout Id
                .setScopeType(FxScopeType.SYSTEM)             // 设置为系统悬浮窗
                .setDisplayMode(FxDisplayMode.DisplayOnly)    // 显示模式
                // 无悬浮窗权限时弹出提示，确认后申请权限
                .setPermissionInterceptor { activity, controller ->
                    FloatTipDialog(activity).apply {
                        setListener(object : SimpleDialogListener {
                            override fun onClick() {
                                // Permission is requested only after the user confirms the tip
                                // dialog.
                                controller.requestPermission(activity, true, false) { }
                            }
                        })
                    }.show()
                }
                // 设置悬浮窗初始展示位置
                .setGravity(FxGravity.TOP_OR_CENTER)
                // 设置View在偏移位置显示
                .setOffsetXY(100f, 100f)
                // 设置边缘磁贴
                .setEnableEdgeAdsorption(true)
                // 设置贴边缘距离
                .setEdgeOffset(10f)
                // 设置为可拖出屏幕
                .setEnableScrollOutsideScreen(true)
                // 设置启用动画
                .setEnableAnimation(true)
                // 设置动画
                .setAnimationImpl(FxAnimationImpl())
                // 设置边界不可跃出边界
                .setBorderMargin(50f, 10f, 50f, 10f)
                // 设置为所有均安装悬浮窗
                .setEnableAllInstall(true)
                .setTagActivityLifecycle(object : IFxProxyTagActivityLifecycle {})
                .addViewLifecycle(object : IFxViewLifecycle {
                    // Each time the window becomes visible, this sends the user to the home screen
                    // and refreshes the overlay content from the stored state.
                    override fun windowsVisibility(visibility: Int) {
                        super.windowsVisibility(visibility)
                        if (visibility == View.VISIBLE) {
                            Intent(Intent.ACTION_MAIN).apply {
                                addCategory(Intent.CATEGORY_HOME)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }.also { context.startActivity(it) }
                            FxSystemSimple.initView()
                        }
                    }

                    @SuppressLint("ClickableViewAccessibility")
                    override fun initView(holder: FxViewHolder) {
                        // Views are looked up once here, and the click handlers below capture
                        // them.
                        val rl: RotateLayout = holder.getView(R.id.layout_bg)
                        val scrollTextView: ScrollTextView = holder.getView(R.id.scroll_text)
                        rl.setOnTouchListener { v, motionEvent ->
                            onViewTouch(v, motionEvent)
                        }

                        holder.getView<ImageView>(R.id.float_close).apply {
                            setOnClickListener {
                                onCloseClick(scrollTextView, it)
                            }
                        }
                        holder.getView<View>(R.id.float_back_app).apply {
                            setOnClickListener {
                                // Runs the same shutdown sequence as onCloseClick, then opens
                                // FloatSettingActivity from a new task before reporting the
                                // remaining seconds.
                                FloatingX.control("tag1").hide()
                                mainRecord.postValue(RecordType.Stop)
                                scrollTextView.pause()
                                mainRecord.postValue(RecordType.CloseService)
                                countDownTimer?.cancel()
                                // A failure to start the activity is caught so that the listener
                                // below is still called.
                                try {
                                    context.startActivity(Intent(context, FloatSettingActivity::class.java).apply {
                                        addCategory(Intent.CATEGORY_HOME)
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    })
                                } catch (e: Exception) {
                                }
                                fxSystemListener?.leftFreeTime(timeLeftInMillis)
                            }
                        }

                        // 按屏幕尺寸限制悬浮窗宽高
                        rl.run {
                            // Uses the system display metrics, so the sizes are full-screen pixel
                            // sizes.
                            val displayMetrics = Resources.getSystem().displayMetrics
                            // At 1080 px wide with a 10 dp margin of 30 px at density 3, the
                            // usable width is 1020 px.
                            val screenWidth = displayMetrics.widthPixels - LeftRightBorderMargin * 2
                            val screenHeight = displayMetrics.heightPixels - BottomBorderMargin - TopBorderMargin

                            val lp = getLayoutParams() as FrameLayout.LayoutParams
                            LogUtils.debugInfo("init ---> Width: ${lp.width}, Height: ${lp.height}")

                            // Sets the width to the usable width, with 200 dp as the lower bound.
                            lp.width = screenWidth.coerceIn(SizeUtils.dp2px(200f).toFloat(), screenWidth).toInt()
                            // The height is 40% of the usable height, raised to at least 200 px.
                            // For example, a usable height of 2000 px gives 800 px.
                            lp.height = (screenHeight / 2.5f).coerceAtLeast(200f).toInt()
                            // The clamped size only takes effect once the params are set back on
                            // the layout.
                            setLayoutParams(lp)
                        }
                    }
                })
                // 设置触摸监听，可与onViewCreated/ViewLifecycle共存
                .setTouchListener(object : IFxTouchListener {
                    // Left empty; dragging and snapping are handled by FloatingX itself.
                    override fun onDown() {
                    }

                    override fun onDragIng(event: MotionEvent, x: Float, y: Float) {
                    }

                    // 松手后切换为仅点击模式
                    override fun onUp() {
                        // After release, the overlay returns to click-only mode until the next
                        // ACTION_DOWN in onViewTouch.
                        FloatingX.control("tag1")
                            .getConfigControl()
                            .setDisplayMode(FxDisplayMode.ClickOnly)
                    }

                })
                // 启用日志
                .setEnableLog(true)
                // 给该fx设置一个tag
                .setTag("tag1")
                .build()
        )
    }

    private var fxSystemListener: FxSystemListener? = null

    fun setFxSystemListener(listener: FxSystemListener) {
        this.fxSystemListener = listener
    }

    interface FxSystemListener {
        fun leftFreeTime(leftTime: Int)
    }

}
