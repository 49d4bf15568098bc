/*
 * Starts a payment request through CMBApi as soon as the activity is created, using the request
 * string and key passed in the starting intent, and closes the screen once a result arrives.
 * onCreate reads both extras, builds cmbApi with createCMBAPI, then autoJump builds a request with
 * getCMBRequest and sends it. Returning intents reach cmbApi.handleIntent with this activity as
 * the CMBEventHandler, so onResp can log the response code and finish. isFirst lets onResume close
 * the screen on a later resume when the bank app is installed. Non-prod builds swap in the test
 * app ID and test constants.
 */
package com.fenvedor.hzd.cmb

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import unnamed.CMBApi
import cmbapi.CMBEventHandler
import cmbapi.CMBRequest
import cmbapi.CMBResponse
import com.fenvedor.hzd.bean.AppConfig
import com.fenvedor.hzd.config.Constant
import com.fenvedor.hzd.config.ConstantStaticData
import unnamed.LogUtil
import unnamed.a2

class CMBPayActivity : AppCompatActivity(), CMBEventHandler {
    val TAG by lazy { CMBPayActivity::class.java.simpleName }
    lateinit var cmbApi: CMBApi
    var REQUESTDATA_CMB_PAY = ""
    val CMD_APPID_KEY_TEST by lazy { "YOUR_CMB_TEST_APP_ID" }
    var REQUESTDATA_CMB_PAY_KEY = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirst = true
        // The !! throws NullPointerException if an extra is missing, while an empty string gets
        // through and makes autoJump finish.
        REQUESTDATA_CMB_PAY = intent.getStringExtra(ConstantStaticData.INTENT_CMB_PAY_CONTENT)!!
        REQUESTDATA_CMB_PAY_KEY = intent.getStringExtra(ConstantStaticData.INTENT_CMB_PAY_KEY)!!
        // Must run before autoJump because cmbApi is lateinit, and reading it earlier throws
        // UninitializedPropertyAccessException.
        createCMBAPI()
        autoJump(REQUESTDATA_CMB_PAY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // data may be null and is passed on unchanged.
        cmbApi.handleIntent(data, this)
    }

    private fun checkCMBApp(): Boolean {
        var result = false
        if (cmbApi.isCMBAppInstalled()) {
            LogUtil.i(TAG, "招行App已经安装")
            result = true
        } else {
            LogUtil.i(TAG, "还没有安装招行App")
        }
        return result
    }

    private fun createCMBAPI() {
        cmbApi = a2.createCMBAPI(
            this,
            if (AppConfig.isNotProd()) CMD_APPID_KEY_TEST else REQUESTDATA_CMB_PAY_KEY
        )
        // Lets the SDK inspect the intent that launched this activity.
        cmbApi.handleIntent(intent, this)
    }

    private fun jumpToCMBApp() {
        // Sends an empty first field, not the intent payload.
        val wReq = getCMBRequest("")
        if (TextUtils.isEmpty(wReq.b)) {
            LogUtil.i(TAG, "招商银行调用失败,cmbJumpUrl不能为空")
            return
        }
        // Blanks field c so that only field b is filled when the request is sent.
        wReq.c = ""
        try {
            cmbApi.sendReq(wReq)
        } catch (ex: IllegalArgumentException) {
            LogUtil.i(TAG, "已安装招商银行app，跳转招商银行app: $ex")
        }
    }

    fun autoJump(reqData: String) {
        if (TextUtils.isEmpty(reqData)) {
            LogUtil.i(TAG, "招商银行调用失败,参数为空")
            finish()
            return
        }
        val wReq = getCMBRequest(reqData)
        // Rejects the request only when both c and b are empty; one filled field is enough to
        // send.
        if (TextUtils.isEmpty(wReq.c) && TextUtils.isEmpty(wReq.b)) {
            LogUtil.i(TAG, "招商银行调用失败,cmbJumpUrl,h5Url不能同时为空")
            finish()
            return
        }
        try {
            cmbApi.sendReq(wReq)
        } catch (ex: IllegalArgumentException) {
            LogUtil.i(TAG, "招商银行调用失败：$ex")
            // Finishes only on IllegalArgumentException; after a successful send the screen stays
            // open until onResp or a later onResume closes it.
            finish()
        }
    }

