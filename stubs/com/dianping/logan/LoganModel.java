// Stand-in for Logan (not served): one queued log action; only the members this app calls.
package com.dianping.logan;

public class LoganModel {
    public enum Action {
        WRITE, SEND, FLUSH
    }

    public Action a;
    public Object b;
    public Object c;
}
