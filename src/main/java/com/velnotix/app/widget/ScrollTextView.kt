package com.velnotix.app.widget

import android.animation.ValueAnimator
import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.CalculateSimilarity
import com.velnotix.app.util.MAX_TEXT_SIZE
import com.velnotix.app.util.MIN_TEXT_SIZE
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Teleprompter text. The text is scrolled vertically inside the view: uniformly at the speed set
 * by [setSpeed] between [resume] and [pause] (uniform mode), or forward to the recognised speech
 * given to [checkInputText] (AI mode).
 *
 * The scroll position is kept as a place in the text, so changing the text size, the line spacing
 * or the view size keeps the same line at the top. Text colour and line spacing are the
 * TextView's own [setTextColor] and [setLineSpacing]; mirroring is done by the callers through
 * scaleX. The stored plate settings (colour, size, line spacing, speed) are applied on creation.
 */
class ScrollTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Speed setting, as the speed seek bar gives it: 0 (slowest) to 100 (fastest). */
    private var speedRate = DEFAULT_SPEED_RATE

    /** True between [resume] and [pause] while uniform scrolling runs. */
    private var scrolling = false

    /** The wanted scroll position in px; a float so slow speeds still move. */
    private var scrollPos = 0f
    private var lastFrameTime = 0L
    private var followAnimator: ValueAnimator? = null

    /** The layout the scroll position was last taken from, to re-anchor after a relayout. */
    private var anchoredLayout: Layout? = null

    /** Text offset stored by [recordOffset], restored by [closeEditDialog]; -1 if none. */
    private var recordedOffset = -1

    /** Letters and digits of the text, lower case, for matching speech. */
    private var matchText = ""

    /** For each char of [matchText], its index in the text. */
    private var matchIndex = IntArray(0)
    private var matchSource: CharSequence? = null

    /** How far into [matchText] the speech has been followed. */
    private var spokenCursor = 0

    /** The last recognised letters and digits, compared as a whole with the text. */
    private val heard = StringBuilder()

    private val frame = object : Runnable {
        override fun run() {
            if (!scrolling) return
            val now = AnimationUtils.currentAnimationTimeMillis()
            // A long gap (the view was detached, or the thread busy) counts as one short frame,
            // so the text never jumps.
            val elapsed = (now - lastFrameTime).coerceIn(0L, MAX_FRAME_MS)
            lastFrameTime = now
            if (layout == null) {
                // Between a settings change and the next layout pass there is no text layout;
                // the position is kept and scrolling goes on after the relayout.
                postOnAnimation(this)
                return
            }
            keepAnchor()
            val end = maxScroll()
            if (scrollPos >= end) {
                // The last line is shown: uniform scrolling ends here.
                scrolling = false
                return
            }
            moveTo(scrollPos + pixelsPerSecond() * elapsed / 1000f)
            postOnAnimation(this)
        }
    }

    init {
        gravity = Gravity.TOP or Gravity.START
        isVerticalScrollBarEnabled = false
        if (!isInEditMode) {
            // The floating windows never pass the settings in, so the stored ones are read here.
            // Without a store (no MMKV yet) the view keeps the defaults.
            runCatching {
                setTextColor(CacheUtil.getPlateTextColor())
                setContentSize((CacheUtil.getPlateTextSizeAddRate() * 30 + MIN_TEXT_SIZE).toInt())
                setLineSpacing(0f, 1f + CacheUtil.getPlateLineSpaceRate() * 2)
                speedRate = CacheUtil.getPlateSpeedRate().coerceIn(0f, MAX_SPEED_RATE)
            }
        }
    }

    /**
     * Shows [content] from its top and starts following speech from its beginning. Uniform
     * scrolling, if running, goes on from the top.
     */
    fun setContentText(content: String) {
        followAnimator?.cancel()
        text = content
        clearSpeech()
        anchoredLayout = null
        recordedOffset = -1
        moveTo(0f)
    }

    /** Text size in sp, kept within the plate's range (14 to 44). */
    fun setContentSize(size: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size.coerceIn(MIN_TEXT_SIZE, MAX_TEXT_SIZE).toFloat())
    }

    /**
     * Sets the uniform speed, [rate] as the speed seek bar gives it (0 to 100). With
     * [isSetAdRate] the rate is also stored as the plate speed setting.
     */
    fun setSpeed(rate: Float, isSetAdRate: Boolean) {
        speedRate = rate.coerceIn(0f, MAX_SPEED_RATE)
        if (isSetAdRate) {
            CacheUtil.setPlateSpeedRate(speedRate)
        }
    }

    /** Starts (or goes on with) uniform scrolling from the current position. */
    fun resume() {
        scrolling = true
        run()
    }

    /**
     * Runs the scroll loop from the current position. Calling it again while running restarts
     * the loop rather than adding a second one; after [pause] it does nothing.
     */
    fun run() {
        removeCallbacks(frame)
        if (!scrolling) return
        lastFrameTime = AnimationUtils.currentAnimationTimeMillis()
        postOnAnimation(frame)
    }

    /** Stops the text where it is: uniform scrolling and any move to recognised speech. */
    fun pause() {
        scrolling = false
        removeCallbacks(frame)
        followAnimator?.cancel()
    }

    /** Stops scrolling and goes back to the top; speech is followed again from the beginning. */
    fun reset() {
        pause()
        clearSpeech()
        recordedOffset = -1
        moveTo(0f)
    }

    /**
     * Remembers the place in the text now at the top, for [closeEditDialog] to come back to after
     * the settings have been edited.
     */
    fun recordOffset() {
        recordedOffset = topOffset()
    }

    /**
     * Called when the settings dialog closes: goes back to the place stored by [recordOffset], if
     * any, then scrolls on uniformly when [needScroll], otherwise stays paused. By default the
     * current state is kept.
     */
    fun closeEditDialog(needScroll: Boolean = scrolling) {
        if (recordedOffset >= 0) {
            val offset = recordedOffset
            recordedOffset = -1
            layout?.let { moveTo(it.getLineTop(it.getLineForOffset(offset)).toFloat()) }
        }
        if (needScroll) resume() else pause()
    }

    /**
     * Follows the speaker: [inputText] is the newly recognised speech. The last few recognised
     * characters are compared (CalculateSimilarity) with every stretch of the same length of the
     * text from the part already spoken on; the most similar one, if similar enough, is where the
     * speaker is, and the line it ends on is scrolled up near the top (one line of context above).
     * Punctuation, spaces and letter case are ignored; the text only moves forward.
     */
    fun checkInputText(inputText: String) {
        val spoken = normalize(inputText)
        if (spoken.isEmpty()) return
        heard.append(spoken)
        if (heard.length > HEARD_KEEP) heard.delete(0, heard.length - HEARD_KEEP)
        buildMatchText()
        if (heard.length < MIN_MATCH || matchText.isEmpty()) return

        val piece = heard.toString()
        var best = MIN_SIMILARITY
        var found = -1
        for (end in max(spokenCursor, 1)..matchText.length) {
            val similarity = CalculateSimilarity(piece, matchText.substring(max(0, end - piece.length), end))
            // The first of equally good places wins: a repeated phrase is taken where it next comes.
            if (similarity > best) {
                best = similarity
                found = end
                if (similarity == 100.0) break
            }
        }
        if (found < 0) return
        spokenCursor = found

        val textLayout = layout ?: return
        val offset = matchIndex[spokenCursor - 1]
        val line = textLayout.getLineForOffset(offset)
        val target = textLayout.getLineTop(max(0, line - 1)).toFloat().coerceAtMost(maxScroll())
        if (target > scrollPos) smoothMoveTo(target)
    }

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y)
        // Callers may set scrollY directly (for example 0 to start over); that becomes the
        // position to scroll on from.
        scrollPos = y.toFloat()
    }

    override fun onPreDraw(): Boolean {
        // Without a movement method the TextView scrolls back to the top after each relayout;
        // the position in the text is restored instead.
        val keep = scrollPos
        val result = super.onPreDraw()
        scrollPos = keep
        keepAnchor()
        moveTo(scrollPos)
        return result
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(frame)
        followAnimator?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A window shown again goes on scrolling if it was scrolling when hidden.
        if (scrolling) run()
    }

    /** Uniform speed: 0.1 line a second at rate 0 up to 1.5 lines at rate 100. */
    private fun pixelsPerSecond(): Float {
        val linesPerSecond = MIN_LINES_PER_SECOND +
            (MAX_LINES_PER_SECOND - MIN_LINES_PER_SECOND) * speedRate / MAX_SPEED_RATE
        return lineHeight * linesPerSecond
    }

    private fun maxScroll(): Float {
        val textLayout = layout ?: return 0f
        val visible = height - totalPaddingTop - totalPaddingBottom
        return max(0, textLayout.height - visible).toFloat()
    }

    private fun moveTo(pos: Float) {
        val current = layout
        if (current == null) {
            // No layout yet (or a relayout is pending): only the wanted position is kept.
            if (pos <= 0f && scrollY != 0) super.scrollTo(0, 0)
            scrollPos = max(0f, pos)
            return
        }
        val clamped = pos.coerceIn(0f, maxScroll())
        val y = clamped.roundToInt()
        if (scrollX != 0 || scrollY != y) super.scrollTo(0, y)
        scrollPos = clamped
        anchoredLayout = current
    }

    private fun smoothMoveTo(target: Float) {
        followAnimator?.cancel()
        followAnimator = ValueAnimator.ofFloat(scrollPos, target).apply {
            duration = FOLLOW_DURATION_MS
            interpolator = DecelerateInterpolator()
            addUpdateListener { moveTo(it.animatedValue as Float) }
            start()
        }
    }

    /** After a relayout (new size, spacing or width) puts the line that was on top back there. */
    private fun keepAnchor() {
        val current = layout ?: return
        val previous = anchoredLayout
        if (previous != null && previous !== current) {
            // A move to recognised speech was aimed in the old layout.
            followAnimator?.cancel()
            val offset = previous.getLineStart(previous.getLineForVertical(scrollPos.roundToInt()))
            scrollPos = current.getLineTop(current.getLineForOffset(offset)).toFloat()
        }
        anchoredLayout = current
    }

    /** Offset of the first character of the line at the top of the view. */
    private fun topOffset(): Int {
        val textLayout = layout ?: return 0
        return textLayout.getLineStart(textLayout.getLineForVertical(scrollPos.roundToInt()))
    }

    private fun clearSpeech() {
        spokenCursor = 0
        heard.setLength(0)
    }

    private fun buildMatchText() {
        val source = text
        if (source === matchSource) return
        val builder = StringBuilder(source.length)
        val indexes = IntArray(source.length)
        for (i in source.indices) {
            val c = source[i]
            if (Character.isLetterOrDigit(c)) {
                indexes[builder.length] = i
                builder.append(Character.toLowerCase(c))
            }
        }
        matchText = builder.toString()
        matchIndex = indexes.copyOf(builder.length)
        matchSource = source
        spokenCursor = spokenCursor.coerceAtMost(matchText.length)
    }

    private fun normalize(input: String): String {
        val builder = StringBuilder(input.length)
        for (c in input) {
            if (Character.isLetterOrDigit(c)) builder.append(Character.toLowerCase(c))
        }
        return builder.toString()
    }

    private companion object {
        const val DEFAULT_SPEED_RATE = 35f
        const val MAX_SPEED_RATE = 100f
        const val MIN_LINES_PER_SECOND = 0.1f
        const val MAX_LINES_PER_SECOND = 1.5f
        const val MAX_FRAME_MS = 100L
        const val FOLLOW_DURATION_MS = 300L
        const val HEARD_KEEP = 10
        const val MIN_MATCH = 4

        /** Below this percentage the speech is taken as not found in the text. */
        const val MIN_SIMILARITY = 60.0
    }
}
