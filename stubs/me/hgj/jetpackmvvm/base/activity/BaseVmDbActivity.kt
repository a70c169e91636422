// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), written from this app's callers.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.DEFAULT_LOADING_MESSAGE
import me.hgj.jetpackmvvm.base.LoadingDialog
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Activity that inflates the data binding [DB] and creates the view model [VM] named by its
 * type arguments, then calls initView, createObserver and initData.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB

    private var loadingDialog: LoadingDialog? = null

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Generated bindings have a static inflate(LayoutInflater).
        val dbClass = typeArgument<DB>(BaseVmDbActivity::class.java, 1)
        @Suppress("UNCHECKED_CAST")
        mDatabind = dbClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as DB
        mDatabind.lifecycleOwner = this
        setContentView(mDatabind.root)

        mViewModel = ViewModelProvider(this)[typeArgument<VM>(BaseVmDbActivity::class.java, 0)]
        observeLoadingChange()

        initView(savedInstanceState)
        createObserver()
        initData()
    }

    private fun observeLoadingChange() {
        val change = mViewModel.loadingChange
        // Observer<Any?>: the values are not read, and finishActivity may carry null.
        change.showDialog.observeInActivity(this, Observer<Any?> { showLoading(it?.toString() ?: DEFAULT_LOADING_MESSAGE) })
        change.dismissDialog.observeInActivity(this, Observer<Any?> { dismissLoading() })
        change.finishActivity.observeInActivity(this, Observer<Any?> { finish() })
    }

    fun showLoading(message: String = DEFAULT_LOADING_MESSAGE) {
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        dialog.show(message)
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        dismissLoading()
        loadingDialog = null
        super.onDestroy()
    }
}
