package com.clj.fastble.unionpay.se;

/**
 * One reply of the secure element relay: the raw frame, its data, the status word of the frame and the
 * session counter after it.
 */
public class BleResponseAPDU {
    public String result;
    public String content;
    public String status;
    public String ssc;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSsc() {
        return ssc;
    }

    public void setSsc(String ssc) {
        this.ssc = ssc;
    }
}
