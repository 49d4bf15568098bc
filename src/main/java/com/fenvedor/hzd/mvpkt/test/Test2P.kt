/*
 * On creation, launches a coroutine that requests messages from the Test2M model, converts them to
 * JSON with Gson, then calls ui.showLoading.
 */
package com.fenvedor.hzd.mvpkt.test

import com.google.gson.Gson
import com.fenvedor.hzd.blue.base.KtBasePresenter
import com.fenvedor.hzd.blue.coroutine.launch

class Test2P : KtBasePresenter<Test2M>() {

    override fun onCreate() {
        super.onCreate()
        launch({
            val request = model.request()
            Gson().toJson(request)
            ui.showLoading("123")
        }, {}, false, false)
    }
}
