/*
 * Re-declares the keyboard hide listener's onHide callback and adds no other members.
 */
package com.clj.fastble.unionpay.callback;

import unnamed.UPNewSaftyKeyboard;

public interface ILDOnHideListener extends UPNewSaftyKeyboard.HideListener {
    @Override
    void onHide();
}
