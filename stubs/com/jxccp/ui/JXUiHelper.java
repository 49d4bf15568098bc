// Stand-in for the JX customer chat SDK (not served): chat screen options; only the members this app calls.
package com.jxccp.ui;

public class JXUiHelper {
    private static final JXUiHelper INSTANCE = new JXUiHelper();

    public static JXUiHelper getInstance() {
        return INSTANCE;
    }

    public void sendImgToRobotEnable() {
    }

    public void setReRequestAfterChangeChannel(boolean enable) {
    }

    public void setMsgBoxEnable(boolean enable) {
    }

    public void setShowRobotTransferEnable(boolean enable) {
    }

    public void setShowEndSessionEnable(boolean enable) {
    }
}
