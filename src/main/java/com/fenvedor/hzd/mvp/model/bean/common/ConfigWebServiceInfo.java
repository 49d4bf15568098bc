package com.fenvedor.hzd.mvp.model.bean.common;

/**
 * 交给 H5 的服务地址 (多个地址以逗号分隔)
 */
public class ConfigWebServiceInfo {
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
