/*
 * Runs a system-wide floating recording window through FloatingX, registered under the tag "tag2".
 * install configures the window, and each time the window becomes visible it sends the user to the
 * home screen and calls initView. initView runs startCountDown(5) on the window's
 * CountDownTimeView, then posts RecordType.Start to mainRecord and starts a one-second Timer. Each
 * tick hops to the main thread to raise the elapsed count and redraw the label. Double taps switch
 * between pause and resume based on mainRecord's current value, and the close and back buttons
 * post Stop, then CloseService, and reset the timer state.
 */
package com.velnotix.app.util.fx

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.velnotix.app.R
import com.velnotix.app.RecordType
import com.velnotix.app.mainRecord
import com.velnotix.app.ui.activity.linkExtract.LinkExtractActivity
import com.velnotix.app.ui.dialog.FloatTipDialog
import com.velnotix.app.ui.dialog.SimpleDialogListener
import com.velnotix.app.util.GetLeftTime
import com.velnotix.app.widget.CountDownTimeView
import com.velnotix.app.widget.WaveformView
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.FxDisplayMode
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.FxScopeType
import com.petterp.floatingx.listener.IFxProxyTagActivityLifecycle
import com.petterp.floatingx.listener.IFxTouchListener
import com.petterp.floatingx.listener.IFxViewLifecycle
import com.petterp.floatingx.view.FxViewHolder
import me.hgj.jetpackmvvm.util.LogUtils
import java.util.Timer
import java.util.TimerTask

object FxSystemRecord {

    /**
     * These pixel values are computed once, when the object is first used, from dp at the density
     * SizeUtils reports. At density 3 they are 360, 228 and 60 px. The window sizing in install
     * subtracts them from the screen size.
     */
    val BottomBorderMargin = SizeUtils.dp2px(120F).toFloat()
    val TopBorderMargin = SizeUtils.dp2px(76F).toFloat()
    val LeftRightBorderMargin = SizeUtils.dp2px(20F).toFloat()

    /**
     * Each tick compares itself to this field, so replacing it or setting it to null makes ticks
     * already queued by an older timer do nothing.
     */
    private var timer: Timer? = null
    /**
     * Elapsed seconds shown in the label. Pausing keeps the value, so resuming continues from it;
     * only clearTimer sets it back to 0.
     */
    private var time = 0
    /**
     * This is emptied at the start of each initView; nothing else here writes to it.
     */
    val recordText = StringBuilder()
    /**
     * Timer runs its tasks on its own background thread, so ticks post here to change views on the
     * main thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * This is the full reset used by the close and back buttons. Once timer is null, any tick
     * already posted fails the identity check, and the next recording counts from 0.
     */
    internal fun clearTimer() {
        timer?.cancel()
        timer?.purge()
        timer = null
        time = 0
    }

