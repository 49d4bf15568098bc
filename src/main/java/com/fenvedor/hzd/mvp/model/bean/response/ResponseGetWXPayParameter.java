package com.fenvedor.hzd.mvp.model.bean.response;

/**
 * The pay host's answer to getWXPayParameter; the app reads none of its fields.
 */
public class ResponseGetWXPayParameter {
}
