/*
 * Wraps each OkHttp call to time it and, unless its URL contains a registered filter string, log
 * the request and response through the callback set by configLog. The response body is read in
 * full and handed back as a new body: the original text when it looks like JSON, otherwise a
 * serialized ResponseBean error. Filters live in companion state, so every instance shares them.
 */
package com.fenvedor.hzd.blue.retrofit

import com.google.gson.Gson

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

import unnamed.ResponseBean

class CustLogInterceptor : Interceptor {
    companion object {
        /**
         * Until configLog replaces this, every log call is dropped.
         */
        var logMethod: (String, String) -> Unit = { _, _ -> }
        val logTag = CustLogInterceptor::class.java.simpleName
        fun configLog(method: (String, String) -> Unit) {
            logMethod = method
        }

        fun log(msg: String) {
            logMethod(logTag, msg)
        }

        // Requests whose URL contains one of these entries are passed through without logging.
        var filters: MutableList<String>? = null

        @JvmStatic
        fun addFilter(vararg urls: String) {
            // The list is created on demand so addFilter works before any interceptor exists, and
            // duplicates are skipped.
            if (filters == null) {
                filters = mutableListOf()
            }
            urls.forEach {
                if (filters?.contains(it) == false) {
                    filters?.add(it)
                }
            }
        }
    }

    init {
        filters = filters ?: mutableListOf()
    }

    private fun requestBodyToString(request: Request): String {
        return try {
            // The body is written into a fresh buffer and read back as UTF-8, so a request without
            // a body yields an empty string.
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body()?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startNs = System.nanoTime()
        // The call proceeds before the filter check, so filtered URLs are still sent, and their
        // response comes back unread.
        var response = chain.proceed(request)
        val url = request.url().toString()
        filters?.forEach {
            if (url.contains(it)) {
                return response
            }
        }
        // Timing stops before the body is read, so its download time is not counted.
        val endNs = System.nanoTime()
        val body = response.body()!!
        val mediaType = body.contentType()
        var responseBodyString = body.string() ?: throw Exception("resp is null")
        // Only the first and last characters are checked, after trimming surrounding whitespace,
        // so "{}\n" counts as JSON.
        val trimmedBody = responseBodyString.trim()
        val isJson = (trimmedBody.startsWith('{') && trimmedBody.endsWith('}')) || (trimmedBody.startsWith('[') && trimmedBody.endsWith(']'))
        var responseBody: ResponseBody
        // A body that is not JSON is replaced by an error bean so callers can still parse it.
        if (!isJson) {
            val bean = ResponseBean<Any>()
            bean.code = -11111
            bean.data = null
            bean.msg = "resp invalid json"
            responseBody = ResponseBody.create(mediaType, Gson().toJson(bean))
        } else {
            responseBody = ResponseBody.create(mediaType, responseBodyString)
        }
        val logMsg = "%n>>> request %s%n%s%s%s%n<<< in %.1fms%n%s%n%n"
        val connection = chain.connection() ?: ""
        // Dividing by 1e6 turns nanoseconds into milliseconds, so 2500000 ns logs as 2.5ms. The
        // raw body text is logged even when the caller gets the error bean.
        val logMsgFormat = String.format(logMsg, request.url(), connection, request.headers(), requestBodyToString(request), (endNs - startNs) / 1e6, responseBodyString)
        log(logMsgFormat)

        // string() consumed the original body, so the response must carry the rebuilt one.
        response = response.newBuilder().body(responseBody).build()
        return response
    }
}
