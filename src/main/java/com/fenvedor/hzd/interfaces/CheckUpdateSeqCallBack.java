/*
 * Callback that receives a list of check-sequence strings in one call.
 */
package com.fenvedor.hzd.interfaces;

import java.util.ArrayList;

public interface CheckUpdateSeqCallBack {
    void onCheckSeqResult(ArrayList<String> checkSeqList);
}
