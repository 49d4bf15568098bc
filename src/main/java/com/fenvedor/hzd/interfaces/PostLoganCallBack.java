/*
 * Callback that reports a boxed Boolean outcome, which may therefore be null.
 */
package com.fenvedor.hzd.interfaces;

public interface PostLoganCallBack {
    public void onRestlt(Boolean onResult);
}
