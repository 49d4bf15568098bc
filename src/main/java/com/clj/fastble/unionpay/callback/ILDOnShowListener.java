/*
 * Re-declares the keyboard show listener's onShow callback and adds no other members.
 */
package com.clj.fastble.unionpay.callback;

import unnamed.UPNewSaftyKeyboard;

public interface ILDOnShowListener extends UPNewSaftyKeyboard.ShowListener {
    @Override
    void onShow();
}