    /**
     * The period is 1000 ms with no initial delay, so the first tick runs at once: time goes from
     * 0 to 1 and the label shows GetLeftTime(1) straight after the countdown.
     */
    internal fun startRecord() {
        timer = Timer().also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    // The count is raised and the label is touched only inside the main-thread
                    // post, and only while this timer is still the current one.
                    mainHandler.post {
                        if (timer !== it) return@post
                        time++
                        FloatingX.control("tag2").updateViewContent {
                            holder->
                            holder.getView<LinearLayout>(R.id.layout_time).visibility = View.VISIBLE
                            val tvRecord = holder.getView<TextView>(R.id.tv_record_time)
                            tvRecord.text = "${GetLeftTime(time)} 录音中"
                        }
                    }
                }
            }, 0, 1000)
        }
    }

    /**
     * This cancels the timer without clearing it or resetting time, so when a double tap later
     * calls startRecord, counting resumes from the paused value.
     */
    internal fun stopRecord(){
        timer?.cancel()
    }


    /**
     * Called from windowsVisibility every time the window shows. It hides the time row and gives
     * the waveform an empty array, so no old state appears during the countdown. Only the
     * countdown's end callback posts Start and starts the timer.
     */
    fun initView() {
        recordText.clear()
        FloatingX.control("tag2").updateViewContent { holder ->
            val countDownTimeView = holder.getView<CountDownTimeView>(R.id.count_view)
            countDownTimeView.startCountDown(5) {
                mainRecord.postValue(RecordType.Start)
                startRecord()
            }
            val wave = holder.getView<WaveformView>(R.id.wave_view)
            wave.setAudioData(ShortArray(0))

            holder.getView<LinearLayout>(R.id.layout_time).visibility = View.GONE
        }
    }

    /**
     * The configuration is registered under "tag2" by setTag at the end, and every
     * FloatingX.control call in this object looks up that tag.
     */
    fun install(context: Context) {
        FloatingX.install {
            setContext(context)
            setLayout(R.layout.layout_floating_system_record)
            setScopeType(FxScopeType.SYSTEM)
            // The window starts in DisplayOnly; the background touch listener and onUp below
            // switch modes later.
            setDisplayMode(FxDisplayMode.DisplayOnly)
            // 自行处理权限申请场景，
            setPermissionInterceptor { activity, controller ->

                FloatTipDialog(activity).apply {
                    setListener(object : SimpleDialogListener{
                        override fun onClick() {
                            controller.requestPermission(activity, true, false) {}
                        }
                    })
                }.show()

            }
            setGravity(FxGravity.TOP_OR_CENTER)
            setOffsetXY(100F, 100F)
            setEnableEdgeAdsorption(true)
            setEdgeOffset(10F)
            setEnableScrollOutsideScreen(true)
            setEnableAnimation(true)
            setAnimationImpl(FxAnimationImpl())
            setBorderMargin(50F, 50F, 50F, 50F)
            setEnableAllInstall(true)
            setTagActivityLifecycle(object : IFxProxyTagActivityLifecycle {})
            addViewLifecycle(object : IFxViewLifecycle {

                override fun windowsVisibility(visibility: Int) {
                    super.windowsVisibility(visibility)
                    // windows可见的时候跳转到 home界面
                    if (visibility == View.VISIBLE) {
                        val intent = Intent(Intent.ACTION_MAIN)
                        intent.addCategory(Intent.CATEGORY_HOME)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                        // Because this runs on every VISIBLE callback, each showing of the window
                        // starts a fresh countdown and recording.
                        FxSystemRecord.initView()
                    }
                }

                @SuppressLint("ClickableViewAccessibility")
                override fun initView(holder: FxViewHolder) {
                    val stopIconView = holder.getView<TextView>(R.id.tv_stop_resume)
                    // 创建手势检测器
                    val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                        override fun onDoubleTap(e: MotionEvent): Boolean {
                            // 在此处处理双击事件
                            LogUtils.debugInfo("双击----->")
                            // The branch depends on the value mainRecord holds at the moment of
                            // the tap. The label text tells the user what the next double tap will
                            // do.
                            when(mainRecord.value){
                                RecordType.Start,RecordType.Resume -> {
                                    mainRecord.postValue(RecordType.Pause)
                                    stopIconView.text = "双击窗口可恢复"
                                    stopRecord()
                                }
                                RecordType.Pause -> {
                                    mainRecord.postValue(RecordType.Resume)
                                    stopIconView.text = "双击窗口可暂停"
                                    startRecord()
                                }
                                // This only cancels the timer; the label and recorded state are
                                // left as they are.
                                RecordType.CloseService -> {
                                    stopRecord()
                                }
                                else -> {}
                            }

                            return true // 返回 true 表示事件已被处理
                        }
                    })
                    val layoutBg = holder.getViewOrNull<View>(R.id.layout_bg)
                    // Every event goes to the gesture detector, and returning true consumes all
                    // touches on the background. ACTION_DOWN switches to Normal so the press can
                    // drag the window, and onUp below switches back to ClickOnly.
                    layoutBg?.setOnTouchListener { _, event ->
                        gestureDetector.onTouchEvent(event)
                        //  通过模式控制拦截事件能力
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                FloatingX.control("tag2").getConfigControl()
                                    .setDisplayMode(FxDisplayMode.Normal)
                            }
                        }
                        true
                    }

                    // The order is: hide the window, post Stop before CloseService, then
                    // clearTimer so the next recording counts from 0.
                    holder.getView<ImageView>(R.id.float_close)
                        .setOnClickListener {
                            FloatingX.control("tag2").hide()
                            mainRecord.postValue(RecordType.Stop)
                            mainRecord.postValue(RecordType.CloseService)
                            clearTimer()
                        }
                    val backApp = holder.getView<ImageView>(R.id.float_back_app)
                    backApp.setOnClickListener {
                        FloatingX.control("tag2").hide()
                        mainRecord.postValue(RecordType.Stop)
                        mainRecord.postValue(RecordType.CloseService)
                        clearTimer()
                        // 返回应用内的链接提取页面
                        try {
                            val intent = Intent(context, LinkExtractActivity::class.java)
                            intent.addCategory(Intent.CATEGORY_HOME)
                            // FLAG_ACTIVITY_NEW_TASK lets the activity start from the Context
                            // given to install, which need not be an Activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        } catch (e: java.lang.Exception) {
                        }
                    }

                    //  获取屏幕宽高，限制悬浮窗尺寸
                    val displayMetrics = Resources.getSystem().displayMetrics
                    // Example: a 1080 px wide screen at density 3 gives 1080 − 120 = 960 px.
                    val screenWidth = displayMetrics.widthPixels - 2 * LeftRightBorderMargin
                    val screenHeight = displayMetrics.heightPixels - BottomBorderMargin - TopBorderMargin
                    //  获取背景布局的 LayoutParams
                    val layoutParams =
                        layoutBg?.layoutParams as FrameLayout.LayoutParams
                    LogUtils.debugInfo("init ---> Width: ${layoutParams.width}, Height: ${layoutParams.height}")

                    // Width is clamped between 200 dp and the usable width. In the example,
                    // coerceIn(600, 960) keeps 960.
                    layoutParams.width = screenWidth.coerceIn(SizeUtils.dp2px(200F).toFloat(),screenWidth).toInt()
                    // Example: 2400 px high gives 2400 − 360 − 228 = 1812, and 1812 / 3.5 ≈ 517.7,
                    // which stays above the 200 px floor and becomes 517.
                    layoutParams.height = (screenHeight / 3.5F).coerceAtLeast(200F).toInt()
                    // 重新设置布局参数
                    layoutBg?.layoutParams = layoutParams

                }

            })

            setTouchListener(object : IFxTouchListener {
                override fun onDragIng(event: MotionEvent, x: Float, y: Float) {

                }

                // This pairs with the ACTION_DOWN switch to Normal above, so the window can be
                // dragged only while a finger is down.
                override fun onUp() {
                    //  手指抬起，切换为仅点击模式
                    FloatingX.control("tag2").getConfigControl()
                        .setDisplayMode(FxDisplayMode.ClickOnly)
                }

                override fun onDown() {

                }

            })
            setEnableLog(true)
            // This tag must match the "tag2" string in every control call in this object.
            setTag("tag2")
        }

    }
}
