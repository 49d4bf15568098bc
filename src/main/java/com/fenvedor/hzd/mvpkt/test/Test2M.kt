/*
 * Loads the NOTIFY message list as a suspend call through ApiHolder's httpApiNew, returning the
 * result after check().
 */
package com.fenvedor.hzd.mvpkt.test

import com.fenvedor.hzd.blue.base.KtBaseModel
import com.fenvedor.hzd.blue.coroutine.check
import com.fenvedor.hzd.mvp.model.bean.response.ResponseMessageInfo
import unnamed.ApiHolder

class Test2M : KtBaseModel() {

    suspend fun request(): List<ResponseMessageInfo> {
     return ApiHolder.instance.httpApiNew.requestMsgList("NOTIFY").check()
    }
}
