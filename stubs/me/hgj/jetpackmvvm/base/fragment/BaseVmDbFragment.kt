// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), written from this app's callers.
package me.hgj.jetpackmvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.DEFAULT_LOADING_MESSAGE
import me.hgj.jetpackmvvm.base.LoadingDialog
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Fragment that inflates the data binding [DB] into its container and creates its own view model
 * [VM]; calls initView, createObserver and initData once the view exists, and lazyLoadData on the
 * first onResume.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB
    lateinit var mActivity: AppCompatActivity

    private var loadingDialog: LoadingDialog? = null
    private var firstResume = true

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    open fun initData() {}

    open fun lazyLoadData() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Generated bindings have a static inflate(LayoutInflater, ViewGroup, boolean).
        val dbClass = typeArgument<DB>(BaseVmDbFragment::class.java, 1)
        val inflate = dbClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        mDatabind = inflate.invoke(null, inflater, container, false) as DB
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDatabind.lifecycleOwner = viewLifecycleOwner
        mViewModel = ViewModelProvider(this)[typeArgument<VM>(BaseVmDbFragment::class.java, 0)]
        observeLoadingChange()

        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            lazyLoadData()
        }
    }

    private fun observeLoadingChange() {
        val change = mViewModel.loadingChange
        change.showDialog.observeInFragment(this, Observer<Any?> {
            val dialog = loadingDialog ?: LoadingDialog(mActivity).also { d -> loadingDialog = d }
            dialog.show(it?.toString() ?: DEFAULT_LOADING_MESSAGE)
        })
        change.dismissDialog.observeInFragment(this, Observer<Any?> { loadingDialog?.dismiss() })
        change.finishActivity.observeInFragment(this, Observer<Any?> { mActivity.finish() })
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }
}
