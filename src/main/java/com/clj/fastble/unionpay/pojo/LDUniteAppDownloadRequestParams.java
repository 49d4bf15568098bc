package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.request.UniteAppDownloadRequestParams;

/**
 * 下载请求参数
 */

public class LDUniteAppDownloadRequestParams extends UniteAppDownloadRequestParams {
}
