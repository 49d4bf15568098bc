package com.fenvedor.hzd.event;

public class ShowCoverEvent {

    private final boolean show;

    public ShowCoverEvent(boolean show) {
        this.show = show;
    }

    public boolean getShow() {
        return show;
    }
}
