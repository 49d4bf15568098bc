/*
 * Callback that receives the list of strings produced by a BLE write.
 */
package com.fenvedor.hzd.interfaces;

import java.util.ArrayList;

public interface WriteBleCallBack {
    void onWriteResult(ArrayList<String> WriteList);
}
