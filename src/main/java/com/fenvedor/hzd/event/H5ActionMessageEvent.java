/*
 * Forwards an action from an H5 page: actionValue selects the action and data holds its payload as
 * an unparsed string. Both can be changed after construction.
 */
package com.fenvedor.hzd.event;

/**
 *  H5 传过来的 action 信息
 * */
public class H5ActionMessageEvent {

    public int actionValue;
    public String data;

    public H5ActionMessageEvent(int actionValue, String data) {
        this.actionValue = actionValue;
        this.data = data;
    }

    public int getActionValue() {
        return actionValue;
    }

    public void setActionValue(int actionValue) {
        this.actionValue = actionValue;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
