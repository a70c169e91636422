package com.velnotix.app.ui.activity.verifyCode

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.velnotix.app.R

/**
 * Entry for an SMS verification code: one box per digit, each with an underline that takes the
 * focus colour while its box has the focus. Typing moves on to the next box, delete on an empty
 * box goes back, and a pasted or autofilled code is spread over the boxes. Once every box holds a
 * digit the code is handed to the [InputCompleteListener].
 *
 * Styleable VerifyEditText: inputCount (boxes, default 4), inputSpace (between boxes),
 * underlineHeight, underlineSpace (between digit and underline), defaultColor, focusColor,
 * mTextSize and cursorDrawable (used from Android 10).
 */
class VerifyEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Gets the whole code once every box is filled. */
    fun interface InputCompleteListener {
        fun inputComplete(et: VerifyEditText, content: String)
    }

    private val boxes = ArrayList<EditText>()
    private val underlines = ArrayList<View>()
    private val defaultColor: Int
    private val focusColor: Int
    private var listener: InputCompleteListener? = null

    /** True while the boxes are changed here, so the watchers leave them alone. */
    private var updating = false

    init {
        val density = resources.displayMetrics.density
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyEditText)
        val inputCount = typedArray.getInt(R.styleable.VerifyEditText_inputCount, DEFAULT_INPUT_COUNT)
        val inputSpace = typedArray.getDimensionPixelSize(
            R.styleable.VerifyEditText_inputSpace, (DEFAULT_INPUT_SPACE_DP * density).toInt()
        )
        val underlineHeight = typedArray.getDimensionPixelSize(
            R.styleable.VerifyEditText_underlineHeight, (DEFAULT_UNDERLINE_HEIGHT_DP * density).toInt()
        ).coerceAtLeast(1)
        val underlineSpace = typedArray.getDimensionPixelSize(
            R.styleable.VerifyEditText_underlineSpace, (DEFAULT_UNDERLINE_SPACE_DP * density).toInt()
        )
        defaultColor = typedArray.getColor(
            R.styleable.VerifyEditText_defaultColor, ContextCompat.getColor(context, R.color.colorDefault)
        )
        focusColor = typedArray.getColor(
            R.styleable.VerifyEditText_focusColor, ContextCompat.getColor(context, R.color.colorFocus)
        )
        val textSize = typedArray.getDimension(
            R.styleable.VerifyEditText_mTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP, resources.displayMetrics)
        )
        val cursorDrawable = typedArray.getResourceId(R.styleable.VerifyEditText_cursorDrawable, 0)
        typedArray.recycle()

        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        for (index in 0 until inputCount.coerceAtLeast(1)) {
            val box = createBox(index, textSize, underlineSpace, cursorDrawable)
            val underline = View(context).apply { setBackgroundColor(defaultColor) }
            val cell = FrameLayout(context).apply {
                addView(box, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
                ))
                addView(underline, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, underlineHeight, Gravity.BOTTOM
                ))
            }
            addView(cell, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                marginStart = if (index == 0) 0 else inputSpace
            })
            boxes.add(box)
            underlines.add(underline)
        }
    }

    /** Sets (or with null removes) the listener told when the code is complete. */
    fun setInputCompleteListener(listener: InputCompleteListener?) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun createBox(index: Int, textSize: Float, underlineSpace: Int, cursorDrawable: Int): EditText {
        val box = AppCompatEditText(context)
        box.background = null
        box.gravity = Gravity.CENTER
        box.inputType = InputType.TYPE_CLASS_NUMBER
        box.setTextColor(ContextCompat.getColor(context, R.color.color_333))
        box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        box.setPadding(0, 0, 0, underlineSpace)
        if (cursorDrawable != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            box.setTextCursorDrawable(cursorDrawable)
        }
        box.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (!updating) onBoxChanged(index, s.toString())
            }
        })
        box.setOnFocusChangeListener { _, _ -> refreshUnderlines() }
        box.setOnKeyListener { _, keyCode, event ->
            // Delete on an empty box clears the one before it and moves there.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                box.text.isNullOrEmpty() && index > 0
            ) {
                val previous = boxes[index - 1]
                updating = true
                previous.text?.clear()
                updating = false
                previous.requestFocus()
                true
            } else {
                false
            }
        }
        box.setOnTouchListener { _, event ->
            // A tap anywhere goes to the first empty box (or the last one when all are filled).
            if (event.action == MotionEvent.ACTION_UP) {
                val target = boxes.firstOrNull { it.text.isNullOrEmpty() } ?: boxes.last()
                target.requestFocus()
                target.setSelection(target.text?.length ?: 0)
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
            }
            true
        }
        return box
    }

    /** Keeps one digit per box: extra typed or pasted digits flow into the boxes after it. */
    private fun onBoxChanged(index: Int, value: String) {
        val digits = value.filter { it.isDigit() }
        updating = true
        var last = index
        if (digits.isEmpty()) {
            boxes[index].text?.clear()
        } else {
            // With a digit already there and another typed, the old one stays and the new one
            // moves on; a pasted code fills this box and the ones after.
            var position = index
            for (digit in digits) {
                if (position >= boxes.size) break
                boxes[position].setText(digit.toString())
                last = position
                position++
            }
        }
        updating = false

        if (digits.isNotEmpty()) {
            val next = if (last + 1 < boxes.size) boxes[last + 1] else boxes[last]
            next.requestFocus()
            next.setSelection(next.text?.length ?: 0)
        }
        refreshUnderlines()

        val content = boxes.joinToString("") { it.text?.toString().orEmpty() }
        if (content.length == boxes.size) {
            listener?.inputComplete(this, content)
        }
    }

    private fun refreshUnderlines() {
        boxes.forEachIndexed { i, box ->
            underlines[i].setBackgroundColor(if (box.isFocused) focusColor else defaultColor)
        }
    }

    private companion object {
        const val DEFAULT_INPUT_COUNT = 4
        const val DEFAULT_INPUT_SPACE_DP = 15f
        const val DEFAULT_UNDERLINE_HEIGHT_DP = 1f
        const val DEFAULT_UNDERLINE_SPACE_DP = 8f
        const val DEFAULT_TEXT_SIZE_SP = 24f
    }
}
