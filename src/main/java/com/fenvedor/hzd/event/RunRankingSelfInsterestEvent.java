/*
 * Pairs a boxed insterest flag, which may be null, with an int insterestCount so that a receiver
 * gets both values together in one event.
 */
package com.fenvedor.hzd.event;

public class RunRankingSelfInsterestEvent {
    public Boolean insterest;
    public int insterestCount;

    public RunRankingSelfInsterestEvent(Boolean insterest, int insterestCount) {
        this.insterest = insterest;
        this.insterestCount = insterestCount;
    }

    public Boolean getInsterest() {
        return insterest;
    }

    public int getInsterestCount() {
        return insterestCount;
    }

    public void setInsterest(Boolean insterest) {
        this.insterest = insterest;
    }

    public void setInsterestCount(int insterestCount) {
        this.insterestCount = insterestCount;
    }
}
