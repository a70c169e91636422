// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), written from this app's callers.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.DEFAULT_LOADING_MESSAGE
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import retrofit2.HttpException

/**
 * Runs the API call [block] on the IO dispatcher. A response whose isSucces() is true hands its
 * data to [success]; a failed response or a thrown exception reaches [error] as an AppException.
 * Both callbacks run on the main thread. With [isShowDialog] the screen shows its loading dialog
 * until the call ends.
 *
 * The data is passed as `T?`: a server may send no data (Gson then leaves it null whatever T
 * says), and a Kotlin lambda with a non-null parameter would throw on it.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T?) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.setValue(DEFAULT_LOADING_MESSAGE)
    val outcome = try {
        val response = withContext(Dispatchers.IO) { block() }
        if (response.isSucces()) {
            Result.success<T?>(response.getResponseData())
        } else {
            Result.failure(AppException(response.getResponseCode(), response.getResponseMsg()))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    } finally {
        if (isShowDialog) loadingChange.dismissDialog.setValue(true)
    }
    outcome.fold(success) { error(it.toAppException()) }
}

/**
 * Runs [block] on the IO dispatcher and passes its result to [success], or what it threw to
 * [error], on the main thread.
 */
fun <T> BaseViewModel.launch(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {}
): Job = viewModelScope.launch {
    val outcome = try {
        Result.success(withContext(Dispatchers.IO) { block() })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    outcome.fold(success, error)
}

private fun Throwable.toAppException(): AppException = when (this) {
    is AppException -> this
    is HttpException -> AppException(code(), message(), this)
    else -> AppException(-1, message ?: toString(), this)
}
