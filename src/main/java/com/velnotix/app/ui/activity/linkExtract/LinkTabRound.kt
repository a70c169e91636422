/*
 * A tab item for the bottom tab strip that inflates its own layout and keeps a title label plus
 * two alternative image layouts. initialize sets the title and the tab's index; setChecked then
 * colours the title with the checked or default colour and shows the first or second layout
 * depending on that index. Colour and drawable setters only store values, so colour changes appear
 * at the next setChecked call. Call initialize before the strip first calls setChecked, because
 * setChecked reads the stored index.
 */
package com.velnotix.app.ui.activity.linkExtract

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.velnotix.app.R
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

class LinkTabRound : BaseTabItem {
    /**
     * Visible when mIndex is 0 and hidden otherwise; mTab2ImageView follows the opposite rule.
     */
    private val mTab1ImageView: View
    private val mTab2ImageView: View
    private val tab: FrameLayout
    private val mTitle: TextView
    /**
     * 默认图标
     */
    private var mDefaultDrawable: Drawable? = null

    /**
     * 选中的图标
     */
    private var mCheckedDrawable: Drawable? = null

    /**
     * 默认文字颜色
     */
    @ColorInt
    private var mDefaultTextColor = 1442840576

    /**
     * 选中文后颜色
     */
    @ColorInt
    private var mCheckedTextColor = 1442840576
    /**
     * Holds the last value passed to setChecked.
     */
    private var mChecked = false
    /**
     * Set through initialize and defaults to 0, which selects the first layout.
     */
    private var mIndex = 0
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The constructors accept a nullable context, but the !! here throws a NullPointerException
     * when it is null.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        // The layout is attached to this view, so the findViewById lookups below can only succeed
        // after this call.
        LayoutInflater.from(context).inflate(R.layout.link_tab_round, this, true)

        mTab1ImageView = findViewById(R.id.tab1_layout)
        mTab2ImageView = findViewById(R.id.tab2_layout)
        tab = findViewById(R.id.tab)
        mTitle = findViewById(R.id.title)
    }

    private fun dp2px(dp: Int): Int {
        val r: Resources = getResources()
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), r.displayMetrics).toInt()
    }

    /**
     * The title colour follows checked, while the visible layout depends only on mIndex.
     */
    override fun setChecked(checked: Boolean) {
        if (checked) {
            mTitle.setTextColor(mCheckedTextColor)
        } else {
            mTitle.setTextColor(mDefaultTextColor)
        }
        // For example, index 1 hides tab1_layout and shows tab2_layout whether or not the tab is
        // checked.
        if (mIndex == 0) {
            mTab1ImageView.setVisibility(View.VISIBLE)
            mTab2ImageView.setVisibility(View.GONE)

        } else {
            mTab1ImageView.setVisibility(View.GONE)
            mTab2ImageView.setVisibility(View.VISIBLE)
        }
        mChecked = checked
    }

    /**
     * Reads the label's current text, so it reflects the latest initialize or setTitle call.
     */
    override fun getTitle(): String {
        return mTitle.getText().toString()
    }

    /**
     * 初始化:设置页签标题，选中和未选中的图标
     *
     * @param drawableRes        未选中时显示的图标
     * @param checkedDrawableRes 选中状态显示的图标
     * @param title              标题
     */
    fun initialize(
        @DrawableRes drawableRes: Int,
        @DrawableRes checkedDrawableRes: Int,
        title: String?,
        index: Int = 0
    ) {
        mDefaultDrawable = ContextCompat.getDrawable(context, drawableRes)
        mCheckedDrawable = ContextCompat.getDrawable(context, checkedDrawableRes)
        mTitle.text = title
        // Any nonzero index, not just 1, selects the second layout in setChecked.
        mIndex = index
    }

    /**
     * Message badges and counts have no visible effect on this tab.
     */
    override fun setHasMessage(hasMessage: Boolean) {

    }

    override fun setMessageNumber(number: Int) {
    }

    override fun setDefaultDrawable(drawable: Drawable) {
        mDefaultDrawable = drawable
    }

    override fun setSelectedDrawable(drawable: Drawable) {
        mCheckedDrawable = drawable
    }

    override fun setTitle(title: String) {
        mTitle.text = title
    }

    /**
     * 设置选中文字颜色
     */
    fun setTextCheckedColor(@ColorInt color: Int) {
        // Both colour setters only store the colour; the label repaints at the next setChecked.
        mCheckedTextColor = color
    }

    /**
     * 设置未选中文字颜色
     */
    fun setTextDefaultColor(@ColorInt color: Int) {
        mDefaultTextColor = color
    }
}
