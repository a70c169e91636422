/*
 * Provides a custom tab item for the bottom tab strip library, built from the special_tab_round
 * layout with an icon, a title and a message badge. initialize loads the unchecked and checked
 * drawables and sets up the title. setChecked swaps the icon and title color, and records the
 * state in mChecked. The drawable setters use mChecked to decide whether the new image shows right
 * away. The color setters only take effect on the next setChecked call.
 */
package com.velnotix.app.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.velnotix.app.R
import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

open class SpecialTabRound @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseTabItem(
        context!!,
        attrs,
        defStyleAttr
    ) {

    /**
     * Must stay above the findViewById properties. Kotlin runs init blocks and property
     * initializers in declaration order, so moving it below would look up views before they are
     * inflated.
     */
    init {
        LayoutInflater.from(context!!).inflate(R.layout.special_tab_round, this, true)
    }

    private val mIcon: ImageView = findViewById(R.id.icon)
    private val tab: FrameLayout = findViewById(R.id.tab)
    private val mTitle: TextView = findViewById(R.id.title)
    private val mMessages: RoundMessageView = findViewById(R.id.messages)

    private var mDefaultDrawable: Drawable? = null
    private var mCheckedDrawable: Drawable? = null
    /**
     * Both colors start equal, so checked and unchecked titles look the same until the setters
     * change them.
     */
    private var mDefaultTextColor = 0x56000000
    private var mCheckedTextColor = 0x56000000

    private var mChecked = false

    private fun dp2px(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
    }

    override fun getTitle(): String {
        return mTitle.text.toString()
    }

    override fun setTitle(title: String) {
        mTitle.text = title
    }

    fun initialize(@DrawableRes drawable: Int, @DrawableRes checkedDrawable: Int, title: String?) {
        // A drawable id of 0 hides the icon and leaves both drawables null. checkedDrawable is
        // loaded only when drawable is non-zero.
        if (drawable != 0) {
            mDefaultDrawable = ContextCompat.getDrawable(context, drawable)
            mCheckedDrawable = ContextCompat.getDrawable(context, checkedDrawable)
        } else {
            mIcon.visibility = View.GONE
        }

        // A null title hides the title view, while an empty string still shows it.
        if (null != title) {
            mTitle.visibility = View.VISIBLE
            mTitle.text = title
        } else {
            mTitle.visibility = View.GONE
        }
    }

    override fun setChecked(checked: Boolean) {
        if (checked) {
            // Applied even when null, which clears the icon. The default drawable below is applied
            // only when it is non-null.
            mIcon.setImageDrawable(mCheckedDrawable)
            mTitle.setTextColor(mCheckedTextColor)
        } else {
            if (mDefaultDrawable != null) {
                mIcon.setImageDrawable(mDefaultDrawable)
            }
            mTitle.setTextColor(mDefaultTextColor)
        }
        mChecked = checked
    }

    override fun setDefaultDrawable(drawable: Drawable) {
        mDefaultDrawable = drawable
        if (!mChecked) {
            mIcon.setImageDrawable(drawable)
        }
    }

    override fun setHasMessage(hasMessage: Boolean) {
        mMessages.setHasMessage(hasMessage)
    }

    override fun setMessageNumber(number: Int) {
        mMessages.messageNumber = number
    }

    override fun setSelectedDrawable(drawable: Drawable) {
        mCheckedDrawable = drawable
        if (mChecked) {
            mIcon.setImageDrawable(drawable)
        }
    }

    fun setTextCheckedColor(@ColorInt color: Int) {
        mCheckedTextColor = color
    }

    fun setTextDefaultColor(@ColorInt color: Int) {
        mDefaultTextColor = color
    }

    fun setTitleSize(textSize: Float) {
        mTitle.textSize = textSize
    }
}
