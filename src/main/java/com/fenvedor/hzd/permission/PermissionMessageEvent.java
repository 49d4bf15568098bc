/*
 * Carries the outcome of a permission request, keyed by its request code, along with an optional
 * address string, as a plain event object implementing NoProguardInterface.
 */
package com.fenvedor.hzd.permission;

import com.fenvedor.hzd.frame.custom.noproguard.NoProguardInterface;

public class PermissionMessageEvent implements NoProguardInterface {

    /**
     * success has a getter but no setter, so it keeps its constructor value unless the public
     * field is written directly.
     */
    public boolean success;
    public int requestCode;
    /**
     * The constructor never sets this, so it stays null until setAddress is called.
     */
    public String address;

    public PermissionMessageEvent(boolean pSuccess, int pRequestCode) {
        success = pSuccess;
        requestCode = pRequestCode;
    }

    public String getAddress() {
        return address;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setAddress(String pAddress) {
        address = pAddress;
    }

    public void setRequestCode(int pRequestCode) {
        requestCode = pRequestCode;
    }

}
