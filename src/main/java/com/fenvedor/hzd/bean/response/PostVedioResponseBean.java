package com.fenvedor.hzd.bean.response;

/**
 * 上传视频：code 为 200 时成功，data 为视频地址
 */
public class PostVedioResponseBean {
    public int code;
    public String msg;
    public String data;
}
