// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), written from this app's callers.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData for one-off events: an observer gets only the values set after it was
 * registered (no replay of an older value), each at most once.
 *
 * Observers take `T & Any` so that an `Observer<String>` fits an `EventLiveData<String?>`
 * (WebActivity passes one). A lambda observer therefore has a non-null parameter and throws if
 * null is posted; an `Observer<Any?>` or `Observer<X?>` receives null fine.
 */
class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T & Any>) {
        observe(activity, once(observer))
    }

    fun observeInFragment(fragment: Fragment, observer: Observer<in T & Any>) {
        observe(fragment.viewLifecycleOwner, once(observer))
    }

    @Suppress("UNCHECKED_CAST")
    private fun once(observer: Observer<in T & Any>): Observer<T> {
        var seen = version
        val target = observer as Observer<Any?>
        return Observer { value ->
            if (version > seen) {
                seen = version
                target.onChanged(value)
            }
        }
    }
}
