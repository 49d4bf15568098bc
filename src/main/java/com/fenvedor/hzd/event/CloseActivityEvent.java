/*
 * Pairs a boxed Boolean close flag with a class name string; the flag may be null, and unboxing a
 * null flag in a condition throws a NullPointerException.
 */
package com.fenvedor.hzd.event;

public class CloseActivityEvent {
    public Boolean closeActivity;
    public String className;

    public CloseActivityEvent(Boolean closeActivity, String className) {
        this.closeActivity = closeActivity;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public Boolean getCloseActivity() {
        return closeActivity;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCloseActivity(Boolean closeActivity) {
        this.closeActivity = closeActivity;
    }
}
