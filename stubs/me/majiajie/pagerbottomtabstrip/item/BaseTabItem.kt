// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), written from this app's callers.
package me.majiajie.pagerbottomtabstrip.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * One tab in a [me.majiajie.pagerbottomtabstrip.PageNavigationView]. Subclasses inflate their own
 * content into this frame; the navigation view only calls [setChecked] when the selection moves.
 */
abstract class BaseTabItem(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    abstract fun setChecked(checked: Boolean)

    abstract fun setMessageNumber(number: Int)

    abstract fun setHasMessage(hasMessage: Boolean)

    abstract fun setTitle(title: String)

    abstract fun getTitle(): String

    abstract fun setDefaultDrawable(drawable: Drawable)

    abstract fun setSelectedDrawable(drawable: Drawable)
}
