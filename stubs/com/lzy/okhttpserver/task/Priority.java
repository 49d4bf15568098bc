// Stand-in for okhttpserver (not served): task priorities; only the members this app calls.
package com.lzy.okhttpserver.task;

public enum Priority {
    DEFAULT
}