    /**
     * Builds a fresh request on each call, choosing test or production constants by
     * AppConfig.isNotProd.
     */
    fun getCMBRequest(reqData: String): CMBRequest {
        val wReq = CMBRequest()
        wReq.a = reqData
        wReq.b =
            if (AppConfig.isNotProd()) Constant.CMBURL_CMB_PAY_TEST else Constant.CMBURL_CMB_PAY
        wReq.c =
            if (AppConfig.isNotProd()) Constant.H5URL_CMB_PAY_TEST else Constant.H5URL_CMB_PAY
        wReq.d = Constant.METHOD_CMB_PAY
        wReq.e = true
        return wReq
    }

    fun jumpCMBPay() {
        if (checkCMBApp()) {
            jumpToCMBApp()
        } else {
            jumpToH5web()
        }
    }

    fun jumpToH5web() {
        val wReq = getCMBRequest("")
        if (TextUtils.isEmpty(wReq.c)) {
            LogUtil.i(TAG, "招商银行调用失败,h5Url不能为空")
            return
        }
        // Mirror of jumpToCMBApp, with b blanked so that only c is filled.
        wReq.b = ""
        try {
            cmbApi.sendReq(wReq)
        } catch (ex: IllegalArgumentException) {
            LogUtil.i(TAG, "未安装，跳转网页:$ex")
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so that getIntent returns it from now on.
        setIntent(intent)
        cmbApi.handleIntent(intent, this)
    }

    override fun onResp(cmbResponse: CMBResponse) {
        LogUtil.i(TAG, "招商银行handler回调-onResp 进入 respCode：${cmbResponse.a}")
        // Response codes reported by the CMB SDK
        when (cmbResponse.a) {
            0 -> LogUtil.i(
                TAG,
                "支付成功 招商银行handler回调-onResp responseMSG:${cmbResponse.b}"
            )
            8 -> LogUtil.i(
                TAG,
                "用户取消 招商银行handler回调-onResp responseMSG:${cmbResponse.b}"
            )
            -1 -> LogUtil.i(
                TAG,
                "支付失败 招商银行handler回调-onResp responseMSG:${cmbResponse.b}"
            )
            9 -> LogUtil.i(
                TAG,
                "网络异常 招商银行handler回调-onResp responseMSG:${cmbResponse.b}"
            )
            -2 -> LogUtil.i(
                TAG,
                "参数不正确 招商银行handler回调-onResp responseMSG:${cmbResponse.b}"
            )
            -3 -> LogUtil.i(
                TAG,
                "支付状态未知 招商银行handler回调-onResp responseMSG:${cmbResponse.b}"
            )
            1 -> LogUtil.i(
                TAG,
                "签约成功 招商银行handler回调-onResp responseMSG:${cmbResponse.b}"
            )
            2 -> LogUtil.i(
                TAG,
                "签约失败 招商银行handler回调-onResp responseMSG:${cmbResponse.b}"
            )
            3 -> LogUtil.i(
                TAG,
                "签约状态未知 招商银行handler回调-onResp responseMSG:${cmbResponse.b}"
            )
        }
        // Runs for every code, including any that has no branch above.
        finish()
    }

    var isFirst = true
    override fun onResume() {
        super.onResume()
        LogUtil.i(TAG, "招商银行handler回调-onResp 进入:onResume")
        // Skip the first resume; on later ones close if the CMB app is installed
        if (isFirst) {
            isFirst = false
        } else if (checkCMBApp()) {
            finish()
        }
    }

    companion object {
        const val REQUEST_DATA_CMB_PAY_KEY_FOOD = "YOUR_CMB_FOOD_APP_ID"
        const val REQUEST_DATA_CMB_PAY_KEY_TRAFFIC = "YOUR_CMB_TRAFFIC_APP_ID"
    }
}
