/*
 * A keyboard subclass whose only constructor passes the context and input type to the parent and
 * lets its RemoteException propagate.
 */
package com.clj.fastble.unionpay.pojo;

import android.content.Context;
import android.os.RemoteException;

import unnamed.UPNewSaftyKeyboard;

public class LDUPNewSaftyKeyboard extends UPNewSaftyKeyboard {
    public LDUPNewSaftyKeyboard(Context ctx, int inputType) throws RemoteException {
        super(ctx, inputType);
    }
}
