/*
 * Carries a single boxed Boolean reload flag, which may be null.
 */
package com.fenvedor.hzd.event;

public class ReLoadFileEvent {
    public Boolean reLoad;

    public ReLoadFileEvent(Boolean reLoad) {
        this.reLoad = reLoad;
    }

    public Boolean getReLoad() {
        return reLoad;
    }

    public void setReLoad(Boolean reLoad) {
        this.reLoad = reLoad;
    }
}
