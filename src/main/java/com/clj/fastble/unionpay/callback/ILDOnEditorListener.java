/*
 * Re-declares the keyboard editor listener's onEditorChanged(int) callback with no changes.
 */
package com.clj.fastble.unionpay.callback;

import unnamed.UPNewSaftyKeyboard;

public interface ILDOnEditorListener extends UPNewSaftyKeyboard.EditorListener {
    @Override
    void onEditorChanged(int left);
}
