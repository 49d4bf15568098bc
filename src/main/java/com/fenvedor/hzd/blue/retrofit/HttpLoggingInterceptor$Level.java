/*
 * Four logging detail levels, declared in order from NONE to BODY.
 */
package com.fenvedor.hzd.blue.retrofit;

public enum HttpLoggingInterceptor$Level {
    NONE, BASIC, HEADERS, BODY
}
