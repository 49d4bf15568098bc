package com.fenvedor.hzd.mvp.model.bean.request;

/**
 * 刷新令牌的请求体; 刷新令牌本身在路径里, 请求体不带字段
 */
public class RequestRefreshTokenBean {
}
