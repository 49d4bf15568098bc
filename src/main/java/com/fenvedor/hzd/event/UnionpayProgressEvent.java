package com.fenvedor.hzd.event;

/**
 * 银联控件的下载/删除进度 (0-100)
 */
public class UnionpayProgressEvent {
    public int progress;

    public UnionpayProgressEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
