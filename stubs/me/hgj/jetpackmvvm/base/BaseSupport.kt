// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), written from this app's callers.
package me.hgj.jetpackmvvm.base

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal const val DEFAULT_LOADING_MESSAGE = "请求网络中..."

/**
 * The class given as type argument [index] of the generic superclass [base] of this object,
 * e.g. the VM or DB of `class X : BaseVmDbActivity<VM, DB>()`.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(base: Class<*>, index: Int): Class<T> {
    var type: Type? = javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType && type.rawType == base) {
            return when (val arg = type.actualTypeArguments[index]) {
                is Class<*> -> arg as Class<T>
                is ParameterizedType -> arg.rawType as Class<T>
                else -> error("${javaClass.name}: type argument $index of ${base.simpleName} is not a class")
            }
        }
        type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
    }
    error("${javaClass.name} does not extend ${base.simpleName}")
}

/** A plain spinner-and-text dialog shown while a request runs. */
internal class LoadingDialog(context: Context) {
    private val text = TextView(context)
    private val dialog: AlertDialog

    init {
        val pad = (24 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(ProgressBar(context))
            addView(text.apply { setPadding(pad, 0, 0, 0) })
        }
        dialog = AlertDialog.Builder(context).setView(content).create()
        dialog.setCanceledOnTouchOutside(false)
    }

    fun show(message: String) {
        text.text = message
        if (!dialog.isShowing) dialog.show()
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
