/*
 * Holds HTTP header names, including the standard Authorization header.
 */
package com.fenvedor.hzd.config;

public class HeadConstantUtil {

    public static final String HEADER_KEY_AUTHORIZATION = "Authorization";
    //添加刷新接口的头
    public static final String HEADER_KEY_ADD_TOKEN = "AddAuthorization";

}
