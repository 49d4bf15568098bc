package com.fenvedor.hzd;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenvedor.hzd";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 2020123001;
  public static final String VERSION_NAME = "1.0";
  public static final String ENVIRONMENT = "prod";
  public static final boolean LOG_DEBUG = false;
}
