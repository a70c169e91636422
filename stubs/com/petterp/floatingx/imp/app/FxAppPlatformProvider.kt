// Stand-in for FxAppPlatformProvider (com.petterp.floatingx.imp.app), written from this app's callers.
package com.petterp.floatingx.imp.app

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import com.petterp.floatingx.assist.FxDisplayMode
import com.petterp.floatingx.assist.FxScopeType
import com.petterp.floatingx.assist.helper.FxAppHelper
import com.petterp.floatingx.assist.helper.FxBasisHelper
import com.petterp.floatingx.listener.IFxConfigControl
import com.petterp.floatingx.listener.IFxControl
import com.petterp.floatingx.view.FxFloatingView
import com.petterp.floatingx.view.FxViewHolder
import kotlin.math.roundToInt

/**
 * The control of one floating view and where it is placed:
 * - [host] given (FxScopeHelper.toControl): inside that ViewGroup, moved with View.x/y;
 * - FxScopeType.SYSTEM: its own TYPE_APPLICATION_OVERLAY window, moved with the window's x/y;
 * - FxScopeType.APP: inside the current activity's content FrameLayout.
 */
class FxAppPlatformProvider internal constructor(
    private val helper: FxBasisHelper,
    context: Context,
    internal val tag: String,
    private val host: ViewGroup? = null,
) : IFxControl, IFxConfigControl {
    internal val appContext: Context = context.applicationContext ?: context
    private val context: Context =
        if (host == null && context.applicationInfo.theme != 0) ContextThemeWrapper(context, context.applicationInfo.theme) else context
    private val appHelper = helper as? FxAppHelper
    private val windowManager by lazy { context.getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    private var container: FxFloatingView? = null
    private var holder: FxViewHolder? = null
    private var windowParams: WindowManager.LayoutParams? = null
    private var inWindow = false
    private var shown = false
    private var placed = false
    private var posX = 0f
    private var posY = 0f
    private var statusBarTop = 0
    private var hideAnimator: Animator? = null
    private var pendingPermission: PendingPermission? = null

    private class PendingPermission(val showOnGranted: Boolean, val useAppScopeOnDenied: Boolean, val onResult: (Boolean) -> Unit)

    private val isSystem get() = host == null && appHelper?.scopeType == FxScopeType.SYSTEM

    override fun isShow(): Boolean = shown

    override fun getConfigControl(): IFxConfigControl = this

    override fun getDisplayMode(): FxDisplayMode = helper.displayMode

    override fun setDisplayMode(mode: FxDisplayMode) {
        helper.displayMode = mode
    }

    override fun updateViewContent(block: (FxViewHolder) -> Unit) {
        ensureView()
        block(holder!!)
    }

    override fun show() {
        if (shown) return
        hideAnimator?.cancel() // a running hide finishes (the view is removed) first
        if (isSystem && !Settings.canDrawOverlays(context)) {
            askPermission()
            return
        }
        val view = ensureView()
        if (!attach(view)) return
        shown = true
        log("show")
        if (placed) applyPosition() else place(view)
        if (helper.enableAnimation) helper.animation?.fromAnimator(view)?.start()
        helper.viewLifecycles.forEach { it.attach(view) }
    }

    override fun hide() {
        if (!shown) return
        shown = false
        log("hide")
        val view = container ?: return
        val out = if (helper.enableAnimation) helper.animation?.toAnimator(view) else null
        if (out == null) {
            detach(view)
            return
        }
        hideAnimator = out
        out.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                hideAnimator = null
                if (!shown) detach(view)
            }
        })
        out.start()
    }

    /**
     * Asks for the overlay permission: opens the system settings page for this app. When an
     * activity of the app resumes again, [onResult] gets whether it was granted; then the view is
     * shown if [showOnGranted], or, refused and [useAppScopeOnDenied], shown in the activity instead.
     */
    fun requestPermission(activity: Activity, showOnGranted: Boolean, useAppScopeOnDenied: Boolean, onResult: (Boolean) -> Unit) {
        if (Settings.canDrawOverlays(activity)) {
            onResult(true)
            if (showOnGranted) show()
            return
        }
        pendingPermission = PendingPermission(showOnGranted, useAppScopeOnDenied, onResult)
        try {
            activity.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)))
        } catch (e: Exception) {
            log("cannot open the overlay permission page: $e")
            pendingPermission = null
            onResult(false)
        }
    }

    /** Keeps the status-bar height, the top bound of a view placed in an activity. */
    fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        statusBarTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        return insets
    }

    private fun askPermission() {
        val activity = FxActivityTracker.topActivity
        if (activity == null) {
            log("no overlay permission and no activity to ask from")
            return
        }
        val interceptor = appHelper?.permissionInterceptor
        if (interceptor != null) interceptor(activity, this) else requestPermission(activity, true, false) {}
    }

    /** Removes the view at once and forgets it (used when the tag is installed again). */
    internal fun cancel() {
        hideAnimator?.cancel()
        if (shown) {
            shown = false
            container?.let { detach(it) }
        }
        container = null
        holder = null
    }

    private fun ensureView(): FxFloatingView {
        container?.let { return it }
        val view = FxFloatingView(context, this)
        LayoutInflater.from(context).inflate(helper.layoutId, view, true)
        view.setOnApplyWindowInsetsListener { v, insets ->
            onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets))
            insets
        }
        val h = FxViewHolder(view)
        container = view
        holder = h
        helper.viewLifecycles.forEach { it.initView(h) }
        return view
    }

    private fun attach(view: FxFloatingView): Boolean {
        (view.parent as? ViewGroup)?.removeView(view)
        when {
            host != null -> host.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            isSystem -> {
                val lp = windowParams ?: WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT,
                ).apply { gravity = Gravity.TOP or Gravity.START }
                windowParams = lp
                lp.x = posX.roundToInt()
                lp.y = posY.roundToInt()
                try {
                    windowManager.addView(view, lp)
                } catch (e: Exception) {
                    log("cannot add the window: $e")
                    return false
                }
                inWindow = true
            }
            else -> {
                val content = FxActivityTracker.topActivity?.findViewById<FrameLayout>(android.R.id.content)
                if (content == null) {
                    log("no activity to show in")
                    return false
                }
                content.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
            }
        }
        return true
    }

    private fun detach(view: FxFloatingView) {
        if (inWindow) {
            inWindow = false
            try {
                windowManager.removeViewImmediate(view)
            } catch (e: Exception) {
                log("cannot remove the window: $e")
            }
        } else {
            (view.parent as? ViewGroup)?.removeView(view)
        }
        helper.viewLifecycles.forEach { it.detached(view) }
    }

    /** Width and height of the area the view moves in. */
    private fun areaSize(): Pair<Int, Int> {
        if (inWindow) return context.resources.displayMetrics.let { it.widthPixels to it.heightPixels }
        val parent = container?.parent as? View ?: return 0 to 0
        return parent.width to parent.height
    }

    private fun viewSize(view: View, w: Int, h: Int): Pair<Int, Int> {
        if (view.width > 0 && view.height > 0) return view.width to view.height
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST))
        return view.measuredWidth to view.measuredHeight
    }

    private fun topBound() = helper.borderTop + if (host == null && !inWindow) statusBarTop else 0

    /** First placement from the gravity, borders and offsets, once the area has a size. */
    private fun place(view: FxFloatingView) {
        val (w, h) = areaSize()
        if (w <= 0 || h <= 0) {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
                    v.removeOnLayoutChangeListener(this)
                    if (shown && !placed && areaSize().first > 0) place(view)
                }
            })
            return
        }
        val (vw, vh) = viewSize(view, w, h)
        posX = when (helper.gravity.horizontal) {
            -1 -> helper.borderLeft + helper.offsetX
            0 -> (w - vw) / 2f + helper.offsetX
            else -> w - vw - helper.borderRight - helper.offsetX
        }
        posY = when (helper.gravity.vertical) {
            -1 -> topBound() + helper.offsetY
            0 -> (h - vh) / 2f + helper.offsetY
            else -> h - vh - helper.borderBottom - helper.offsetY
        }
        placed = true
        applyPosition()
    }

    private fun applyPosition() {
        val view = container ?: return
        val lp = windowParams
        if (inWindow && lp != null) {
            lp.x = posX.roundToInt()
            lp.y = posY.roundToInt()
            windowManager.updateViewLayout(view, lp)
        } else {
            view.x = posX
            view.y = posY
        }
    }

    /** [minX, maxX, minY, maxY] the view may rest in. */
    private fun bounds(view: View): FloatArray {
        val (w, h) = areaSize()
        val (vw, vh) = viewSize(view, w, h)
        val minX = helper.borderLeft
        val minY = topBound()
        return floatArrayOf(minX, maxOf(minX, w - vw - helper.borderRight), minY, maxOf(minY, h - vh - helper.borderBottom))
    }

    /** The view's window became visible or not (after show, once attached; GONE once removed). */
    internal fun onWindowVisibility(visibility: Int) {
        helper.viewLifecycles.forEach { it.windowsVisibility(visibility) }
    }

    internal fun canDrag() = shown && helper.displayMode == FxDisplayMode.Normal

    internal fun consumesTouch() = helper.displayMode != FxDisplayMode.DisplayOnly

    internal fun onTouchDown() {
        helper.touchListener?.onDown()
    }

    internal fun onDrag(event: MotionEvent, dx: Float, dy: Float) {
        val view = container ?: return
        posX += dx
        posY += dy
        if (!helper.enableScrollOutsideScreen) {
            val b = bounds(view)
            posX = posX.coerceIn(b[0], b[1])
            posY = posY.coerceIn(b[2], b[3])
        }
        applyPosition()
        helper.touchListener?.onDragIng(event, posX, posY)
    }

    internal fun onTouchUp(dragged: Boolean) {
        if (dragged) settle()
        helper.touchListener?.onUp()
    }

    /** After a drag: back inside the borders, then to the nearest side edge if adsorption is on. */
    private fun settle() {
        val view = container ?: return
        val b = bounds(view)
        var toX = posX.coerceIn(b[0], b[1])
        val toY = posY.coerceIn(b[2], b[3])
        if (helper.enableEdgeAdsorption) {
            toX = if (toX - b[0] <= b[1] - toX) b[0] + helper.edgeOffset else b[1] - helper.edgeOffset
        }
        if (!helper.enableAnimation) {
            posX = toX
            posY = toY
            applyPosition()
            return
        }
        val fromX = posX
        val fromY = posY
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200
            addUpdateListener {
                val f = it.animatedValue as Float
                posX = fromX + (toX - fromX) * f
                posY = fromY + (toY - fromY) * f
                if (shown) applyPosition()
            }
        }.start()
    }

    internal fun onActivityCreated(activity: Activity, state: Bundle?) {
        appHelper?.tagActivityLifecycle?.onCreated(activity, state)
    }

    internal fun onActivityResumed(activity: Activity) {
        appHelper?.tagActivityLifecycle?.onResumed(activity)
        pendingPermission?.let { pending ->
            pendingPermission = null
            val granted = Settings.canDrawOverlays(activity)
            log("overlay permission granted: $granted")
            pending.onResult(granted)
            if (granted && pending.showOnGranted) show()
            if (!granted && pending.useAppScopeOnDenied) {
                appHelper?.scopeType = FxScopeType.APP
                show()
            }
        }
        // APP scope follows the user into the activity now in front.
        val view = container ?: return
        if (shown && host == null && !inWindow && appHelper?.enableAllInstall == true) {
            val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
            if (view.parent !== content) {
                (view.parent as? ViewGroup)?.removeView(view)
                content.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
                applyPosition()
            }
        }
    }

    internal fun onActivityPaused(activity: Activity) {
        appHelper?.tagActivityLifecycle?.onPaused(activity)
    }

    internal fun onActivityDestroyed(activity: Activity) {
        appHelper?.tagActivityLifecycle?.onDestroyed(activity)
        val view = container ?: return
        if (host == null && !inWindow && view.parent != null && view.parent === activity.findViewById(android.R.id.content)) {
            (view.parent as ViewGroup).removeView(view)
            if (appHelper?.enableAllInstall != true && shown) {
                shown = false
                helper.viewLifecycles.forEach { it.detached(view) }
            }
        }
    }

    private fun log(message: String) {
        if (helper.enableLog) Log.d("FloatingX", "[$tag] $message")
    }
}
