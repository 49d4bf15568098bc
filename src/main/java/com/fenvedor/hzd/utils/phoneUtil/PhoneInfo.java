package com.fenvedor.hzd.utils.phoneUtil;

/**
 * 通讯录中的一条联系人
 */
public class PhoneInfo {
}
