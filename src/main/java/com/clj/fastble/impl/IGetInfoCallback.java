/*
 * Callback that reports an integer state together with an information string.
 */
package com.clj.fastble.impl;

public interface IGetInfoCallback {
    void onGetInfo(int state, String info);
}
