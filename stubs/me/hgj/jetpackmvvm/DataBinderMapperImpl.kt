// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), written from this app's callers.
package me.hgj.jetpackmvvm

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Data-binding mapper of this library. The library has no layouts of its own, so it resolves
 * nothing; the app's mapper lists it through collectDependencies.
 */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View?, layoutId: Int): ViewDataBinding? = null

    override fun getDataBinder(
        component: DataBindingComponent?,
        views: Array<out View>?,
        layoutId: Int
    ): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
