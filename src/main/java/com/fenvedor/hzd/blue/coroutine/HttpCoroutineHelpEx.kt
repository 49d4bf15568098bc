/*
 * Wraps coroutine launches so that an exception from the block is caught, printed, optionally
 * shown as a toast and passed to a fail callback instead of propagating. check and checkCanNull
 * turn a BaseResponse into its data or throw a ResponseException, which checkToastResponseError
 * later recognises. Network exceptions go to checkToastNetWorkError. The ViewModel and
 * LifecycleOwner variants each pick a scope and hand off to safeLaunch, and two file-level flags
 * supply some of their default toast switches.
 */
package com.fenvedor.hzd.blue.coroutine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvedor.hzd.blue.BaseResponse
import com.fenvedor.hzd.blue.ResponseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.HttpException
import unnamed.CloseableCoroutineScope
import unnamed.ToastUtils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * These flags are read as default argument values, so a setter call only affects launches started
 * afterwards. safeAsync and safeLaunch do not read them and default to true.
 */
private var GLOBAL_TOAST_NETWORK_ERROR = true
private var GLOBAL_TOAST_RESPONSE_ERROR = true

fun <T> BaseResponse<T>.check(): T {
    // A failed response throws with its code, or -1 when the code is null.
    if (!isResponse)
        throw ResponseException(
            code ?: -1,
            msg
        )
    // A successful response with null data still throws, so callers always get a non-null T. Use
    // checkCanNull when empty data is valid.
    return data ?: throw ResponseException(
        -1,
        "response data is null"
    )
}

fun <T> BaseResponse<T>.checkCanNull(): T? {
    if (!isResponse)
        throw ResponseException(
            code ?: -1,
            msg
        )
    return data
}


/**
 * Only the listed network types produce a toast. Any other Throwable, including ResponseException,
 * is ignored here.
 */
fun checkToastNetWorkError(t: Throwable) {
    when (t) {
        is SocketTimeoutException -> {

            ToastUtils.show("连接超时")
        }
        is ConnectException -> {

            ToastUtils.show("连接超时")
        }
        is UnknownHostException -> {

            ToastUtils.show("Host 错误")
        }
        is HttpException -> {
            // Codes 401 and 404 show the bare status number, for example "404". Every other HTTP
            // code shows the generic message.
            when (t.code()) {
                401 -> {

                    ToastUtils.show(t.code().toString())
                }
                404 -> {

                    ToastUtils.show(t.code().toString())
                }
                else -> {

                    ToastUtils.show("连接错误")
                }
            }



        }
    }
}

fun checkToastResponseError(t: Throwable) {
    if (t is ResponseException) {
        ToastUtils.show(t.responseMessage)
    }
}

fun setGlobalToastNetworkError(globalToastNetworkError: Boolean) {
    GLOBAL_TOAST_NETWORK_ERROR = globalToastNetworkError
}

fun setGlobalToastResponseError(globalToastResponseError: Boolean) {
    GLOBAL_TOAST_RESPONSE_ERROR = globalToastResponseError
}

/**
 * Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
 */
fun ViewModel.launch(
    block: suspend CoroutineScope.() -> Unit,
    fail: (exception: Throwable) -> Unit = {},
    toastNetWorkError: Boolean = GLOBAL_TOAST_NETWORK_ERROR,
    toastResponseError: Boolean = GLOBAL_TOAST_RESPONSE_ERROR
) = viewModelScope.safeLaunch(block, fail, toastNetWorkError, toastResponseError)

/**
 * 启动一个 [async] ,同时捕获异常
 */
fun <T> CoroutineScope.safeAsync(
    block: suspend () -> T,
    fail: ((Throwable) -> Unit) = {},
    toastNetWorkError: Boolean = true,
    toastResponseError: Boolean = true
) = async {
    // On failure the Deferred completes with null instead of throwing, so await yields T? and
    // callers must handle null.
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()

        if (toastNetWorkError)
            checkToastNetWorkError(e)
        if (toastResponseError)
            checkToastResponseError(e)

        // fail runs after any toasts, so a callback that shows its own UI appears after them.
        fail(e)
        null
    }
}

/**
 * 启动一个 [launch] ,同时捕获异常
 */
fun CoroutineScope.safeLaunch(
    block: suspend (coroutineScope: CoroutineScope) -> Unit,
    fail: ((Throwable) -> Unit) = {},
    toastNetWorkError: Boolean = true,
    toastResponseError: Boolean = true
) = launch {
    try {
        // The launched coroutine's own scope is passed in, so the block can start child work
        // inside it.
        block(this)
    } catch (e: Throwable) {
        e.printStackTrace()

        if (toastNetWorkError)
            checkToastNetWorkError(e)
        if (toastResponseError)
            checkToastResponseError(e)
        fail(e)
    }
}

/**
 * 在主线程中启动一个 [launch] ,同时捕获异常
 *
 */
fun LifecycleOwner.launch(
    block: suspend (coroutineScope: CoroutineScope) -> Unit,
    fail: (exception: Throwable) -> Unit = {},
    toastNetWorkError: Boolean = GLOBAL_TOAST_NETWORK_ERROR,
    toastResponseError: Boolean = true
): Job {
    // Each call gets a fresh main-dispatcher scope. Its SupervisorJob keeps one failed child from
    // cancelling its siblings.
    val coroutineScope = CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main)
    val job = coroutineScope.safeLaunch(block, fail, toastNetWorkError, toastResponseError)
    object : BaseSimpleLifecycleObserver(this) {
        // When the owner reaches onDestroy, this call's scope is closed, which ties the returned
        // job to the owner's lifecycle.
        override fun onDestroy() {
            super.onDestroy()
            coroutineScope.close()
        }
    }
    return job
}
