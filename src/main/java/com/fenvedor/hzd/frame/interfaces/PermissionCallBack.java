package com.fenvedor.hzd.frame.interfaces;

import unnamed.PermissionCallback;

/**
 * The permission request callback under its framework name; every method is {@link PermissionCallback}'s.
 */
public interface PermissionCallBack extends PermissionCallback {
}
