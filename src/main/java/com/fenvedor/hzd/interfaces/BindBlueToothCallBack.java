/*
 * Callback with one method that receives a bluetooth bind result as a String.
 */
package com.fenvedor.hzd.interfaces;

public interface BindBlueToothCallBack {
    void onBindBlueToothResult(String result);
}
