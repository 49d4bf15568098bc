// Stand-in for Logan (not served): status reports of the log protocol; only the members this app calls.
package com.dianping.logan;

public interface OnLoganProtocolStatus {
    void loganProtocolStatus(String cmd, int code);
}
